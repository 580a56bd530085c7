/*
 * Hosts three query pages in a ViewPager under a tab strip and lets other parts of the app jump
 * straight to the phone-lookup page through an event. initTab builds the tabs and pages and keeps
 * the second page in checkTelFragment. The event handler then fills that page's search box, starts
 * its lookup and selects its tab. The handler runs on the main thread, so it can touch the page's
 * views directly.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.event.QueryCheckTelEvent;
import com.talnelin.steward.mvp.view.adapter.FragmentAdapter;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToolQueryFragment extends SubscribeBaseFragment {

    @BindView(R.id.query_tl)
    public TabLayout queryTl;
    @BindView(R.id.query_vp_fragment)
    public ViewPager queryVpFragment;
    private ArrayList fragments;
    private String[] tabTitles = {"查件", "查电话", "查运费"};
    public ToolCheckTelFragment checkTelFragment;//查电话fragment

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_query;
    }

    public static ToolQueryFragment newInstance() {
        return new ToolQueryFragment();
    }

    /**
     * Events with check false are ignored entirely; otherwise the second tab is selected even when
     * the phone text is empty or checkTelFragment is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQueryCheckTelEvent(QueryCheckTelEvent event) {
        if (event != null && event.getCheck()) {
            String strTel = event.getOrgName();
            if (!TextUtils.isEmpty(strTel) && checkTelFragment != null) {
                // Surrounding brackets are stripped, so "[12345]" becomes "12345" and "[]" becomes
                // an empty string; text with only one of the two brackets is left as is.
                if (!TextUtils.isEmpty(strTel) && strTel.startsWith("[") && strTel.endsWith("]")) {
                    try {
                        strTel = strTel.substring(1, strTel.length() - 1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                checkTelFragment.et_search_content.setText(strTel);
                checkTelFragment.et_search_content.setSelection(strTel.length());
                // directSearch is set before checkTel is called, so the flag is already true when
                // the lookup starts.
                checkTelFragment.directSearch = true;
                checkTelFragment.toolCheckTelPresenter.checkTel(strTel);
            }
            queryTl.getTabAt(1).select();
        }
    }

    @Override
    public void initView() {
        super.initView();
        initTab();
    }

    private void initTab() {
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            queryTl.addTab(queryTl.newTab().setText(tabTitles[i]));
            switch (i) {
                case 0:
                    fragments.add(ToolTrackFragment.newInstance(null));
                    break;
                case 1:
                    // The assignment keeps a direct handle to the phone page for the event
                    // handler; its position 1 here must match the tab index selected there.
                    fragments.add(checkTelFragment = ToolCheckTelFragment.newInstance(null));
                    break;
                case 2:
                    fragments.add(ToolCheckFeeFragment.newInstance(null));
                    break;
            }
        }
        queryVpFragment.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        // A limit of 3 covers all three pages, so none is destroyed when another tab is shown and
        // checkTelFragment keeps its views.
        queryVpFragment.setOffscreenPageLimit(3);
        // setupWithViewPager removes the tabs added above and recreates them from the adapter's
        // page titles, which is why the loop below sets the titles again.
        queryTl.setupWithViewPager(queryVpFragment);
        queryTl.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < tabTitles.length; i++) {
            queryTl.getTabAt(i).setText(tabTitles[i]);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

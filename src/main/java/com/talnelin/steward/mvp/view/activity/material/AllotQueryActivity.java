/*
 * Hosts a three-tab material query screen. Each tab title gets a MaterialRevocationSearchFragment
 * built with its index from 0 to 2, and a ViewPager paired with the TabLayout pages through them.
 * The launching intent carries a ToolItem; its item id, if present, selects the help-center page
 * opened from the help icon.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.adapter.FragmentAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.fragment.MaterialRevocationSearchFragment;
import com.talnelin.steward.util.HelpCenterUtil;

import java.util.ArrayList;

/**
 * @ClassName AllotQueryActivity
 * @Description 物料查询
 */
public class AllotQueryActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.ll_settings)
    public LinearLayout llSettings;
    @BindView(R.id.iv_settings)
    public ImageView ivSettings;
    @BindView(R.id.ll_ok)
    public LinearLayout llOk;
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.query_tl)
    public TabLayout queryTl;
    @BindView(R.id.query_vp_fragment)
    public ViewPager queryVpFragment;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_help)
    public ImageView iv_help;
    /**
     * The order fixes the index each fragment receives: 0 for purchase requests, 1 for allotment
     * orders, 2 for cancellation orders.
     */
    private String[] tabTitles = {"申购单查询", "发放单查询", "撤销单查询"};
    /**
     * Fragments in tab order, handed to FragmentAdapter.
     */
    private ArrayList fragments;

    @Override
    public int getLayout() {
        return R.layout.activity_allot_query;
    }



    @Override
    public void onViewCreated() {
        super.onViewCreated();
        tvTitle.setText("物料查询");
        initTabs();
        // The toolItem extra may be absent; openHelpCenter then sends an empty menu id.
        ToolItem menuItem = (ToolItem) getIntent().getSerializableExtra("toolItem");
        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener((view) -> {
            openHelpCenter(menuItem, view);
        });
    }

    private void initTabs() {
        fragments = new ArrayList();

        int i;
        // All three cases create the same fragment type, told apart only by the index argument.
        for(i = 0; i < this.tabTitles.length; ++i) {
            this.queryTl.addTab(this.queryTl.newTab().setText(this.tabTitles[i]));
            switch(i) {
                case 0:
                    this.fragments.add(MaterialRevocationSearchFragment.newInstance(i));
                    break;
                case 1:
                    this.fragments.add(MaterialRevocationSearchFragment.newInstance(i));
                    break;
                case 2:
                    this.fragments.add(MaterialRevocationSearchFragment.newInstance(i));
                default:
            }
        }

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), this.fragments);
        this.queryVpFragment.setAdapter(adapter);
        // A limit of 3 keeps every tab's fragment alive while switching among the three.
        this.queryVpFragment.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter, dropping the texts set above,
        // which is why the loop below sets them again.
        this.queryTl.setupWithViewPager(this.queryVpFragment);
        // Fixed mode makes the tabs share the width evenly.
        this.queryTl.setTabMode(TabLayout.MODE_FIXED);

        // The rebuilt tab count equals the fragment count, so getTabAt finds a tab for each title
        // index.
        for(i = 0; i < this.tabTitles.length; ++i) {
            this.queryTl.getTabAt(i).setText(this.tabTitles[i]);
        }

    }

    /**
     * Only the menu id identifies the help page here; the URL and identifier are left empty.
     */
    private void openHelpCenter(ToolItem menuItem, View view) {
        HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
        helpCenterEntity.setUrl("");
        helpCenterEntity.setIdentifier("");
        helpCenterEntity.setMenuId(menuItem != null ? menuItem.getItemId() : "");
        HelpCenterUtil.helpCenterPage(this, helpCenterEntity);
    }

    @OnClick({R.id.ll_back})
    public void llBack() {
        finish();
    }

    /**
     * The extra key must match the one read in onViewCreated.
     */
    public static void startAllotQueryActivity(Context context, ToolItem toolItem) {
        Intent intent = new Intent(context, AllotQueryActivity.class);
        intent.putExtra("toolItem", toolItem);
        context.startActivity(intent);
    }
}

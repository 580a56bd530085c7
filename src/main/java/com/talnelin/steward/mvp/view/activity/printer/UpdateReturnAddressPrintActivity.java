/*
 * Print screen with two swipeable tabs, return and change of address, each backed by a fragment
 * built from the waybill number and ToolItem in the intent. onViewCreated runs the base scan
 * setup, then initData reads the extras and sets the title, then setupTabs builds both fragments
 * from those values, so the reading must come first. One ToolItem push name hides the tab strip
 * and locks swiping, and the item's indexTab picks the page that opens first.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.adapter.FragmentAdapter;
import com.talnelin.steward.mvp.view.base.ScanBaseActivity;
import com.talnelin.steward.mvp.view.fragment.ReturnAddressPrintFragment;
import com.talnelin.steward.mvp.view.fragment.UpdateAddressPrintFragment;
import com.talnelin.steward.mvp.view.widget.BanViewPager;

import java.util.ArrayList;

/**
 * 打印更地址和打印退回的
 */
public class UpdateReturnAddressPrintActivity extends ScanBaseActivity {
    /**
     * Intent extra keys written by startUpdateReturnAddressPrintActivity and read back in
     * initData.
     */
    public static final String TOOL_NAME = "toolItem";
    public static final String WAYBILL_NO = "waybillNo";
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tab_ad)
    public TabLayout tabAd;
    @BindView(R.id.ad_vp_fragment)
    public BanViewPager adVpFragment;

    private Intent intent;
    private ToolItem toolItem;
    /**
     * Titles by position: index 0 is the return tab and index 1 the change-address tab, and the
     * fragments list is filled in the same order.
     */
    private String[] tabTitles = {"退回","更址"};
    /**
     * Raw list handed to FragmentAdapter; its order is the page order.
     */
    private ArrayList fragments;
    private String waybillNo;
    // 更地址
    public UpdateAddressPrintFragment updateAddressFragment;
    // 退回
    public ReturnAddressPrintFragment returnAddressFragment;

    private void setupTabs() {
        fragments = new ArrayList<>();

        // Each pass adds a tab and the fragment for the same position, so tab i and page i stay
        // paired.
        for (int i = 0; i < tabTitles.length; i++) {
            tabAd.addTab(tabAd.newTab().setText(tabTitles[i]));
            if (i == 0) {
                returnAddressFragment = ReturnAddressPrintFragment.newInstance(waybillNo,toolItem);
                fragments.add(returnAddressFragment);
            } else if (i == 1) {
                updateAddressFragment = UpdateAddressPrintFragment.newInstance(waybillNo,toolItem);
                fragments.add(updateAddressFragment);
            }
        }
        adVpFragment.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 keeps both pages alive while the other one shows, so neither fragment is
        // rebuilt when switching.
        adVpFragment.setOffscreenPageLimit(2);
        // Only the push name "NewBackWaybillViewController" hides the tabs and turns swiping off;
        // any other or missing name leaves swiping on.
        if (null != toolItem
                && !TextUtils.isEmpty(toolItem.getItemPushName())
                && toolItem.getItemPushName().equals("NewBackWaybillViewController")) {
            tabAd.setVisibility(View.GONE);
            adVpFragment.setNoScroll(true);
        } else {
            adVpFragment.setNoScroll(false);
        }

        tabAd.setTabMode(TabLayout.MODE_FIXED); // MODE_SCROLLABLE / MODE_FIXED
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the titles are set again
        // right after it.
        tabAd.setupWithViewPager(adVpFragment);
        // 为每个Tab设置标题
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabAd.getTabAt(i);
            tab.setText(tabTitles[i]);
        }
        // 页面指定
        if (null != toolItem) {
            // Only 0 and 1 select a tab; any other value leaves the default first page. Selecting
            // a linked tab also moves the pager, and this still runs when the tab strip is hidden.
            if (toolItem.getIndexTab() == 0) {
                // 选中第一个
                tabAd.getTabAt(0).select();
            } else if (toolItem.getIndexTab() == 1) {
                // 选中第二个
                tabAd.getTabAt(1).select();
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        intent = getIntent();
        if (null != intent) {
            // A wrong-typed extra throws on the cast and is swallowed, leaving toolItem null.
            try {
                toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
            } catch (Exception e) {
                // 忽略无效的参数
            }
            // Without a tool item the title uses the fixed fallback text.
            if(null != toolItem){
                tvTitle.setText(toolItem.getItemName());
            } else {
                tvTitle.setText("退回更址");
            }
            // waybillNo is null when the caller passed none, and it goes to both fragments as it
            // is.
            waybillNo = intent.getStringExtra(WAYBILL_NO);
        }
    }

    public static void startUpdateReturnAddressPrintActivity(Context context, ToolItem item,String waybillNo) {
        Intent intent = new Intent(context, UpdateReturnAddressPrintActivity.class);
        intent.putExtra(TOOL_NAME, item);
        intent.putExtra(WAYBILL_NO, waybillNo);
        // With SINGLE_TOP, an instance already at the top of the task gets the new intent instead
        // of a second one being stacked on it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void backOnClick() {
        finish();
    }

    @Override
    public void onViewCreated() {
        // The base scan setup runs before the extras are read and the tabs are built.
        super.onViewCreated();
        initData();
        setupTabs();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_update_return_address_print;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }
}

/*
 * Hosts a paged grid of quick tools above a container that shows the chosen tool's fragment.
 * initView keeps only tools whose type contains "Quick" in toolItems, builds a parallel list of
 * display maps (keys "name", "url", "checked"), and splits them over one or two pages of six
 * cells. A grid tap, the startup call or an EventBus event leads to dispatchTool or to a direct
 * showToolFragment call, which hides the current tool fragment and adds or shows the new one. The
 * grids are then rebuilt so the chosen cell shows its selected image, and the pager moves to that
 * cell's page. The event handlers depend on initView having built toolItems and the grids first.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.event.CheckTelEvent;
import com.talnelin.steward.entity.event.CheckWaybillEvent;
import com.talnelin.steward.entity.event.ComplainCheckResponseInfoEvent;
import com.talnelin.steward.entity.event.SwitchFragmentEvent;
import com.talnelin.steward.entity.event.ToolPagerEvent;
import com.talnelin.steward.mvp.view.adapter.QuickToolAdapter;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.base.SimpleFragment;
import com.talnelin.steward.mvp.view.widget.WrapContentGridView;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the item click listener so both grids share onItemClick, which turns a cell position
 * into an index into toolItems.
 */
public class DynamicShortcutFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    public static final String TAG = DynamicShortcutFragment.class.getSimpleName();

    /**
     * Pager pages: firstGrid always, and secondGrid only when there are more than six quick tools.
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * Quick tools in grid order, with the quick-reply tool, if present, moved to index 0; this
     * index is the one dispatchTool and refreshGridsByIndex take.
     */
    private List<ToolItem> toolItems = new ArrayList<>();
    /**
     * One map per entry of toolItems at the same index; it is cleared and rebuilt on every
     * selection, and the grid adapters show sublists of it.
     */
    private List<Map<String, Object>> quickToolMaps = new ArrayList<>();
    private List<Map<String, Object>> toolMapsBackup = new ArrayList<>();
    private List<Map<String, Object>> toolMapsSecondary = new ArrayList<>();
    /**
     * These seven are created once in initView; the web-view fragments below start null and are
     * created on first use and then reused, except webViewFragment, which dispatchTool replaces on
     * each call.
     */
    private ToolQuickReplyFragment quickReplyFragment;
    private ToolOrderFragment orderFragment;
    private ToolComplainRegisterFragment complainRegisterFragment;
    private ToolComplainCheckFragment complainCheckFragment;
    private ToolCheckTelFragment checkTelFragment;
    private ToolCheckFeeFragment checkFeeFragment;
    private ToolUrgeRegisterFragment urgeRegisterFragment;
    private ToolQueryFragment queryFragment;
    private ToolWebViewFragment webViewFragment;
    private ToolWebViewFragment consultationFragment;
    private ToolWebViewComplaintFragment complaintFragment;
    private ToolWebViewBridgeFragment oddNumBridgeFragment;
    private ToolWebViewBridgeFragment infoBridgeFragment;
    private ToolWebViewBridgeFragment h5BridgeFragment;
    private ToolWebViewBridgeFragment compensationBridgeFragment;
    /**
     * Number of quick tools, set once in initView; more than six gives a second page and shows the
     * indicator.
     */
    private int toolCount;
    /**
     * Fragment currently shown in fl_tool_container, hidden by the next showToolFragment call;
     * null before the first one.
     */
    private Fragment currentFragment;
    private GridView firstGrid;
    private GridView secondGrid;
    /**
     * Last waybill number received, passed to the odd-number bridge and complaint fragments when
     * they are first created.
     */
    public String waybillNo;
    /**
     * Set to the last quick tool whose push name matches a complaint screen in
     * getCheckWaybillEvent.
     */
    public ToolItem complaintItem;
    @BindView(R.id.vp_tool)
    public ViewPager vp_tool;
    @BindView(R.id.fl_tool_container)
    public FrameLayout fl_tool_container;
    @BindView(R.id.indicator1)
    public ImageView indicator1;
    @BindView(R.id.indicator2)
    public ImageView indicator2;
    @BindView(R.id.ll_indicator)
    public LinearLayout ll_indicator;

    /**
     * Returns the fragment's own page list as a raw List, not a copy.
     */
    public static List getPageViews(DynamicShortcutFragment dynamicShortcutFragment) {
        return dynamicShortcutFragment.pageViews;
    }

    public static DynamicShortcutFragment newInstance() {
        DynamicShortcutFragment fragment = new DynamicShortcutFragment();
        return fragment;
    }

    /**
     * checkWhat 0 opens the info bridge fragment and any other value opens the complaint fragment;
     * if the matching quick tool is absent, only a toast is shown and nothing else changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCheckWaybillEvent(CheckWaybillEvent checkWaybillEvent) {
        // This local list shadows the field; the grid refreshes below still work on the field
        // toolItems.
        List<ToolItem> toolItems = DynamicToolDataUtil.getAllToolItems();
        if (toolItems.size() == 0) {
            ToastUtil.showToast(getActivity(), "无工具可用！");
            return;
        }

        boolean isFind = false;
        boolean isFindComplaint = false;

        for (ToolItem toolItem : toolItems) {
            // Only quick tools count; either search screen enables the info path, and when several
            // complaint tools match, the last one wins.
            if (toolItem.getItemType().contains("Quick")) {
                if ("SearchOddNumViewController".equalsIgnoreCase(toolItem.getItemPushName()) || "SearchInfoViewController".equalsIgnoreCase(toolItem.getItemPushName())) {
                    isFind = true;
                }

                if ("SearchComplaintViewController".equalsIgnoreCase(toolItem.getItemPushName()) || "ComplaintHandle".equalsIgnoreCase(toolItem.getItemPushName())) {
                    complaintItem = toolItem;
                    isFindComplaint = true;
                }
            }
        }

        // Stored before branching so dispatchTool can pass it on when it later creates its
        // fragments.
        waybillNo = checkWaybillEvent.getWaybillNo();

        if (checkWaybillEvent.getCheckWhat() == 0) {
            if (isFind) {
                // Its tag differs from the one dispatchTool gives oddNumBridgeFragment, so
                // showToolFragment treats the two as separate fragments in the container.
                if (infoBridgeFragment == null) {
                    ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName("SearchInfoViewController");
                    infoBridgeFragment = ToolWebViewBridgeFragment.newInstance((toolItem == null ? null : toolItem), waybillNo, null);
                    infoBridgeFragment.setFragmentTag("toolWebViewBridgeFragments");
                }
                showToolFragment(infoBridgeFragment);
                // Marks the cell with this push name as checked, then moves the pager to that
                // cell's page.
                refreshGridsByPushName("SearchInfoViewController");
                syncPagerToChecked();
            } else {
                ToastUtil.showToast(getActivity(), "无工具可用！");
            }
        } else {
            if (isFindComplaint) {
                // Reuses the instance if dispatchTool already created it, so the waybill number is
                // applied only at creation.
                if (complaintFragment == null) {
                    complaintFragment = ToolWebViewComplaintFragment.newInstance(complaintItem, waybillNo, null);
                }
                showToolFragment(complaintFragment);
                refreshGridsByPushName("ComplaintHandle");
                syncPagerToChecked();
            } else {
                ToastUtil.showToast(getActivity(), "无工具可用！");
            }
        }

    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * A quick-reply request dispatches position 0, which holds the quick-reply tool when one
     * exists because initView inserts it at the front; a null or other event only moves the pager
     * to the checked cell.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getToolPagerEvent(ToolPagerEvent toolPagerEvent) {
        if (toolPagerEvent != null && (!TextUtils.isEmpty(toolPagerEvent.getFragmentName()))) {
            if (toolPagerEvent.getFragmentName().equals("SearchQuickReplyViewController")) {
                dispatchTool(0);
                vp_tool.setCurrentItem(0);
                return;
            }
        }
        syncPagerToChecked();
    }

    /**
     * 同步页数和GridView中选中的按钮
     */
    private void syncPagerToChecked() {
        // The page is the checked index in groups of six: index 7 lies in 6 to 11, so page 1.
        // Indexes of 24 or more leave the page unchanged.
        for (int i = 0; i < quickToolMaps.size(); i++) {
            if ((boolean) quickToolMaps.get(i).get("checked")) {
                if (i < 6) {
                    vp_tool.setCurrentItem(0);
                } else if (i < 12) {
                    vp_tool.setCurrentItem(1);
                } else if (i < 18) {
                    vp_tool.setCurrentItem(2);
                } else if (i < 24) {
                    vp_tool.setCurrentItem(3);
                }
            }
        }
    }

    /**
     * 根据位置切换到对应的工具页面
     */
    private void dispatchTool(int position) {
        // position must lie in 0 to toolItems.size() - 1; a null push name makes the String switch
        // throw NullPointerException.
        String pushImplName = toolItems.get(position).getItemPushName();
        // Each case shows its fragment and marks its cell; a push name with no case leaves the
        // shown fragment and the grid unchanged, while the item-name events below still run.
        switch (pushImplName) {
            case "SearchOddNumViewController":
            case "SearchInfoViewController":
                // Created on first use with the current waybill number, or null if none has
                // arrived yet.
                if (oddNumBridgeFragment == null) {
                    oddNumBridgeFragment = ToolWebViewBridgeFragment.newInstance(toolItems.get(position), TextUtils.isEmpty(waybillNo) ? null : waybillNo, null);
                    oddNumBridgeFragment.setFragmentTag("toolWebViewBridgeFragment");
                }
                showToolFragment(oddNumBridgeFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "查询");
                break;
            case "SearchWaybillNoH5":
                if (h5BridgeFragment == null) {
                    h5BridgeFragment = ToolWebViewBridgeFragment.newInstance(toolItems.get(position), null, null);
                    h5BridgeFragment.setFragmentTag("toolWebViewBridgeFragmentH5");
                }
                showToolFragment(h5BridgeFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "查件");
                break;
            case "ComplaintHandle":
                if (complaintFragment == null) {
                    complaintFragment = ToolWebViewComplaintFragment.newInstance(toolItems.get(position), waybillNo, null);
                }
                showToolFragment(complaintFragment);
                refreshGridsByIndex(position);
                break;
            case "SearchFreightViewController":
                // Fragments shown without a null check are the ones initView creates before
                // calling dispatchTool.
                showToolFragment(checkFeeFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "查运费");
                break;
            case "NewViewController":
                // Not cached: each tap builds a new instance and overwrites the field.
                webViewFragment = ToolWebViewFragment.newInstance(toolItems.get(position), null, null);
                showToolFragment(webViewFragment);
                refreshGridsByIndex(position);
                break;
            case "ComplaintViewController":
                showToolFragment(complainRegisterFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "投诉登记");
                break;
            case "ConsultationRegistration":
                if (consultationFragment == null) {
                    consultationFragment = ToolWebViewFragment.newInstance(toolItems.get(position), null, null);
                }
                showToolFragment(consultationFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "咨询登记");
                break;
            case "SearchQuickReplyViewController":
                showToolFragment(quickReplyFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "快捷回复");
                break;
            case "SendViewController":
                showToolFragment(orderFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "下单");
                break;
            case "UrgeParcelViewController":
                showToolFragment(urgeRegisterFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "催件登记");
                break;
            case "SearchTelViewController":
                showToolFragment(checkTelFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "查电话");
                break;
            case "NoWorryCompensation":
                if (compensationBridgeFragment == null) {
                    compensationBridgeFragment = ToolWebViewBridgeFragment.newInstance(toolItems.get(position), null, null);
                    compensationBridgeFragment.setFragmentTag("toolWebViewBridgeFragmentCompensation");
                }
                showToolFragment(compensationBridgeFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "无忧赔付");
                break;
            case "SearchComplaintViewController":
                showToolFragment(complainCheckFragment);
                refreshGridsByIndex(position);
                onEvent(getActivity(), "投诉查询");
                break;
        }

        // A few item names send one more onEvent labelled with the name itself, whatever the push
        // name is.
        String itemName = toolItems.get(position).getItemName();
        switch (itemName) {
            case "问题件上报":
                onEvent(getActivity(), "问题件上报");
                break;
            case "问题件查询":
                onEvent(getActivity(), "问题件查询");
                break;
            case "咨询登记":
                onEvent(getActivity(), "咨询登记");
                break;
            case "投诉处理":
                onEvent(getActivity(), "投诉处理");
                break;
            case "问题件处理":
                onEvent(getActivity(), "问题件处理");
                break;
        }

        // Finally hands the tapped ToolItem to ActivityUtil.getOnEvent.
        if (toolItems != null && toolItems.size() > 0) {
            ToolItem toolItem = toolItems.get(position);
            if (toolItem != null) {
                ActivityUtil.getOnEvent(getActivity(), toolItem);
            }
        }
    }

    /**
     * Works on the activity's fragment manager and finds earlier adds by tag, so each tool
     * fragment needs its own tag. If the fragment is already current, hide and show run in one
     * transaction and it stays visible. commitAllowingStateLoss runs later and does not throw
     * after state is saved, while currentFragment is updated at once.
     */
    private void showToolFragment(SimpleFragment fragment) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }

        if (fm.findFragmentByTag(fragment.getFragmentTag()) == null) {
            fragmentTransaction.add(R.id.fl_tool_container, fragment, fragment.getFragmentTag());
        } else {
            fragmentTransaction.show(fragment);
        }

        fragmentTransaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * The running size of quickToolMaps is the index of the entry being built, so only the entry
     * at index gets the selected image; an index out of range checks none. Example: with 9 tools
     * and index 7, the first grid shows entries 0 to 5, and the second grid shows 6 to 8 with its
     * cell 1 selected.
     */
    private void refreshGridsByIndex(int index) {
        quickToolMaps.clear();
        for (ToolItem toolItem : toolItems) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", toolItem.getItemName());
            if (quickToolMaps.size() == index) {
                map.put("url", toolItem.getItemImageSelectedUrl());
                map.put("checked", true);
            } else {
                map.put("url", toolItem.getItemImageUrl());
                map.put("checked", false);
            }
            quickToolMaps.add(map);
        }
        // The sublists are views of quickToolMaps, so fresh adapters are set after every rebuild;
        // secondGrid exists exactly when there are more than six tools, because toolItems is not
        // changed after initView.
        if (quickToolMaps.size() <= 6) {
            QuickToolAdapter adapter = new QuickToolAdapter(getActivity(), quickToolMaps.subList(0, quickToolMaps.size()));
            firstGrid.setAdapter(adapter);
            firstGrid.deferNotifyDataSetChanged();
        } else {
            QuickToolAdapter adapter = new QuickToolAdapter(getActivity(), quickToolMaps.subList(0, 6));
            firstGrid.setAdapter(adapter);
            firstGrid.deferNotifyDataSetChanged();

            adapter = new QuickToolAdapter(getActivity(), quickToolMaps.subList(6, quickToolMaps.size()));
            secondGrid.setAdapter(adapter);
            secondGrid.deferNotifyDataSetChanged();
        }
    }

    /**
     * currentIndex is i only when the push name matches, and the size equals i at that point, so
     * every matching entry is checked and an unknown name checks none; a null push name on an item
     * throws.
     */
    private void refreshGridsByPushName(String pushName) {
        quickToolMaps.clear();
        for (int i = 0; i < toolItems.size(); i++) {
            int currentIndex = -1;
            ToolItem toolItem = toolItems.get(i);
            if (toolItem.getItemPushName().equals(pushName)) {
                currentIndex = i;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("name", toolItem.getItemName());
            if (quickToolMaps.size() == currentIndex) {
                map.put("url", toolItem.getItemImageSelectedUrl());
                map.put("checked", true);
            } else {
                map.put("url", toolItem.getItemImageUrl());
                map.put("checked", false);
            }
            quickToolMaps.add(map);
        }
        if (quickToolMaps.size() <= 6) {
            QuickToolAdapter adapter = new QuickToolAdapter(getActivity(), quickToolMaps.subList(0, quickToolMaps.size()));
            firstGrid.setAdapter(adapter);
            firstGrid.deferNotifyDataSetChanged();
        } else {
            QuickToolAdapter adapter = new QuickToolAdapter(getActivity(), quickToolMaps.subList(0, 6));
            firstGrid.setAdapter(adapter);
            firstGrid.deferNotifyDataSetChanged();

            adapter = new QuickToolAdapter(getActivity(), quickToolMaps.subList(6, quickToolMaps.size()));
            secondGrid.setAdapter(adapter);
            secondGrid.deferNotifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shortcut;
    }

    /**
     * Registers on EventBus before anything else, so events are delivered even when the method
     * returns early for empty data, with the pager then left without an adapter.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        quickReplyFragment = ToolQuickReplyFragment.newInstance();
        orderFragment = ToolOrderFragment.newInstance(null);
        complainRegisterFragment = ToolComplainRegisterFragment.newInstance(null);
        complainCheckFragment = ToolComplainCheckFragment.newInstance(null);
        checkTelFragment = ToolCheckTelFragment.newInstance(null);
        checkFeeFragment = ToolCheckFeeFragment.newInstance(null);
        urgeRegisterFragment = ToolUrgeRegisterFragment.newInstance(null);

        // Three columns, with tag 1 read by onItemClick as "first page, no offset".
        firstGrid = new WrapContentGridView(getContext());
        ViewGroup.LayoutParams params;
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        firstGrid.setLayoutParams(params);
        firstGrid.setNumColumns(3);
        firstGrid.setTag(1);
        firstGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));// 去掉GridView选中时的背景
        firstGrid.setOnItemClickListener(this);
        pageViews.add(firstGrid);

        // Also shadows the field; only quick tools are copied into this.toolItems below.
        List<ToolItem> toolItems = DynamicToolDataUtil.getAllToolItems();
        if (toolItems.size() == 0) {
            ToastUtil.showToast(getActivity(), "工具数据为空！");
            return;
        }
        for (ToolItem toolItem : toolItems) {
            if (toolItem.getItemType().contains("Quick")) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", toolItem.getItemName());
                // Marks the first quick item checked, but dispatchTool(0) at the end rebuilds the
                // maps from the final order.
                if (quickToolMaps.size() == 0) {
                    map.put("url", toolItem.getItemImageSelectedUrl());
                    map.put("checked", true);
                } else {
                    map.put("url", toolItem.getItemImageUrl());
                    map.put("checked", false);
                }
                // The quick-reply tool goes to index 0 in both lists so they stay aligned: tools
                // A, QuickReply, B become QuickReply, A, B.
                if (toolItem.getItemPushName().equals("SearchQuickReplyViewController")) {
                    quickToolMaps.add(0, map);
                    this.toolItems.add(0, toolItem);
                } else {
                    this.toolItems.add(toolItem);
                    quickToolMaps.add(map);
                }
            }
        }

        toolCount = this.toolItems.size();

        // Up to 6 tools fit on one page and need no indicator. With more tools, the second page
        // gets items from index 6 onward.
        if (toolCount <= 6) {
            QuickToolAdapter adapter = new QuickToolAdapter(getActivity(), quickToolMaps);
            firstGrid.setAdapter(adapter);
            ll_indicator.setVisibility(View.GONE);

        } else {
            ll_indicator.setVisibility(View.VISIBLE);
            QuickToolAdapter adapter = new QuickToolAdapter(getActivity(), quickToolMaps.subList(0, 6));
            firstGrid.setAdapter(adapter);

            // Tag 2 makes onItemClick add 6; every tool from index 6 onward goes on this page,
            // since there are only two grids.
            secondGrid = new WrapContentGridView(getContext());
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            secondGrid.setLayoutParams(params);
            secondGrid.setNumColumns(3);
            secondGrid.setTag(2);
            adapter = new QuickToolAdapter(getActivity(), quickToolMaps.subList(6, this.toolItems.size()));
            secondGrid.setAdapter(adapter);
            secondGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));// 去掉GridView选中时的背景
            secondGrid.setOnItemClickListener(this);
            pageViews.add(secondGrid);
        }

        // Each page view is its own key, so isViewFromObject is an identity check and page count
        // is the size of pageViews.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(pageViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }
        };
        vp_tool.setAdapter(pagerAdapter);

        // Page 0 highlights indicator1; any other page highlights indicator2.
        vp_tool.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    indicator1.setBackgroundResource(R.drawable.bg_tool_indicator_blue);
                    indicator2.setBackgroundResource(R.drawable.bg_tool_indicator_grey);
                } else {
                    indicator1.setBackgroundResource(R.drawable.bg_tool_indicator_grey);
                    indicator2.setBackgroundResource(R.drawable.bg_tool_indicator_blue);
                }
            }
        });

        // Opens the first tool on startup, which also rebuilds the grids with index 0 checked.
        if (this.toolItems.size() > 0) {
            dispatchTool(0);
        }
    }

    /**
     * Unregisters from EventBus, matching the register call at the start of initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stays 0 for any tag other than 1 or 2.
        int i = 0;
        switch ((int) parent.getTag()) {
            case 1:
                i = position;
                break;
            case 2:
                i = position + 6;// 第二页的position从0开始，需加上第一页的6个工具才与数据源对应
        }
        dispatchTool(i);
    }

    /**
     * Only the class of the event's fragment is used to choose a target; the prebuilt fields are
     * shown, and the tool must be among the quick tools in toolItems. The pager sync at the end
     * runs even when a toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchFragment(final SwitchFragmentEvent switchFragmentEvent) {
        if (switchFragmentEvent != null && switchFragmentEvent.getBaseFragment() != null) {
            boolean isFundItem = false;
            boolean isFundCheckTel = false;

            for (ToolItem toolItem : toolItems) {

                if ("SearchTelViewController".equalsIgnoreCase(toolItem.getItemPushName())) {
                    isFundCheckTel = true;
                }

                if ("ComplaintViewController".equalsIgnoreCase(toolItem.getItemPushName())) {
                    isFundItem = true;
                }
            }

            if (switchFragmentEvent.getBaseFragment() instanceof ToolComplainRegisterFragment) {
                if (isFundItem) {
                    showToolFragment(complainRegisterFragment);
                    refreshGridsByPushName("ComplaintViewController");

                    // Posted on this thread's looper 10 ms later, after the pending fragment
                    // transaction has had its turn, carrying the complaint info from the
                    // triggering event.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new ComplainCheckResponseInfoEvent(switchFragmentEvent.getComplainCheckResponseInfo()));
                        }
                    }, 10);
                } else {
                    ToastUtil.showToast(getActivity(), "无工具可用！");
                }

            } else if (switchFragmentEvent.getBaseFragment() instanceof ToolCheckTelFragment) {
                if (isFundCheckTel) {
                    showToolFragment(checkTelFragment);
                    refreshGridsByPushName("SearchTelViewController");

                    // Same delay, carrying the organisation name from the triggering event to the
                    // phone-check fragment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new CheckTelEvent(switchFragmentEvent.getOrgName()));
                        }
                    }, 10);
                } else {
                    ToastUtil.showToast(getActivity(), "无工具可用！");
                }
            }
            syncPagerToChecked();
        }
    }

}

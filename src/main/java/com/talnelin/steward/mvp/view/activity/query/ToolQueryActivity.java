/*
 * Hosts a three-tab query screen (waybill lookup in an H5 web view, phone lookup and freight
 * lookup) in a ViewPager driven by a TabLayout. onViewCreated first reads the launch intent to
 * pick the starting tab, title, waybill number, org name and freight data, then builds the
 * fragments and selects that tab. The tab listener keeps tabIndex current. tabIndex decides how
 * the jump popup obtains the waybill number and how address callbacks from the fragments are
 * merged into selectedCheckFeeData. Choosing a related tool from the popup forwards waybillNo and
 * selectedCheckFeeData in transmitData, and a relaunch with SINGLE_TOP arrives through
 * onNewIntent, which reruns the phone search.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.android.material.tabs.TabLayout;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.entity.bean.WaybillChatBean;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.adapter.FragmentAdapter;
import com.talnelin.steward.mvp.view.base.ScanBaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolCheckFeeFragment;
import com.talnelin.steward.mvp.view.fragment.ToolCheckTelFragment;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.mvp.view.interfaces.SelectTransmitDataListener;
import com.talnelin.steward.mvp.view.widget.PopJumpList;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.talnelin.net.util.LocalConfigUtils;

/**
 * <p/>
 * 查询
 *
 */

public class ToolQueryActivity extends ScanBaseActivity implements ToolCheckTelFragment.SelectAddressListener, ToolCheckFeeFragment.SelectAddressListener, SelectTransmitDataListener {
    public static final String TAG = ToolQueryActivity.class.getSimpleName();
    /**
     * Intent extra keys shared by the start methods, initData, initTabs and onNewIntent; if a key
     * is changed on one side only, the extra reads back as null, or as false for IS_QUERY_PHONE.
     */
    public static final String TOOL_NAME = "toolItem";
    public static final String WAYBILL_NO = "receivedWaybillNo";
    public static final String ORG_NAME = "orgName";
    public static final String CHECK_FEE_DATA = "receivedCheckFeeTransmitData";
    public static final String IS_QUERY_PHONE = "isQueryPhone";
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_subscribe)
    public ImageView ivSubscribe;
    @BindView(R.id.ll_subscribe)
    public LinearLayout llSubscribe;
    @BindView(R.id.iv_jump)
    public ImageView ivJump;
    @BindView(R.id.ll_jump)
    public LinearLayout llJump;
    @BindView(R.id.iv_update)
    public ImageView ivUpdate;
    @BindView(R.id.ll_update)
    public LinearLayout llUpdate;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.query_tl)
    public TabLayout queryTl;
    @BindView(R.id.query_vp_fragment)
    public ViewPager queryVpFragment;
    @BindView(R.id.tv_jump)
    public TextView tvJump;

    /**
     * Freight data from the launch intent, passed only to the freight fragment when the tabs are
     * built.
     */
    private CheckFeeTransmitData receivedCheckFeeData;
    /**
     * The order fixes the tab positions: 0 is the waybill web view, 1 is phone and 2 is freight.
     * initTabs, selectCurrentTab, the tab listener and onNewIntent all rely on these positions.
     */
    private String[] tabTitles = {"查件", "查电话", "查运费"};
    /**
     * Tools offered in the jump popup; startPopActivity indexes this list with the popup position.
     */
    private List<ToolItem> relatedTools;
    private ToolItem toolItem;
    /**
     * Fragments in tab order, handed to FragmentAdapter.
     */
    private ArrayList fragments;
    /**
     * Latest popup; a new one is built on every jump click and dismissed by startPopActivity.
     */
    private PopJumpList popJumpList;
    /**
     * Position of the tab in use. initData sets it from the tool's push name, the phone flag can
     * override it, and the tab listener then keeps it in step; onPopItemSelected and
     * onSelectAddress read it.
     */
    private int tabIndex = 0;
    /**
     * Waybill number from the launch intent, handed once to the web view fragment; unlike
     * waybillNo it is never updated afterwards.
     */
    private String pendingWaybillNo;
    /**
     * Waybill number forwarded to the next tool; it starts as the intent value and is replaced by
     * the H5 reply or by onSelectTransmitData.
     */
    private String waybillNo;
    private String orgName;
    /**
     * Freight address data collected from fragment callbacks and forwarded with the next tool
     * jump; it is null until the first callback.
     */
    private CheckFeeTransmitData selectedCheckFeeData;
    private ToolCheckTelFragment checkTelFragment;
    private ToolWebViewBridgeFragment webViewFragment;
    public Intent launchIntent;
    /**
     * A single instance reused for every jump: each jump writes the waybill and freight data into
     * it, while orgName is set only by onSelectTransmitData, so it carries the last such value.
     */
    private TransmitData transmitData = new TransmitData();//传递数据



    @Override
    public void onViewCreated() {
        // initData must run before initTabs, because initTabs reads toolItem, pendingWaybillNo,
        // orgName, receivedCheckFeeData and tabIndex as set by initData.
        super.onViewCreated();
        initData();
        initTabs();
    }

    /**
     * Maps the tool's push name to a starting tab. An empty name counts as
     * SearchInfoViewController, so a tool with no push name opens tab 0 with the intent's waybill
     * number; an unknown name matches no case, leaving tabIndex at 0 and reading no extras.
     */
    private void initData() {
        launchIntent = getIntent();
        if (launchIntent != null) {
            // Any exception in here is swallowed, leaving later fields at their defaults (tab 0,
            // nulls) while the code after the try still runs.
            try {
                toolItem = (ToolItem) launchIntent.getSerializableExtra(TOOL_NAME);
                if (toolItem != null) {

                    String url = toolItem.getItemPushName();
                    if (TextUtils.isEmpty(url)) {
                        url = "SearchInfoViewController";//查询默认打开查件页
                    }
                    switch (url) {
                        case "SearchInfoViewController":
                            tabIndex = 0;
                            // Both fields start from the same extra: pendingWaybillNo feeds the
                            // web view, and waybillNo is what a later jump forwards.
                            waybillNo = pendingWaybillNo = launchIntent.getStringExtra(WAYBILL_NO);
                            //查件需要处理
                            llSubscribe.setVisibility(View.GONE);
                            // In the waybill cases the jump area shows its text and hides its
                            // icon.
                            ivJump.setVisibility(View.GONE);
                            llJump.setVisibility(View.VISIBLE);
                            tvJump.setVisibility(View.VISIBLE);

                            orgName = launchIntent.getStringExtra(ORG_NAME);
                            break;
                        // Phone tool: only the org name is read, and initTabs hands it to the
                        // phone fragment.
                        case "SearchTelViewController":
                            tabIndex = 1;
                            orgName = launchIntent.getStringExtra(ORG_NAME);
                            break;
                        case "SearchOddNumViewController":
                            tabIndex = 0;
                            waybillNo = pendingWaybillNo = launchIntent.getStringExtra(WAYBILL_NO);
                            //查单号需要处理
                            llSubscribe.setVisibility(View.GONE);
                            ivJump.setVisibility(View.GONE);
                            llJump.setVisibility(View.VISIBLE);
                            tvJump.setVisibility(View.VISIBLE);
                            orgName = launchIntent.getStringExtra(ORG_NAME);
                            break;
                        case "SearchFreightViewController":
                            tabIndex = 2;
                            // Only the freight case reads CHECK_FEE_DATA; the other cases leave
                            // receivedCheckFeeData null, so the freight fragment receives null.
                            receivedCheckFeeData = (CheckFeeTransmitData) launchIntent.getSerializableExtra(CHECK_FEE_DATA);
                            break;
                    }
                    tvTitle.setText(toolItem.getItemName());
                } else {
                    // With no tool item only the generic title is set; no extras are read and
                    // tabIndex stays 0.
                    tvTitle.setText("查询");
                }
            } catch (Exception ignored) {
            }
        }
        // Runs whether or not the intent was read, so the subscribe entry is hidden in every case.
        llSubscribe.setVisibility(View.GONE);
        // Related tools are looked up with toolItem, which is null when the intent carried none;
        // addLayers below is paired with removeLayers in onDestroy.
        relatedTools = DynamicToolDataUtil.getRelatedToolItem(toolItem);
        //新增快捷栈的工具
        DynamicToolDataUtil.addLayers();
    }

    /**
     * Builds one fragment per title in title order, so fragment i sits under tab i; the adapter,
     * the offscreen limit and the TabLayout link follow.
     */
    private void initTabs() {
        fragments = new ArrayList<>();
        for (int i = 0, length = tabTitles.length; i < length; i++) {
            queryTl.addTab(queryTl.newTab().setText(tabTitles[i]));
            switch (i) {
                case 0:
                    if (toolItem != null) {
                        // Sets the tool item's H5 address, passed through
                        // LocalConfigUtils.toLocal, before the item is handed to the web view
                        // fragment; the same ToolItem instance is changed.
                        toolItem.setItemHtmlPushUrl(LocalConfigUtils.toLocal("http://203.0.113.10/h5-web/unite/#/searchGoods"));
                    }
                    // Kept in webViewFragment so the jump popup can call into its web view.
                    webViewFragment = ToolWebViewBridgeFragment.newInstance(toolItem, pendingWaybillNo, null, null,
                            null);
                    fragments.add(webViewFragment);
                    break;
                case 1:
                    // Kept in checkTelFragment so onNewIntent can fill its search box and rerun
                    // the search.
                    checkTelFragment = ToolCheckTelFragment.newInstance(orgName);
                    fragments.add(checkTelFragment);
                    break;
                case 2:
                    fragments.add(ToolCheckFeeFragment.newInstance(receivedCheckFeeData));
                    break;
            }
        }
        // FragmentAdapter receives the list in tab order.
        queryVpFragment.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 keeps both other pages alive next to the current one, so all three
        // fragments stay created and checkTelFragment and webViewFragment remain usable from any
        // tab.
        queryVpFragment.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter, replacing those added in the loop
        // above, which is why the titles are set again below.
        queryTl.setupWithViewPager(queryVpFragment);
        //设置tabLayout的模式
        queryTl.setTabMode(TabLayout.MODE_FIXED);
        //给每一个tab设置标题
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = queryTl.getTabAt(i);
            tab.setText(tabTitles[i]);
        }
        if (launchIntent != null) {
            // The phone flag overrides the tab chosen in initData: for example, a freight tool
            // launched with IS_QUERY_PHONE true opens tab 1, not tab 2.
            Boolean isQueryPhone = launchIntent.getBooleanExtra(IS_QUERY_PHONE, false);
            if (isQueryPhone) {
                tabIndex = 1;
                // Selecting the tab also moves the ViewPager, since setupWithViewPager links the
                // two.
                queryTl.getTabAt(1).select();
            } else {
                selectCurrentTab();
            }
        } else {
            selectCurrentTab();
        }
        // The listener is added after the initial selection, so that selection does not pass
        // through it; the visibility set by initData stays in place until the user switches tabs.
        queryTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // All three cases set the same visibility (subscribe and jump icon hidden, jump
                // text shown) and differ only in tabIndex.
                switch (tab.getPosition()) {
                    case 0:

                        tabIndex = 0;
                        //查件需要处理

                        llSubscribe.setVisibility(View.GONE);
                        ivJump.setVisibility(View.GONE);
                        tvJump.setVisibility(View.VISIBLE);

                        break;
                    case 1:

                        tabIndex = 1;
                        //查电话需要处理

                        llSubscribe.setVisibility(View.GONE);
                        ivJump.setVisibility(View.GONE);
                        tvJump.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tabIndex = 2;

                        llSubscribe.setVisibility(View.GONE);
                        ivJump.setVisibility(View.GONE);
                        tvJump.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * On the waybill tab the waybill number is first refreshed from the page: the getH5Param
     * handler is called on the web view, and the jump happens only inside its callback, so the
     * forwarded number is the page's current one. Other tabs jump at once with the stored
     * waybillNo.
     */
    private void onPopItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (tabIndex == 0) {
            if (webViewFragment != null) {
                webViewFragment.wv_content.callHandler("getH5Param", "", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        LogUtil.d("getH5Param", "" + data);
                        // A null reply or one that fails to parse keeps the previous waybillNo,
                        // and the jump still happens.
                        if (data != null) {
                            //收到h5传过来的参数
                            try {
                                WaybillChatBean waybillChatBean = JsonUtil.fromJson(data, WaybillChatBean.class);
                                waybillNo = waybillChatBean.getWaybillNo();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        startPopActivity(position);
                    }
                });
            }
        } else {
            startPopActivity(position);
        }
    }

    /**
     * Selects the tab matching tabIndex; any value outside 0 to 2 selects nothing.
     */
    private void selectCurrentTab() {
        switch (tabIndex) {
            case 0:
                queryTl.getTabAt(0).select();
                break;
            case 1:
                queryTl.getTabAt(1).select();
                break;
            case 2:
                queryTl.getTabAt(2).select();
                break;
        }
    }

    /**
     * Hides the keyboard, then shows a new popup anchored to tvJump on every call.
     */
    private void setPopJumpList() {
        hideSoftInput(llJump.getWindowToken());
        popJumpList = new PopJumpList(this, relatedTools, (parent, view, position, id) -> onPopItemSelected(parent, view, position, id));
        //测量pop的宽高
        popJumpList.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = popJumpList.getContentView().getMeasuredWidth();            // 获取宽度
        int popWidth = tvJump.getWidth();//获取气泡宽度
        // The offset is the negative popup width plus half of tvJump's width plus 15dp; e.g. a
        // 300px popup and a 100px tvJump, with 15dp at 45px, give -300 + 50 + 45 = -205px.
        int horizOffset = -width + popWidth / 2 + DeviceUtil.dp2px(15);
        int vertOffset = DeviceUtil.dp2px(3);
        popJumpList.showPopupWindow(tvJump, horizOffset, vertOffset);
    }

    /**
     * Writes the current waybillNo and selectedCheckFeeData into the shared transmitData, starts
     * the chosen tool, then dismisses the popup; position must index relatedTools, the list the
     * popup was built with.
     */
    private void startPopActivity(int position) {
        ToolItem tool = relatedTools.get(position);
        transmitData.setWaybillNo(waybillNo);
        transmitData.setCheckFeeTransmitData(selectedCheckFeeData);
        ActivityUtil.toSpecificToolActivity(this, tool, transmitData);
        popJumpList.dismiss();
    }

    @OnClick({R.id.ll_back, R.id.ll_close, R.id.ll_subscribe, R.id.ll_jump})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_close:
                MsgActivity.toMsgActivity(this);
                break;
            case R.id.ll_subscribe:
                //订阅
                EventBus.getDefault().post(new ClickSubscribeEvent());
                break;
            case R.id.ll_jump:
                setPopJumpList();
                break;
        }
    }

    /**
     * A bracketed org name has its outer brackets stripped, e.g. "[Branch A]" becomes "Branch A";
     * other names, null and empty included, are passed unchanged. A lone "[" passes both tests,
     * substring(1, 0) throws and is caught, and then no org name extra is put.
     */
    public static void startToolQueryActivity(Context context,
                                              ToolItem toolItem,
                                              CheckFeeTransmitData checkFeeTransmitData,
                                              String orgName,
                                              String waybillNo) {
        Intent intent = new Intent(context, ToolQueryActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(CHECK_FEE_DATA, checkFeeTransmitData);
        if (!TextUtils.isEmpty(orgName) && orgName.startsWith("[") && orgName.endsWith("]")) {
            try {
                intent.putExtra(ORG_NAME, orgName.substring(1, orgName.length() - 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            intent.putExtra(ORG_NAME, orgName);
        }
        intent.putExtra(WAYBILL_NO, waybillNo);
        // With SINGLE_TOP, if this activity is already on top, the intent goes to onNewIntent
        // instead of creating a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as the five-argument form plus IS_QUERY_PHONE; a null isQueryPhone reads back as false
     * in initTabs.
     */
    public static void startToolQueryActivity(Context context,
                                              ToolItem toolItem,
                                              CheckFeeTransmitData checkFeeTransmitData,
                                              String orgName,
                                              String waybillNo,
                                              Boolean isQueryPhone
    ) {
        Intent intent = new Intent(context, ToolQueryActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(CHECK_FEE_DATA, checkFeeTransmitData);
        if (!TextUtils.isEmpty(orgName) && orgName.startsWith("[") && orgName.endsWith("]")) {
            try {
                intent.putExtra(ORG_NAME, orgName.substring(1, orgName.length() - 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            intent.putExtra(ORG_NAME, orgName);
        }
        intent.putExtra(WAYBILL_NO, waybillNo);
        intent.putExtra(IS_QUERY_PHONE, isQueryPhone);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //删除该工具缓存
        DynamicToolDataUtil.removeLayers();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            orgName = intent.getStringExtra(ORG_NAME);
            if (!TextUtils.isEmpty(orgName)) {
                if (checkTelFragment != null) {
                    checkTelFragment.et_search_content.setText(orgName);
                    checkTelFragment.et_search_content.setSelection(orgName.length());
                    //再刷新一次
                    checkTelFragment.directSearch = true;
                    checkTelFragment.toolCheckTelPresenter.checkTel(orgName);
                }
                queryTl.getTabAt(1).select();
            }
        }
    }

    @Override
    public void onSelectAddress(CheckFeeTransmitData data) {
        if (tabIndex == 2) {
            selectedCheckFeeData = data;
        } else if (tabIndex == 1) {
            if (data != null) {
                // The first non-null object is adopted by reference, so later merges write into
                // that same object.
                if (selectedCheckFeeData == null) {
                    selectedCheckFeeData = data;
                }
                // For example, existing data with a start city and a new call carrying only a
                // province updates the province and keeps the city.
                if (!TextUtils.isEmpty(data.getStartProvice())) {
                    selectedCheckFeeData.setStartProvice(data.getStartProvice());
                }
                if (!TextUtils.isEmpty(data.getStartCity())) {
                    selectedCheckFeeData.setStartCity(data.getStartCity());
                }
                if (!TextUtils.isEmpty(data.getStartDistrict())) {
                    selectedCheckFeeData.setStartDistrict(data.getStartDistrict());
                }
                if (!TextUtils.isEmpty(data.getBeginCityCode())) {
                    selectedCheckFeeData.setBeginCityCode(data.getBeginCityCode());
                }
            }
        }
    }

    @Override
    public void onSelectTransmitData(TransmitData data) {
        if (data != null) {
            waybillNo = data.getWaybillNo();
            transmitData.setOrgName(data.getOrgName());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_tool_query;
    }
}

/*
 * Hosts a tool's web page: it reads a ToolItem and related extras from the launching Intent,
 * builds a ToolWebViewBridgeFragment into fl_tool_container, and drives the native title bar,
 * status-bar color, help icon and a "jump" menu of related tools around it. Startup runs
 * onBeforeViewCreated (theme), then onViewCreated, then initView. initView either calls init
 * directly or, for YJFeedbackProblem and YuanJie items, first requests a token and runs init from
 * the getToken callback once the token is on the tool URL. Back presses walk the fragment's
 * WebView history before closing. An App-level status listener sends clipboard text to the page
 * through the pageHidden bridge handler when the app returns to the foreground. The static start
 * methods differ in which extras and flags they put on the Intent.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebBackForwardList;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.bean.WaybillChatBean;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.entity.bean.CheckFeeTransmitData;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.TransmitData;
import com.talnelin.steward.entity.http.response.GetTokenResponse;
import com.talnelin.steward.mvp.model.WebTokenContract;
import com.talnelin.steward.mvp.presenter.GetTokenPresenter;
import com.talnelin.steward.mvp.view.base.ScanBaseActivity;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.mvp.view.widget.PopJumpList;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.HelpCenterUtil;
import com.talnelin.steward.util.OnAppStatusListenerI;
import com.talnelin.steward.util.SchoolUtil;

import java.util.List;

/**
 * Tool功能的活动界面
 */
public class ToolBridgeWebViewActivity extends ScanBaseActivity implements WebTokenContract.View {

    /**
     * Help icon. onViewCreated decides its visibility, and clicking it opens the help center for
     * the current page URL and item id.
     */
    @BindView(R.id.iv_help)
    public ImageView iv_help;

    /**
     * Created in initData for items whose URL needs a token; this activity is attached as its
     * view, so the result comes back through getToken.
     */
    public GetTokenPresenter mGetTokenPresenter;

    /**
     * Push names compared with ToolItem.getItemPushName(): ITEMPUSH_NAME_SCHOOL_YTO shows the
     * close button and logs out through SchoolUtil on close, and ITEMPUSH_NAME_TOUTIAO_YTO selects
     * a fixed title-bar color.
     */
    public static final String ITEMPUSH_NAME_SCHOOL_YTO = "GetYtoSchool";
    public static final String ITEMPUSH_NAME_NETSOUND_YTO = "yto_netSound1522am";
    public static final String ITEMPUSH_NAME_BRANCH_credit = "branchCreditMy";
    public static final String ITEMPUSH_NAME_TOUTIAO_YTO = "yto_toutiao1522am";
    public static final String TAG = ToolBridgeWebViewActivity.class.getSimpleName();

    /**
     * Extra key written by the start method that takes a Boolean isQueryPhone.
     */
    public static final String IS_QUERY_PHONE = "isQueryPhone";

    public static final String NETSOUND_URL_PROD = "https://sound.prod.example?source=WDGJ&themeColor=2482FC&token=";
    public static final String NETSOUND_URL_TEST = "https://sound.test.example?source=WDGJ&themeColor=2482FC&token=";

    /**
     * Intent extra keys shared by the static start methods, which write them, and initView/init,
     * which read them.
     */
    public static final String WAYBILL_NO = "receivedWaybillNo";
    public static final String TOOL_NAME = "toolItem";
    public static final String TOOL_DATA = "toolData";

    public static final String SUBTOKEN = "subToken";

    public static final String COMPLAINT_ID = "complaintId";
    public static final String COMPLAINT_TYPE = "complaintType";
    public static final String CONSULT_TYPE = "consultType";

    public static final String ORG_NAME = "orgName";

    /**
     * Key for the CheckFeeTransmitData put by the two fee-data start methods.
     */
    public static final String CHECK_FEE_DATA = "receivedCheckFeeTransmitData";

    /**
     * The tool being shown. It is re-read from the TOOL_NAME extra in onBeforeViewCreated and on
     * every initView, and getToken extends its itemHtmlPushUrl in place before init hands it to
     * the fragment.
     */
    private ToolItem toolItem;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.gptTitle)
    public TextView gptTitle;

    /**
     * Waybill number read from WAYBILL_NO by initView; for the search items it seeds
     * toBeSentWaybillNo.
     */
    private String receivedWaybillNo;

    private String consultType;

    private String complaintId;

    private String complaintType;

    /**
     * Read from the TOOL_DATA extra and passed to the fragment; null when the launch did not
     * supply one.
     */
    private ProblemAttachment mProblemAttachment;

    /**
     * Read from the SUBTOKEN extra and passed to the fragment.
     */
    private String subToken;

    /**
     * Read from the "navigate" extra before the view exists. "ORIGINAL" forces the native title
     * bar on, "H5" hides it, and any valid value also hides the help icon.
     */
    private String navigate;

    /**
     * A new instance replaces the old one on each init call. Its wv_content WebView is used for
     * back navigation and bridge calls, which is why those paths check it for null.
     */
    public ToolWebViewBridgeFragment toolWebViewFragment;
    @BindView(R.id.fl_tool_container)
    public FrameLayout flToolContainer;

    /**
     * Latest launch Intent, refreshed in initView and kept so getToken can run init later with the
     * same extras.
     */
    public Intent intent;

    @BindView(R.id.iv_update)
    public ImageView ivUpdate;

    @BindView(R.id.iv_subscribe)
    public ImageView ivSubscribe;

    @BindView(R.id.iv_jump)
    public ImageView ivJump;

    @BindView(R.id.tv_jump)
    public TextView tvJump;

    @BindView(R.id.ll_update)
    public LinearLayout llUpdate;//修改

    @BindView(R.id.ll_subscribe)
    public LinearLayout llSubscribe;//订阅

    @BindView(R.id.ll_jump)
    public LinearLayout llJump;//跳转

    /**
     * Tools offered by the jump control, computed from toolItem in init; a null or empty list
     * hides the jump controls.
     */
    private List<ToolItem> relatedToolItems;

    /**
     * Starts as receivedWaybillNo for search items, may be replaced by the page's getH5Param
     * answer, and is copied into transmitData just before a related tool opens.
     */
    private String toBeSentWaybillNo;//预备缓存需要发送的运单号
    public UserInfo userInfo;
    /**
     * Built on each jump click and dismissed by startPopActivity.
     */
    private PopJumpList popJumpList;
    /**
     * Chooses the popup tap path: 0 asks the page for its waybill number first, any other value
     * opens the tool with the stored number.
     */
    private int selectIndex = 0;

    private String waybillNo;

    /**
     * One instance reused for every launch of a related tool; startPopActivity sets its waybill
     * number before each launch.
     */
    private TransmitData transmitData = new TransmitData();

    /**
     * Read when the help icon is clicked; getValue() returns null until a value is set through
     * getPageUrl().
     */
    private MutableLiveData<String> pageUrl = new MutableLiveData<>();

    /**
     * 读取启动参数并设置主题
     * @param savedInstanceState
     */
    @Override
    public void onBeforeViewCreated(Bundle savedInstanceState) {
        // Runs before the layout is inflated, so setTheme here affects the views built afterwards;
        // the same extras are read again in initView.
        super.onBeforeViewCreated(savedInstanceState);
        try {
            intent = getIntent();
            if (intent != null) {
                toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
                navigate = intent.getStringExtra("navigate");
                // Only tools with showNavigationBar "Y" get the Theme_Translucent_Navigation6
                // style. Environment ints 1 and 2 make "ShoppingMall" the shopping push name, and
                // any other value makes it "Purchase".
                if (toolItem != null && "Y".equals(toolItem.getShowNavigationBar())) {
                    int environment = Constant.getEnvironmentInt();//获取的URL 环境
                    String ShoppingOrPurchase = environment == 1 || environment == 2 ? "ShoppingMall" : "Purchase";
                    if (ShoppingOrPurchase.equals(toolItem.getItemPushName())) {
                        setTheme(R.style.Theme_Translucent_Navigation6);
                    } else if ("YuanJie".equals(toolItem.getItemPushName())) {
                        setTheme(R.style.Theme_Translucent_Navigation6);
                    } else {
                        setTheme(R.style.Theme_Translucent_Navigation6);
                    }
                }
            }
        } catch (Exception e) {
            // A failure here, such as an extra of another type failing the cast, leaves the
            // default theme and startup continues.
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        // The layout must contain fl_tool_container plus the title bar and jump views bound above.
        return R.layout.activity_tool_bridge_query;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }


    /**
     * 在上面接收数据结束之后，获取数据显示
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // Registers this screen's listener on App so foreground returns reach the page; onDestroy
        // clears it and onRestart sets it again.
        App.getInstance().setOnAppStatusListener(onAppStatusListenerInH5);
        LogUtil.i("h5_status", "setOnAppStatusListener onViewCreated");



        // initView builds the fragment first; the help-icon logic after it reads toolItem.
        initView();
        try {
            // Hidden for the item named "功能说明". A null toolItem throws here, and the catch leaves
            // the layout's visibility untouched.
            if ("功能说明".equals(toolItem.getItemName())) {
                iv_help.setVisibility(View.GONE);
            } else {
                iv_help.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        iv_help.setOnClickListener(v -> {
            // The help request carries the page URL as it is at click time and the item id, or an
            // empty menu id when there is no tool item.
            HelpCenterEntity helpCenterEntity = new HelpCenterEntity();
            helpCenterEntity.setUrl(pageUrl.getValue());
            helpCenterEntity.setMenuId(toolItem == null ? "" : toolItem.getItemId());
            HelpCenterUtil.helpCenterPage(this, helpCenterEntity);
        });
        // Runs last so it overrides the visibility chosen above: any valid navigate value or a
        // GPTRobot item hides help.
        if (StringUtil.isStringValid(navigate) || (toolItem != null && "GPTRobot".equals(toolItem.getItemPushName()))) {
            iv_help.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes getIntent return the new Intent that initView reads; without it initView
        // would reload the old extras. SINGLE_TOP launches reach this when the activity is already
        // on top.
        super.onNewIntent(intent);
        setIntent(intent);
        initView();
    }


    private void initView() {
        // Reloads extras from the current Intent, then either defers init until a token arrives or
        // calls it now, and finally sets close-button visibility.
        intent = getIntent();
        if (intent != null) {
            try {
                toolItem = (ToolItem) intent.getSerializableExtra(TOOL_NAME);
                receivedWaybillNo = intent.getStringExtra(WAYBILL_NO);
                consultType = intent.getStringExtra(CONSULT_TYPE);
                mProblemAttachment = (ProblemAttachment) intent.getSerializableExtra(TOOL_DATA);
                subToken = intent.getStringExtra(SUBTOKEN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (toolItem != null) {
            // These pages need a token in their URL, so init is not called here: initData requests
            // it and getToken calls init afterwards. setStutasColor runs now so the bar is styled
            // while waiting.
            if ("YJFeedbackProblem".equals(toolItem.getItemPushName()) || "YuanJie".equals(toolItem.getItemPushName())) { // 意见反馈
                setStutasColor();
                initData();//调用获取token接口
            } else if ("SearchWaybillNoH5".equals(toolItem.getItemPushName()) ||
                    "SearchInfoViewController".equals(toolItem.getItemPushName()) ||
                    "NoWorryReport".equals(toolItem.getItemPushName())) {
                // Search items start with the received waybill number as the one to send and show
                // the text-only jump link; init may hide it again when there are no related tools.
                toBeSentWaybillNo = receivedWaybillNo;
                llSubscribe.setVisibility(View.GONE);
                ivJump.setVisibility(View.GONE);
                llJump.setVisibility(View.VISIBLE);
                tvJump.setVisibility(View.VISIBLE);
                init(intent);
            } else {
                init(intent);
            }
        } else {
            init(intent);
        }
        // The close button appears only for the ITEMPUSH_NAME_SCHOOL_YTO item.
        if (toolItem != null && ITEMPUSH_NAME_SCHOOL_YTO.equals(toolItem.getItemPushName())) {
            llClose.setVisibility(View.VISIBLE);
        } else {
            llClose.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // App.getUserInfo() must be non-null here, because its employee code is read right after.
        // A new presenter is created and attached on each call.
        userInfo = App.getUserInfo();
        mGetTokenPresenter = new GetTokenPresenter();//获取token
        mGetTokenPresenter.attachView(this);
        // The token request uses the employee code of the signed-in user.
        mGetTokenPresenter.getToken(userInfo.getEmployee_code());
    }

    /**
     * Tool功能跳转
     *
     * @param context
     * @param toolItem
     */
    public static void startToolBridgeWebViewActivity(Context context, ToolItem toolItem, String receivedWaybillNo, String consultType) {
        // Basic launch with the tool, waybill number and consult type; no Intent flags are added.
        Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(CONSULT_TYPE, consultType);
        context.startActivity(intent);
    }

    /**
     * Tool功能跳转
     *
     * @param context
     * @param mProblemAttachment
     */
    public static void startToolBridgeWebViewActivity(Context context, ToolItem toolItem, String receivedWaybillNo, String consultType, ProblemAttachment mProblemAttachment) {
        // Adds the ProblemAttachment under TOOL_DATA, which init passes on to the fragment.
        Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(CONSULT_TYPE, consultType);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(TOOL_DATA, mProblemAttachment);
        context.startActivity(intent);
    }

    /**
     * Tool功能跳转
     *
     * @param context
     * @param mProblemAttachment
     */
    public static void startToolBridgeWebViewActivitySubToken(Context context, ToolItem toolItem, String receivedWaybillNo, String consultType, ProblemAttachment mProblemAttachment, String subToken) {
        // Same as the attachment variant plus SUBTOKEN, which initView reads and passes to the
        // fragment.
        Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(CONSULT_TYPE, consultType);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(TOOL_DATA, mProblemAttachment);
        intent.putExtra(SUBTOKEN, subToken);
        context.startActivity(intent);
    }

    /**
     * Tool功能跳转（带费用数据和机构名称）
     *
     * @param context
     * @param toolItem
     */
    public static void startToolBridgeWebViewActivity(Context context,
                                                      ToolItem toolItem,
                                                      CheckFeeTransmitData checkFeeTransmitData,
                                                      String orgName,
                                                      String receivedWaybillNo) {
        // Strips surrounding square brackets from the organization name: "[Hub A]" (length 7)
        // gives substring(1, 6) = "Hub A", and "[]" gives an empty string. Names lacking either
        // bracket, and empty or null ones, are stored as given. FLAG_ACTIVITY_SINGLE_TOP sends a
        // repeat launch to an existing top instance through onNewIntent.
        Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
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
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Tool功能跳转（带isQueryPhone参数）
     *
     * @param context
     * @param toolItem
     */
    public static void startToolBridgeWebViewActivity(Context context,
                                                      ToolItem toolItem,
                                                      CheckFeeTransmitData checkFeeTransmitData,
                                                      String orgName,
                                                      String receivedWaybillNo,
                                                      Boolean isQueryPhone) {
        // Same bracket handling as the fee-data variant, but without SINGLE_TOP and with the
        // IS_QUERY_PHONE extra added.
        Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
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
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(IS_QUERY_PHONE, isQueryPhone);
        context.startActivity(intent);
    }

    /**
     * Tool功能跳转
     *
     * @param context
     * @param toolItem
     */
    public static void startToolBridgeWebViewActivity(Context context, ToolItem toolItem, String receivedWaybillNo, String consultType, int pageSuuid) {
        // context must be an Activity, because it is cast to start for a result; pageSuuid becomes
        // the request code returned to that activity. SINGLE_TOP behaves as in the fee-data
        // variant.
        Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(CONSULT_TYPE, consultType);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) context).startActivityForResult(intent, pageSuuid);
    }

    /**
     * Tool功能跳转
     *
     * @param context
     * @param toolItem
     */
    public static void startToolBridgeWebViewFlagActivity(Context context, ToolItem toolItem, String receivedWaybillNo, String consultType) {
        // Puts the same extras as the basic launch and adds no flags.
        Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(CONSULT_TYPE, consultType);
        context.startActivity(intent);
    }

    /**
     * Tool功能跳转
     *
     * @param context
     * @param toolItem
     */
    public static void startToolBridgeWebViewFlagActivitySubToken(Context context, ToolItem toolItem, String receivedWaybillNo, String consultType, String subToken) {
        // Basic extras plus SUBTOKEN. No TOOL_DATA is sent, so initView reads a null attachment.
        Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(CONSULT_TYPE, consultType);
        intent.putExtra(SUBTOKEN, subToken);
        context.startActivity(intent);
    }

    /**
     * Tool功能跳转
     *
     * @param context
     * @param toolItem
     */
    public static void startToolBridgeWebViewActivitySubToken(Context context, ToolItem toolItem, String receivedWaybillNo, String consultType, String subToken) {
        // Same extras as startToolBridgeWebViewFlagActivitySubToken: basic extras plus SUBTOKEN,
        // no attachment and no flags.
        Intent intent = new Intent(context, ToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(CONSULT_TYPE, consultType);
        intent.putExtra(SUBTOKEN, subToken);
        context.startActivity(intent);
    }

    /**
     * First non-empty title reported by the page for search items. Later titles that do not
     * contain it hide the jump controls.
     */
    public String titleStr = "";

    /**
     * Builds and commits a new fragment and wires its title callbacks, then sets up the jump
     * controls. It can run more than once (initView, onNewIntent, getToken), and each run replaces
     * the fragment.
     */
    private void init(Intent intent) {
        try {
            setStutasColor();
            waybillNo = intent.getStringExtra(WAYBILL_NO);
            consultType = intent.getStringExtra(CONSULT_TYPE);
            complaintId = intent.getStringExtra(COMPLAINT_ID);
            complaintType = intent.getStringExtra(COMPLAINT_TYPE);
            // toolItem must already carry its final URL; for token items getToken has extended it
            // before calling init.
            toolWebViewFragment = ToolWebViewBridgeFragment.newInstance(toolItem, waybillNo, consultType, complaintId, complaintType, mProblemAttachment,subToken);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_tool_container, toolWebViewFragment);
            // commitAllowingStateLoss lets the commit proceed even after state is saved, as can
            // happen when init runs from the asynchronous getToken callback.
            fragmentTransaction.commitAllowingStateLoss();
            relatedToolItems = DynamicToolDataUtil.getRelatedToolItem(toolItem);
            // toolItem is dereferenced here, so a null tool item throws and the catch skips the
            // listener and jump setup.
            String itemPushName = toolItem.getItemPushName();

            toolWebViewFragment.setTitleListener(new ToolWebViewBridgeFragment.titleListener() {
                @Override
                public void setTitle(String title) {
                    // Example: first title "Query" is stored, "Query detail" still contains it and
                    // keeps the jump link, and a later "Report" does not, so the jump controls are
                    // hidden.
                    if ("SearchWaybillNoH5".equals(itemPushName) ||
                            "SearchInfoViewController".equals(itemPushName) ||
                            "NoWorryReport".equals(itemPushName)) {
                        if (TextUtils.isEmpty(titleStr)) {
                            titleStr = title;
                        }
                        if (!TextUtils.isEmpty(titleStr) &&
                                !title.contains(titleStr)) {
                            jumpGone();
                        } else {
                            // With no related tools there is nothing to jump to.
                            if (relatedToolItems == null ||
                                    (relatedToolItems != null && relatedToolItems.size() == 0)) {
                                jumpGone();
                            } else {
                                llSubscribe.setVisibility(View.GONE);
                                ivJump.setVisibility(View.GONE);
                                llJump.setVisibility(View.VISIBLE);
                                tvJump.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Every reported title is shown, whatever the jump logic decided.
                    tvTitle.setText(title);
                }

                @Override
                public void isShowTitleBar(boolean isShowTitleBar) {
                    // Lets the page hide or show the native title bar; the null check covers an
                    // unbound view.
                    if (rlTitleBar != null)
                        rlTitleBar.setVisibility(isShowTitleBar ? View.VISIBLE : View.GONE);
                }
            });

            if ("SearchWaybillNoH5".equals(itemPushName) ||
                    "SearchInfoViewController".equals(itemPushName) ||
                    "NoWorryReport".equals(itemPushName)) {//内部跳转
                // Empty related lists hide the jump controls. NoWorryReport labels its single
                // direct link with the first related tool's name, or "上报" when that name is empty;
                // the other search items keep the layout's label.
                if (relatedToolItems == null ||
                        (relatedToolItems != null && relatedToolItems.size() == 0)) {
                    jumpGone();
                } else if ("NoWorryReport".equals(toolItem.getItemPushName())) {
                    if (relatedToolItems != null && relatedToolItems.size() > 0) {
                        ToolItem toolItem = relatedToolItems.get(0);
                        tvJump.setText(TextUtils.isEmpty(toolItem.getItemName()) ? "上报" : toolItem.getItemName());
                    }
                }
            } else {
                // Outside the search items the jump text is hidden.
                tvJump.setVisibility(View.GONE);
            }
            // Paired with removeLayers in onDestroy.
            DynamicToolDataUtil.addLayers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏跳转相关控件
     */
    private void jumpGone() {
        // Hides both jump containers and their icon and text together, so no partial jump control
        // remains.
        llSubscribe.setVisibility(View.GONE);
        ivJump.setVisibility(View.GONE);
        llJump.setVisibility(View.GONE);
        tvJump.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_close, R.id.ll_back, R.id.ll_jump})
    public void OnClick(View view) {
        // Click handling for the close, back and jump controls bound by ButterKnife.
        switch (view.getId()) {
            case R.id.ll_close:
                // The school item is logged out before the screen closes; every other item just
                // finishes.
                if (toolItem != null && ITEMPUSH_NAME_SCHOOL_YTO.equals(toolItem.getItemPushName())) {
                    SchoolUtil.schoolLogout(this);//登出
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.ll_back:
                // Hides the keyboard before either going back in the page or closing.
                hideSoftInput(llBack.getWindowToken());
                // Web history is used only when the page can go back and the item is neither
                // YJFeedbackProblem nor SearchWaybillNoH5; otherwise back closes the screen.
                if (toolWebViewFragment != null &&
                        toolWebViewFragment.wv_content != null &&
                        toolWebViewFragment.wv_content.canGoBack() &&
                        !"YJFeedbackProblem".equals(toolItem.getItemPushName()) &&
                        (!"SearchWaybillNoH5".equals(toolItem.getItemPushName())
                                || "SearchInfoViewController".equals(toolItem.getItemPushName()))) {
                    WebBackForwardList webBackForwardList = toolWebViewFragment.wv_content.copyBackForwardList();
                    String url = toolWebViewFragment.wv_content.getUrl();
                    int environment = Constant.getEnvironmentInt();//获取的URL 环境
                    String ShoppingOrPurchase = environment == 1 || environment == 2 ? "ShoppingMall" : "Purchase";
                    //这些页面直接回到历史记录的起点
                    if (webBackForwardList.getSize() > 0 && ("YuanJie".equals(toolItem.getItemPushName())
                            || (ShoppingOrPurchase.equals(toolItem.getItemPushName()) && url != null && url.contains("alipay")))) {
                        // Covers YuanJie, and the shopping item while its URL contains "alipay".
                        // Example: with 4 entries and current index 3, goBackOrForward(-3) lands
                        // on entry 0.
                        toolWebViewFragment.wv_content.goBackOrForward(-webBackForwardList.getCurrentIndex());
                    } else {
                        toolWebViewFragment.wv_content.goBack();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.ll_jump:
                // Opens the related-tool menu, or the single report tool for NoWorryReport.
                setPopJumpList();
                break;
        }
    }

    /**
     * 注册JssHandler
     * Web编写的getH5Param获取运单号
     * 也有可能主动编辑传递运单号过来
     */
    private void registerJsHandler(int positon) {
        // Calls the page's getH5Param bridge handler and opens the related tool only after the
        // reply, so the number sent is the page's current one. A null reply or a parse failure
        // keeps the stored number, and the tool still opens.
        toolWebViewFragment.wv_content.callHandler("getH5Param", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtil.d("getH5Param", "" + data);
                if (data != null) {
                    try {
                        WaybillChatBean chatBean = JsonUtil.fromJson(data, WaybillChatBean.class);
                        toBeSentWaybillNo = chatBean.getWaybillNo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                startPopActivity(positon);
            }
        });
    }

    /**
     * 选择相关的道具
     */
    private void setPopJumpList() {
        // NoWorryReport opens its first related tool directly without a popup. Other items get a
        // PopJumpList, whose taps act only for SearchWaybillNoH5 and SearchInfoViewController.
        hideSoftInput(llJump.getWindowToken());
        if ("NoWorryReport".equals(toolItem.getItemPushName())) {
            ActivityUtil.toSpecificToolActivity(this, relatedToolItems.get(0), transmitData);
        } else {
            popJumpList = new PopJumpList(this, relatedToolItems, (parent, view, position, id) -> {
                if ("SearchWaybillNoH5".equals(toolItem.getItemPushName()) || "SearchInfoViewController".equals(toolItem.getItemPushName())) {
                    if (selectIndex == 0) {
                        if (toolWebViewFragment != null) {
                            registerJsHandler(position);
                        }
                    } else {
                        startPopActivity(position);
                    }
                }
            });
            // measure(0, 0) asks for the popup's unconstrained size before it is shown, which the
            // x offset needs.
            popJumpList.getContentView().measure(0, 0);
            int width = popJumpList.getContentView().getMeasuredWidth();
            int measureWidth = tvJump.getWidth();
            // Right-aligns the popup near the jump text. Example: popup width 300, tvJump width
            // 100 and dp2px(15) = 45 give xoff = -300 + 50 + 45 = -205.
            int xoff = -width + measureWidth / 2 + DeviceUtil.dp2px(15);
            int yoff = DeviceUtil.dp2px(3);
            popJumpList.showPopupWindow(tvJump, xoff, yoff);
        }
    }

    /**
     * 跳转道具详情页面
     *
     * @param positon
     */
    private void startPopActivity(int positon) {
        // Copies the current toBeSentWaybillNo into transmitData right before launching, then
        // dismisses the popup, which exists because this runs from a popup tap.
        ToolItem realToolItem = relatedToolItems.get(positon);
        transmitData.setWaybillNo(toBeSentWaybillNo);
        ActivityUtil.toSpecificToolActivity(this, realToolItem, transmitData);
        popJumpList.dismiss();
    }

    /**
     * 设置状态栏颜色
     */
    private void setStutasColor() {
        // Title-bar visibility follows showNavigationBar; the navigate handling at the end can
        // override it.
        if (toolItem != null && "Y".equals(toolItem.getShowNavigationBar())) {
            rlTitleBar.setVisibility(View.VISIBLE);
        } else {
            rlTitleBar.setVisibility(View.GONE);
        }
        int environment = Constant.getEnvironmentInt();//获取的URL 环境
        String ShoppingOrPurchase = environment == 1 || environment == 2 ? "ShoppingMall" : "Purchase";
        // Bar and status bar always get the same color: shopping, YuanJie,
        // ITEMPUSH_NAME_TOUTIAO_YTO, or colorPrimary for everything else, including a null
        // toolItem.
        if (toolItem != null && ShoppingOrPurchase.equals(toolItem.getItemPushName())) {
            rlTitleBar.setBackgroundColor(ContextCompat.getColor(ToolBridgeWebViewActivity.this, R.color.bg_shopping));
            StatusBarCompat.setStatusBarColor(ToolBridgeWebViewActivity.this, ContextCompat.getColor(ToolBridgeWebViewActivity.this, R.color.bg_shopping));
        } else if (toolItem != null && "YuanJie".equals(toolItem.getItemPushName())) {
            rlTitleBar.setBackgroundColor(ContextCompat.getColor(ToolBridgeWebViewActivity.this, R.color.bg_yuanjie));
            StatusBarCompat.setStatusBarColor(ToolBridgeWebViewActivity.this, ContextCompat.getColor(ToolBridgeWebViewActivity.this, R.color.bg_yuanjie));
        } else if (toolItem != null && ITEMPUSH_NAME_TOUTIAO_YTO.equals(toolItem.getItemPushName())) {
            // One color literal is shared by the title bar and the status bar so both match.
            rlTitleBar.setBackgroundColor(-2131395);
            StatusBarCompat.setStatusBarColor(ToolBridgeWebViewActivity.this, -2131395);
        } else {
            rlTitleBar.setBackgroundColor(ContextCompat.getColor(ToolBridgeWebViewActivity.this, R.color.colorPrimary));
            StatusBarCompat.setStatusBarColor(ToolBridgeWebViewActivity.this, ContextCompat.getColor(ToolBridgeWebViewActivity.this, R.color.colorPrimary));
        }
        if (toolItem != null && "Y".equals(toolItem.getShowNavigationBar())) {
            // SearchInfoViewController always shows the fixed title "查件"; other items show their
            // item name.
            if (toolItem.getItemPushName() != null && toolItem.getItemPushName().equals("SearchInfoViewController")) {
                tvTitle.setText("查件");
            } else {
                tvTitle.setText(toolItem.getItemName());
            }
            // Tools with no relation ids get no jump container.
            if (toolItem.getItemRelationId() == null ||
                    toolItem.getItemRelationId().size() == 0) {
                llJump.setVisibility(View.GONE);
            }
        }
        // Checked last so it wins over the showNavigationBar visibility set above; values other
        // than "ORIGINAL" and "H5" change nothing.
        if (StringUtil.isStringValid(navigate)) {
            if (navigate.equals("ORIGINAL")) {
                rlTitleBar.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(toolItem.getItemName());
            } else if (navigate.equals("H5")) {
                rlTitleBar.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
        } else {
            // Without a navigate value, GPTRobot swaps the normal title for gptTitle.
            if (toolItem != null && "GPTRobot".equals(toolItem.getItemPushName())) {
                tvTitle.setVisibility(View.GONE);
                gptTitle.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 拦截返回按钮
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same history rule as ll_back. Returning true consumes the key so the screen
        // stays open while the WebView moves back; otherwise, or after any caught exception such
        // as a missing fragment, the key goes to super.onKeyDown.
        try {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && toolWebViewFragment.wv_content!=null) {
                if (toolWebViewFragment.wv_content.canGoBack() &&
                        !"YJFeedbackProblem".equals(toolItem.getItemPushName()) &&
                        (!"SearchWaybillNoH5".equals(toolItem.getItemPushName()) || "SearchInfoViewController".equals(toolItem.getItemPushName()))) {

                    WebBackForwardList webBackForwardList = toolWebViewFragment.wv_content.copyBackForwardList();
                    String url = toolWebViewFragment.wv_content.getUrl();
                    int environment = Constant.getEnvironmentInt();//获取的URL 环境
                    String ShoppingOrPurchase = environment == 1 || environment == 2 ? "ShoppingMall" : "Purchase";
                    //这些页面直接回到历史记录的起点
                    if (webBackForwardList.getSize() > 0 && ("YuanJie".equals(toolItem.getItemPushName())
                            || (ShoppingOrPurchase.equals(toolItem.getItemPushName()) && url != null && url.contains("alipay")))) {
                        toolWebViewFragment.wv_content.goBackOrForward(-webBackForwardList.getCurrentIndex());
                    } else {
                        toolWebViewFragment.wv_content.goBack();
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter or DPAD center hides the keyboard, and the event still goes on to super so the
        // focused view receives it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = getCurrentFocus();
            if (imm != null && currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Presenter callback. YJFeedbackProblem appends the token to the tool URL, and YuanJie appends
     * the token and then getUrlParam(): URL u, token t and param p give u+t+p. init runs in every
     * case, so a missing result loads the unchanged URL.
     */
    @Override
    public void getToken(GetTokenResponse.DataBean mDataBean) {
        if (mDataBean != null && toolItem != null) {
            GetTokenResponse.DataBean.ResultBean result = mDataBean.getResult();
            if ("YJFeedbackProblem".equals(toolItem.getItemPushName())) {
                if (result != null) {
                    toolItem.setItemHtmlPushUrl(toolItem.getItemHtmlPushUrl() + result.getToken());
                }
            } else if ("YuanJie".equals(toolItem.getItemPushName())) {
                if (result != null) {
                    String url = toolItem.getItemHtmlPushUrl() + result.getToken() + mDataBean.getUrlParam();
                    toolItem.setItemHtmlPushUrl(url);
                }
            }
        }
        init(intent);
    }

    /**
     * Returns the LiveData that the help icon reads.
     */
    public MutableLiveData<String> getPageUrl() {
        return pageUrl;
    }

    /**
     * App-level foreground/background listener, registered in onViewCreated and onRestart and
     * cleared in onDestroy.
     */
    private OnAppStatusListenerI onAppStatusListenerInH5 = new OnAppStatusListenerI() {
        @Override
        public void onFront(Activity activity) {
            //已经在后台，返回应用的时候走到这里
            if (llBack != null) {
                // Runs 1000 ms after the app returns to the foreground; the isDestroyed check
                // skips the work if the activity is gone by then.
                llBack.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed()) {
                            LogUtil.i("h5_status", "onFront");
                            if (toolWebViewFragment != null) {
                                try {
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                                    // Clipboard text becomes the pageHidden payload; null, missing
                                    // or invalid text is sent as an empty string, and the page's
                                    // reply is ignored.
                                    CharSequence text = "";
                                    if (cm != null) {
                                        text = cm.getText();
                                    }
                                    String tmp = "";
                                    if (text != null) {
                                        tmp = text.toString();
                                    }
                                    if (!StringUtil.isStringValid(tmp)) {
                                        tmp = "";
                                    }
                                    toolWebViewFragment.wv_content.callHandler("pageHidden", tmp, new CallBackFunction() {
                                        @Override
                                        public void onCallBack(String data) {

                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, 1000);
            }
        }

        @Override
        public void onBack(Activity activity) {
            //走到这里说明应用进入后台
            if (!isDestroyed()) {
                LogUtil.i("h5_status", "onBack");
            }
        }
    };


    @Override
    public void onDestroy() {
        // Undoes the setup from init and onViewCreated: removes the layers added in init and
        // detaches the listener from App.
        super.onDestroy();
        DynamicToolDataUtil.removeLayers();
        App.getInstance().setOnAppStatusListener(null);
        LogUtil.i("h5_status", "setOnAppStatusListener null");
    }

    @Override
    public void onRestart() {
        // Registers again before super.onRestart, so this screen's listener is the one set on App
        // when it comes back.
        App.getInstance().setOnAppStatusListener(onAppStatusListenerInH5);
        LogUtil.i("h5_status", "setOnAppStatusListener onRestart");
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

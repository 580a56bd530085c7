/*
 * Shows one tool's web page inside a fragment under a custom title bar, with almost all behaviour
 * chosen from the NimToolItem carried in the launching intent. The static starters pack the tool
 * item, waybill number, consult type and optional extras into the intent. onBeforeViewCreated
 * picks a theme from the tool item. onViewCreated then calls initViews, which re-reads the intent
 * and either requests a token first (YJFeedbackProblem, YuanJie) or goes straight to init. For the
 * token tools, getToken appends the token to the tool URL before calling init, so the fragment is
 * only built once that response arrives.
 */
package com.talnelin.nim.view.activity;

import android.app.Activity;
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

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.NimCheckFeeTransmitData;
import com.talnelin.nim.entity.bean.NimTransmitData;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.http.response.NimGetTokenResponse;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.mvp.model.NimWebTokenContract;
import com.talnelin.nim.mvp.prsenter.NimGetTokenPresenter;
import com.talnelin.nim.view.fragment.NimToolWebViewBridgeFragment;
import com.talnelin.nim.view.widget.NimPopJumpList;
import com.talnelin.steward.App;

import java.util.List;
import java.util.Objects;

/**
 * Acts as the presenter's view, so token results come back through getToken on this instance.
 */
public class NimToolBridgeWebViewActivity extends BaseNimActivity implements NimWebTokenContract.View, View.OnClickListener {
    /**
     * Launch intent cached by onBeforeViewCreated and initViews; getToken passes it to init, so it
     * must already be set when the token response arrives.
     */
    public Intent intent;
    /**
     * Key for the serializable NimToolItem; both onBeforeViewCreated and initViews read it
     * independently.
     */
    public static final String TOOL_NAME = "toolItem";
    public static final String TAG = NimToolBridgeWebViewActivity.class.getSimpleName();
    public NimToolWebViewBridgeFragment toolWebViewFragment;
    public NimGetTokenPresenter mGetTokenPresenter;
    public UserInfo userInfo;
    /**
     * Read from the intent and passed to the fragment; getToken rewrites its push URL in place
     * before init runs.
     */
    private NimToolItem toolItem;
    private String waybillNo;
    private String consultType;
    private String complaintId;
    private String complaintType;
    public LinearLayout llBack;
    public LinearLayout llClose;
    public TextView tvTitle;
    public ImageView ivSubscribe;
    public LinearLayout llSubscribe;
    public ImageView ivJump;
    public TextView tvJump;
    public LinearLayout llJump;
    public ImageView ivUpdate;
    public LinearLayout llUpdate;
    public RelativeLayout rlTitleBar;
    public FrameLayout flToolContainer;
    public ImageView iv_help;
    /**
     * Key for the ProblemAttachment; initViews reads it into mProblemAttachment, and init forwards
     * it to the fragment.
     */
    public static final String TOOL_DATA = "toolData";
    public static final String WAYBILL_NO = "receivedWaybillNo";
    public static final String CONSULT_TYPE = "consultType";
    public static final String COMPLAINT_ID = "complaintId";
    public static final String COMPLAINT_TYPE = "complaintType";
    public static final String CHECK_FEE_DATA = "receivedCheckFeeTransmitData";
    public static final String ORG_NAME = "orgName";
    private String toBeSentWaybillNo;
    private ProblemAttachment mProblemAttachment;
    //存放相关联的工具
    private List<NimToolItem> relatedToolItems;
    public static final String IS_QUERY_PHONE = "isQueryPhone";

    private String receivedWaybillNo;
    /**
     * First title reported by the page for the three search tools; starts empty so the first title
     * callback records it.
     */
    public String titleStr = "";

    private int selectIndex = 0;

    //回传数据的实例化
    private NimTransmitData transmitData = new NimTransmitData();

    private MutableLiveData<String> pageUrl = new MutableLiveData<>();
    private NimPopJumpList popJumpList;

    /**
     * Plain launch with no intent flags; startActivity is called on whatever Context is passed.
     */
    public static void startToolBridgeWebViewActivity(Context mContext,
                                                      NimToolItem toolItem,
                                                      String receivedWaybillNo,
                                                      String consultType) {

        Intent intent = new Intent(mContext, NimToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(CONSULT_TYPE, consultType);
        mContext.startActivity(intent);
    }


    /**
     * Puts the same three extras as the starter above and launches without any intent flags.
     */
    public static void startToolBridgeWebViewFlagActivity(Context mContext, NimToolItem toolItem, String receivedWaybillNo, String consultType) {
        Intent intent = new Intent(mContext, NimToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(CONSULT_TYPE, consultType);
        // 启动 activity
        mContext.startActivity(intent);
    }

    /**
     * 以 startActivityForResult 方式启动
     */
    public static void startToolBridgeWebViewActivity(Context mContext, NimToolItem toolItem, String receivedWaybillNo, String consultType,
                                                      int requestCode) {

        // The context is cast to Activity for startActivityForResult, so callers must pass an
        // Activity.
        Intent intent = new Intent(mContext, NimToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        intent.putExtra(CONSULT_TYPE, consultType);
        // With SINGLE_TOP, a relaunch while this screen is on top is delivered to onNewIntent,
        // which rebuilds the views from the new intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }




    /**
     * 用于关联工具的启动，
     *
     * @param mProblemAttachment 工具实体
     */
    public static void startToolBridgeWebViewActivity(Context mContext, NimToolItem toolItem, String receivedWaybillNo, String consultType,
                                                      ProblemAttachment mProblemAttachment) {

        Intent intent = new Intent(mContext, NimToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, toolItem);
        intent.putExtra(CONSULT_TYPE, consultType);
        intent.putExtra(WAYBILL_NO, receivedWaybillNo);
        // Same extras as the plain starter plus the attachment under TOOL_DATA.
        intent.putExtra(TOOL_DATA, mProblemAttachment);
        mContext.startActivity(intent);
    }


    /**
     * 费用查询使用
     */
    public static void startToolBridgeWebViewActivity(Context mContext,
                                                      NimToolItem mNimToolItem,
                                                      NimCheckFeeTransmitData transmitData,
                                                      String orgName,
                                                      String receivedWaybillNo) {

        Intent intent = new Intent(mContext, NimToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, mNimToolItem);
        intent.putExtra(CHECK_FEE_DATA, transmitData);
        // Strips one pair of surrounding square brackets, so "[Hub A]" is stored as "Hub A" and
        // "[]" as an empty string; any other value, including null, is stored unchanged.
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
        // Unlike the overload that follows, this fee-query launch reuses an instance already on
        // top, which then goes through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }


    /**
     * Same as the fee-query starter but also stores isQueryPhone and sets no intent flags.
     */
    public static void startToolBridgeWebViewActivity(Context mContext,
                                                      NimToolItem mNimToolItem,
                                                      NimCheckFeeTransmitData transmitData,
                                                      String orgName,
                                                      String receivedWaybillNo, Boolean isQueryPhone) {

        Intent intent = new Intent(mContext, NimToolBridgeWebViewActivity.class);
        intent.putExtra(TOOL_NAME, mNimToolItem);
        intent.putExtra(CHECK_FEE_DATA, transmitData);
        //截取自己添加的前后的【】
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
        // A boxed Boolean matches the Serializable overload of putExtra, so null is stored as is
        // rather than unboxed.
        intent.putExtra(IS_QUERY_PHONE, isQueryPhone);
        mContext.startActivity(intent);
    }




    @Override
    public int getLayout() {
        // This layout must contain every id bound in initViews, including fl_tool_container, which
        // init replaces with the fragment.
        return R.layout.activity_tool_bridge_query_nim;
    }


    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }

    /**
     * 根据工具项设置主题
     */
    @Override
    public void onBeforeViewCreated(Bundle savedInstanceState) {
        // The theme has to be applied before the content view is inflated, which is why it is
        // chosen here and not in initViews. A theme is set only when showNavigationBar is "Y";
        // otherwise the default theme stays. Any exception is printed and ignored.
        super.onBeforeViewCreated(savedInstanceState);
        try {
            intent = getIntent();
            if (intent != null) {
                toolItem = (NimToolItem) intent.getSerializableExtra(TOOL_NAME);
                if (toolItem != null && "Y".equals(toolItem.getShowNavigationBar())) {//需要显示导航，显示界面
                    if ("ShoppingMall".equals(toolItem.getItemPushName())) {
                        setTheme(R.style.Theme_Translucent_Navigation2_nim);
                    } else if ("YuanJie".equals(toolItem.getItemPushName())) {
                        setTheme(R.style.Theme_Translucent_Navigation3_nim);
                    } else {
                        setTheme(R.style.Theme_Translucent_Navigation_nim);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the remaining extras, builds the web fragment and wires the title callback. For token
     * tools it runs only from getToken; for all others it runs straight from initViews. An
     * exception at any step is printed, and the later steps are skipped.
     */
    private void init(Intent intent) {
        try {
            // Re-applies the title bar styling, because for non-token tools initViews reaches this
            // point without calling it.
            setStutasColor();
            waybillNo = intent.getStringExtra(WAYBILL_NO);
            consultType = intent.getStringExtra(CONSULT_TYPE);
            complaintId = intent.getStringExtra(COMPLAINT_ID);
            complaintType = intent.getStringExtra(COMPLAINT_TYPE);
            toolWebViewFragment =
                    NimToolWebViewBridgeFragment.newInstance(
                            toolItem,
                            waybillNo,
                            consultType,
                            complaintId,
                            complaintType,
                            mProblemAttachment);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fl_tool_container, toolWebViewFragment);
            // Allows the commit even after the state has been saved, for example when the token
            // response lands late; the replacement may then be lost on restore.
            ft.commitAllowingStateLoss();
            String pushName = toolItem.getItemPushName();
            // Every title the page reports is shown in tvTitle. For the three search tools the
            // first title is kept as a reference, and the jump entry is recomputed on each change.
            toolWebViewFragment.setTitleListener(title -> {
                if ("SearchWaybillNoH5".equals(pushName)
                        || "SearchInfoViewController".equals(pushName)
                        || "NoWorryReport".equals(pushName)) {
                    //记录首次标题
                    if (TextUtils.isEmpty(titleStr)) {
                        titleStr = title;
                    }

                    // A title that does not contain the first one, such as "登录" after "查件", means
                    // the page has moved away, so the jump entry is hidden. A title such as "查件详情"
                    // keeps it.
                    if (!TextUtils.isEmpty(titleStr) && !title.contains(titleStr)) {
                        //标题与首次标题不一致时隐藏跳转
                        jumpGone();
                    } else {

                        //相关联的工具存在多少个
                        if (relatedToolItems == null || relatedToolItems != null && relatedToolItems.size() == 0) {
                            jumpGone();
                        } else {
                            // Shows the jump entry as text only: the subscribe view and the jump
                            // icon stay hidden.
                            llSubscribe.setVisibility(View.GONE);
                            ivJump.setVisibility(View.GONE);
                            llJump.setVisibility(View.VISIBLE);
                            tvJump.setVisibility(View.VISIBLE);

                        }
                    }

                }
                tvTitle.setText(title);
            });

            // Sets the jump entry's starting state before any title arrives; the title listener
            // may change it later.
            if ("SearchWaybillNoH5".equals(pushName)
                    || "SearchInfoViewController".equals(pushName)
                    || "NoWorryReport".equals(pushName)) {


                //判断相关的数据的处理
                if (relatedToolItems == null || relatedToolItems != null && relatedToolItems.size() == 0) {
                    jumpGone();
                } else {

                    if ("NoWorryReport".equals(toolItem.getItemPushName())) {
                        //显示第一个关联工具的名称，默认为上报
                        if (relatedToolItems != null && relatedToolItems.size() > 0) {
                            NimToolItem item = relatedToolItems.get(0);
                            // The NoWorryReport label takes the first related tool's name, or "上报"
                            // when that name is empty.
                            tvJump.setText(TextUtils.isEmpty(item.getItemName()) ? "上报" : item.getItemName());
                        }
                    }
                }

            } else {
                // Other tools hide only the jump text; llJump keeps whatever visibility
                // setStutasColor or the layout gave it.
                tvJump.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches this activity to a new presenter and requests a token for the logged-in employee;
     * the result arrives in getToken, which then calls init. App.getUserInfo must return a user
     * here.
     */
    private void initData() {
        userInfo = App.getUserInfo();
        mGetTokenPresenter = new NimGetTokenPresenter();
        mGetTokenPresenter.attachView(this);
        mGetTokenPresenter.getToken(userInfo.getEmployee_code());

    }

    /**
     * Runs from onViewCreated and from onNewIntent, so each run rebinds views, re-reads the
     * current intent and, through init, replaces the fragment again.
     */
    private void initViews() {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(this);
        llClose = (LinearLayout) findViewById(R.id.ll_close);
        llClose.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivSubscribe = (ImageView) findViewById(R.id.iv_subscribe);
        llSubscribe = (LinearLayout) findViewById(R.id.ll_subscribe);
        ivJump = (ImageView) findViewById(R.id.iv_jump);
        tvJump = (TextView) findViewById(R.id.tv_jump);
        llJump = (LinearLayout) findViewById(R.id.ll_jump);
        llJump.setOnClickListener(this);
        ivUpdate = (ImageView) findViewById(R.id.iv_update);
        llUpdate = (LinearLayout) findViewById(R.id.ll_update);
        rlTitleBar = (RelativeLayout) findViewById(R.id.rl_title_bar);
        flToolContainer = (FrameLayout) findViewById(R.id.fl_tool_container);
        iv_help = (ImageView) findViewById(R.id.iv_help);

        // Re-reads the intent here as well, so that after onNewIntent the fields reflect the new
        // launch and not the first one.
        intent = getIntent();
        if (intent != null) {
            try {
                toolItem = (NimToolItem) intent.getSerializableExtra(TOOL_NAME);
                receivedWaybillNo = intent.getStringExtra(WAYBILL_NO);
                consultType = intent.getStringExtra(CONSULT_TYPE);
                mProblemAttachment = (ProblemAttachment) intent.getSerializableExtra(TOOL_DATA);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (toolItem != null) {
            // Token tools only style the bar now; the fragment is created later, from getToken,
            // once the URL carries the token.
            if ("YJFeedbackProblem".equals(toolItem.getItemPushName()) || "YuanJie".equals(toolItem.getItemPushName())) {
                setStutasColor();
                initData();
            } else if ("SearchWaybillNoH5".equals(toolItem.getItemPushName())
                    || "SearchInfoViewController".equals(toolItem.getItemPushName())
                    || "NoWorryReport".equals(toolItem.getItemPushName())) {
                // Search tools start with the text-only jump entry visible; init and the title
                // listener hide it again when there are no related tools.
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
            // With no tool item, init still runs; its pushName lookup fails, and the exception is
            // printed after the fragment is committed.
            init(intent);
        }
    }

    /**
     * Hides the subscribe view and all jump views together.
     */
    private void jumpGone() {
        llSubscribe.setVisibility(View.GONE);
        ivJump.setVisibility(View.GONE);
        llJump.setVisibility(View.GONE);
        tvJump.setVisibility(View.GONE);
    }

    /**
     * Shows the title bar only when showNavigationBar is "Y", colouring it by push name and
     * setting the initial title. A tool with no relation ids loses the jump entry here.
     */
    private void setStutasColor() {

        if (toolItem != null && "Y".equals(toolItem.getShowNavigationBar())) {
            rlTitleBar.setVisibility(View.VISIBLE);
            if ("ShoppingMall".equals(toolItem.getItemPushName())) {
                rlTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_shopping));
            } else if ("YuanJie".equals(toolItem.getItemPushName())) {
                rlTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_yuanjie));
            } else {
                rlTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
            //单号跟踪标题显示查件
            if (toolItem.getItemPushName() != null
                    && toolItem.getItemPushName().equals("SearchInfoViewController")) {
                // SearchInfoViewController always starts with the fixed title "查件" instead of its
                // item name.
                tvTitle.setText("查件");
            } else {
                tvTitle.setText(toolItem.getItemName());
            }
            if (toolItem.getItemRelationId() == null || toolItem.getItemRelationId().size() == 0) {
                llJump.setVisibility(View.GONE);
            }
        } else {
            rlTitleBar.setVisibility(View.GONE);
        }

    }





    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initViews();
        // Sets the status bar colour from the cached theme colour after initViews has bound and
        // styled the title bar.
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        try {
            // If toolItem is null, the exception is caught and the help icon keeps its layout
            // default.
            if ("功能说明".equals(toolItem.getItemName())) {
                iv_help.setVisibility(View.GONE);
            } else {
                iv_help.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        iv_help.setOnClickListener((click) -> {
        });

    }

    //根据获取到的token拼接工具地址
    @Override
    public void getToken(NimGetTokenResponse.DataBean mDataBean) {
        // Appends the returned token to the tool URL: a base URL ending in "token=" with token
        // "abc" becomes "...token=abc". YuanJie also appends the response's urlParam after the
        // token. With no response or result, the URL is left unchanged.
        if (mDataBean != null) {
            if (toolItem != null) {
                NimGetTokenResponse.DataBean.ResultBean result = mDataBean.getResult();
                if ("YJFeedbackProblem".equals(toolItem.getItemPushName())) {
                    if (result != null) {
                        String itemHtmlPushUrl = toolItem.getItemHtmlPushUrl() + result.getToken();
                        toolItem.setItemHtmlPushUrl(itemHtmlPushUrl);
                    }
                } else if ("YuanJie".equals(toolItem.getItemPushName())) {
                    if (result != null) {
                        String itemHtmlPushUrl = toolItem.getItemHtmlPushUrl() + result.getToken() + mDataBean.getUrlParam();
                        toolItem.setItemHtmlPushUrl(itemHtmlPushUrl);
                    }
                }
            }
        }

        // init runs even when the response is null, so the page still opens, with whatever URL the
        // tool item already held.
        init(intent);
    }

    public MutableLiveData<String> getPageUrl() {
        return pageUrl;
    }

    /**
     * Back first navigates the web history while the page can go back. YJFeedbackProblem and
     * SearchWaybillNoH5 skip this and close at once. Only when there is nothing to go back to does
     * the activity finish.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            hideSoftInput(llBack.getWindowToken());
            if (toolWebViewFragment != null) {
                if (toolWebViewFragment.wv_content != null
                        && toolWebViewFragment.wv_content.canGoBack()
                        && !"YJFeedbackProblem".equals(toolItem.getItemPushName())
                        && (!"SearchWaybillNoH5".equals(toolItem.getItemPushName())
                        || "SearchInfoViewController".equals(toolItem.getItemPushName()))) {
                    //特定页面直接回退到历史记录起点
                    WebBackForwardList mWebBackForwardList =
                            toolWebViewFragment.wv_content.copyBackForwardList();
                    String currentUrl = toolWebViewFragment.wv_content.getUrl();
                    // YuanJie, and ShoppingMall on a URL containing "alipay", jump straight to the
                    // first history entry. At current index 3, goBackOrForward(-3) lands on entry
                    // 0. Other pages step back once.
                    if (mWebBackForwardList.getSize() > 0
                            && ("YuanJie".equals(toolItem.getItemPushName())
                            || ("ShoppingMall".equals(toolItem.getItemPushName()))
                            && currentUrl != null
                            && currentUrl.contains("alipay"))) {
                        toolWebViewFragment.wv_content.goBackOrForward(-mWebBackForwardList.getCurrentIndex());
                        return;
                    } else {
                        toolWebViewFragment.wv_content.goBack();
                        return;
                    }

                }
            }
            finish();

        } else if (v.getId() == R.id.ll_close) {
            // Close always finishes, whatever web history exists.
            finish();
        }
    }


    /**
     * Hardware back follows the same rules as the on-screen back button; returning true consumes
     * the key so the activity stays open. If the fragment does not exist yet, for example while a
     * token is pending, the exception is caught and the key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (toolWebViewFragment.wv_content != null
                        && toolWebViewFragment.wv_content.canGoBack()
                        && !"YJFeedbackProblem".equals(toolItem.getItemPushName())
                        && (!"SearchWaybillNoH5".equals(toolItem.getItemPushName())
                        || "SearchInfoViewController".equals(toolItem.getItemPushName()))) {
                    //特定页面直接回退到历史记录起点
                    WebBackForwardList mWebBackForwardList =
                            toolWebViewFragment.wv_content.copyBackForwardList();
                    String currentUrl = toolWebViewFragment.wv_content.getUrl();
                    if (mWebBackForwardList.getSize() > 0
                            && ("YuanJie".equals(toolItem.getItemPushName())
                            || ("ShoppingMall".equals(toolItem.getItemPushName())
                            && currentUrl != null
                            && currentUrl.contains("alipay")))) {
                        toolWebViewFragment.wv_content.goBackOrForward(-mWebBackForwardList.getCurrentIndex());
                        return true;
                    } else {
                        toolWebViewFragment.wv_content.goBack();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initViews, because initViews reads getIntent and would
        // otherwise rebuild from the previous launch.
        setIntent(intent);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        // Enter or D-pad centre hides the soft keyboard of the focused view, then the event
        // continues to normal dispatch.
        if ((ev.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || ev.getKeyCode() == KeyEvent.KEYCODE_ENTER) && getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.dispatchKeyEvent(ev);
    }


}

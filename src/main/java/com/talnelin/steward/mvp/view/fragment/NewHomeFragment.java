/*
 * Runs the home screen: initView attaches the login, account-switch and home presenters, asks the
 * home presenter for real-time, cloud-call, KPI and middle-banner data, rebuilds the quick-tool
 * grid from a cached JSON list and builds four tabbed pages in a ViewPager. Presenter callbacks
 * such as onGetBanner, getKpiData, showRealTimeData and onQueryAnnounce then fill the bound views.
 * Switching accounts runs as a chain: the avatar click calls GetBindRelation, OnGetBindRelation
 * shows the employee popup, and onAccountSelected either runs the config, token-refresh and
 * face-check path or requests a sub-user token. Both paths end in getMenuData, which persists the
 * chosen employee and menus and restarts MsgActivity. The token, currentEmployee, employees, the
 * two banner lists and the per-tab loaded flags are shared across these steps.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.event.SubscriptionMsgEvent;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.data.greendao.entity.RemindApartmentEntity;
import com.talnelin.steward.entity.bean.BannerItem;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.http.request.RefreshSubTokenRequest;
import com.talnelin.steward.entity.http.response.AnnounceResponseNew;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.entity.http.response.KpiResponse;
import com.talnelin.steward.entity.http.response.MenuDataResponse;
import com.talnelin.steward.entity.http.response.PicturePathResponse;
import com.talnelin.steward.entity.http.response.PushMessageItemResponse;
import com.talnelin.steward.entity.http.response.RealTimeDataResponse;
import com.talnelin.steward.entity.http.response.RefreshSubTokenResponse;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.api.FaceErrorType;
import com.talnelin.steward.login.api.RefreshTokenCallback;
import com.talnelin.steward.login.api.UniFaceCallback;
import com.talnelin.steward.login.util.StewardUtil;
import com.talnelin.steward.mvp.model.AccountSwitchContract;
import com.talnelin.steward.mvp.model.HomeContract;
import com.talnelin.steward.mvp.model.StewardLoginContract;
import com.talnelin.steward.mvp.presenter.AccountSwitchPresenter;
import com.talnelin.steward.mvp.presenter.HomePresenter;
import com.talnelin.steward.mvp.presenter.StewardLoginPresenter;
import com.talnelin.steward.mvp.view.activity.application_edit.ClassifyMoreActivity;
import com.talnelin.steward.mvp.view.activity.application_edit.MoreActivity;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.main.SearchInHomeActivity;
import com.talnelin.steward.mvp.view.activity.message.NewMsgCenterActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.adapter.FragmentAdapter;
import com.talnelin.steward.mvp.view.adapter.RealTimeAdapter;
import com.talnelin.steward.mvp.view.adapter.ToolAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.dialog.MainPageDialog;
import com.talnelin.steward.mvp.view.widget.JudgeNestedScrollView;
import com.talnelin.steward.mvp.view.widget.PopJumpMainList;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.AnnounceNewUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.GlideImageLoader;
import com.talnelin.steward.util.GpsUploadPrompt;
import com.talnelin.steward.util.ListUtils;
import com.talnelin.steward.util.MiddleBannerUtil;
import com.talnelin.steward.util.SearchInhomeUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the view for three presenter contracts, and also receives touch events from BaseActivity
 * and scan results from SubscribeBaseFragment.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class NewHomeFragment extends SubscribeBaseFragment implements BaseActivity.MyOnTouchListener, HomeContract.View, SubscribeBaseFragment.ScanEventCallback,
        AccountSwitchContract.View, StewardLoginContract.View {
    /**
     * Serves as the log tag and as the value returned by getFragmentTag.
     */
    public static final String TAG = NewHomeFragment.class.getSimpleName();
    /**
     * Preference key set to "msg" by toMsgActivity just before MsgActivity is restarted.
     */
    public static final String FRAGMENT_CHANGE = "fragment.change";

    @BindView(R.id.tv_main_kpi)
    public TextView tvMainKpi;

    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Shows either the plain banner items or the KPI picture items, whichever of onGetBanner and
     * onGetMainBanner ran last, because both callbacks refill the same two lists.
     */
    @BindView(R.id.new_banner)
    public Banner new_banner;
    /**
     * Filled by MiddleBannerUtil together with ll_toutiao in onGetMiddleBanner.
     */
    @BindView(R.id.middle_banner)
    public Banner middle_banner;
    @BindView(R.id.vp_content)
    public ViewPager vp_content;
    @BindView(R.id.main_tl_tabs)
    public TabLayout main_tl_tabs;
    @BindView(R.id.tv_main_ranking)
    public TextView tv_main_ranking;
    @BindView(R.id.ll_toutiao)
    public LinearLayout ll_toutiao;
    @BindView(R.id.iv_toutiao)
    public ImageView iv_toutiao;
    /**
     * The click handler in initTouTiaoView picks a URL by environment:
     * Constant.getEnvironmentInt() == 0 selects the TEST URL, and any other value selects the PROD
     * URL.
     */
    public static final String TOUTIAO_domain_TEST = "video.test.example";
    public static final String TOUTIAO_URL_TEST = "http://video.test.example/?source=WDGJ&themeColor=DF7A3D&token=";
    public static final String TOUTIAO_domain_PROD = "video.prod.example";
    public static final String TOUTIAO_URL_PROD = "https://video.prod.example/?source=WDGJ&themeColor=DF7A3D&token=";

    /**
     * Index-aligned with bannerDescribes: entry i of both lists comes from the same banner item,
     * so the click position passed to the banner listener maps back to the same source list.
     */
    private List<String> bannerImageUrls = new ArrayList<>();
    private List<String> bannerDescribes = new ArrayList<>();

    /**
     * Inner refresh layout around the tab pages; load-more starts disabled, and onLoadMore acts
     * only while the subscription tab (index 3) is current.
     */
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Outer refresh layout; a pull on it reloads every home section through refreshAllData.
     */
    @BindView(R.id.swipeRefreshLayout_main)
    public SmartRefreshLayout swipeRefreshLayout_main;
    @BindView(R.id.nsv)
    public JudgeNestedScrollView nsv;
    @BindView(R.id.rl_kpi)
    public RelativeLayout rl_kpi;
    @BindView(R.id.et_main_search)
    public TextView et_main_search;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.tv_main_yt)
    public TextView tvMainYt;
    @BindView(R.id.iv_clear)
    public ImageView iv_clear;
    @BindView(R.id.ll_tips_permis)
    public LinearLayout ll_tips_permis;
    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;
    @BindView(R.id.iv_scan)
    public ImageView iv_scan;
    @BindView(R.id.iv_owner)
    public HeadImageView ivOwner;
    @BindView(R.id.ll_tools)
    public LinearLayout ll_tools;
    @BindView(R.id.ll_finance_management_banner)
    public LinearLayout llFinanceManagementBanner;
    @BindView(R.id.ll_customer_management_banner)
    public LinearLayout llCustomerManagementBanner;
    @BindView(R.id.ll_other_management_banner)
    public LinearLayout llOtherManagementBanner;
    @BindView(R.id.ll_data_statement_banner)
    public LinearLayout llDataStatementBanner;
    @BindView(R.id.ll_data_statement)
    public LinearLayout llDataStatement;
    @BindView(R.id.tv_data)
    public TextView tvData;
    @BindView(R.id.tv_data_kpi)
    public TextView tvDataKpi;
    @BindView(R.id.ll_customer_management)
    public LinearLayout llCustomerManagement;
    @BindView(R.id.tv_customer)
    public TextView tvCustomer;
    @BindView(R.id.tv_customer_kpi)
    public TextView tvCustomerKpi;
    @BindView(R.id.ll_finance_management)
    public LinearLayout llFinanceManagement;
    @BindView(R.id.tv_finance)
    public TextView tvFinance;
    @BindView(R.id.tv_finance_kpi)
    public TextView tvFinanceKpi;
    @BindView(R.id.ll_other_management)
    public LinearLayout llOtherManagement;
    @BindView(R.id.tv_other)
    public TextView tvOther;
    @BindView(R.id.tv_other_kpi)
    public TextView tvOtherKpi;
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;
    @BindView(R.id.ll_more)
    public LinearLayout ll_more;
    @BindView(R.id.ll_new_banner)
    public LinearLayout ll_new_banner;
    @BindView(R.id.ll_01)
    public LinearLayout ll01;
    @BindView(R.id.ll_classify)
    public LinearLayout llClassify;
    @BindView(R.id.iv_data)
    public ImageView ivData;
    @BindView(R.id.iv_customer)
    public ImageView ivCustomer;
    @BindView(R.id.iv_finance)
    public ImageView ivFinance;
    @BindView(R.id.iv_other)
    public ImageView ivOther;
    @BindView(R.id.iv_01)
    public ImageView iv01;
    @BindView(R.id.iv_data_kpi)
    public ImageView ivDataKpi;
    @BindView(R.id.iv_customer_kpi)
    public ImageView ivCustomerKpi;
    @BindView(R.id.iv_finance_kpi)
    public ImageView ivFinanceKpi;
    @BindView(R.id.iv_other_kpi)
    public ImageView ivOtherKpi;
    @BindView(R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.gv_real_time)
    public GridView gv_real_time;
    @BindView(R.id.ll_real_time)
    public LinearLayout ll_real_time;

    /**
     * Presenter for bind relations, sub-user token refresh and menu loading during an account
     * switch; it is unsubscribed in onDestroy.
     */
    public AccountSwitchPresenter mAccountSwitchPresenter;
    /**
     * Rebuilt on every OnGetBindRelation call; onAccountSelected dismisses it before deciding
     * whether to switch.
     */
    public PopJumpMainList employeePopup;

    /**
     * Used only for the switch-config check and the steward-login query in
     * switchAccountWithConfig.
     */
    private StewardLoginPresenter loginPresenter;
    /**
     * Employee picked in the popup; getMenuData copies it into the persisted login params, and
     * refreshToken3 uses its code for the face check.
     */
    public Employee currentEmployee;

    private AlertDialogSimple faceFailDialog;
    private AlertDialogSimple announceErrorDialog;
    public HomePresenter homePresenter;
    /**
     * The 40-second timer started by checkCaiNiaoAlert; onDestroy cancels it so onCaiNiaoTimeout
     * cannot run after the fragment is gone.
     */
    private Subscription timerSubscription;

    private GpsUploadPrompt.IGps gpsCallback;
    private GpsUploadPrompt.ILocationPermis locationPermisCallback;
    /**
     * Stays null until the first initView, so the four pages and the adapter are created only once
     * per fragment instance.
     */
    private ArrayList<Fragment> tabFragments;
    private AnnounceFragmentNew companyAnnounceFragment, standardAnnounceFragment, realTimeAnnounceFragment;
    public MainSubscriptionMsgFragment subscriptionFragment;
    @BindView(R.id.line_main)
    public View lineMain;
    public List<ToolItem> toolItems;
    /**
     * Created by initToolView from an inflated group layout; showRealTimeData only tints it when
     * it exists.
     */
    public GridView toolGridView;
    public ToolAdapter toolAdapter;
    /**
     * Token of the account being switched to, set by OnUpdateToken or from the selected employee;
     * it is persisted under "token" only after getMenuData receives a non-empty menu.
     */
    public String token;
    /**
     * Query window for subscription messages, computed once in initView; startDate stays null if
     * the date parse fails.
     */
    public String startDate = null, endDate = null;
    /**
     * The title at index i labels page i, and refresh, onQueryAnnounce and onLoadMore rely on the
     * order 0–2 for announcement pages and 3 for subscriptions.
     */
    private String[] tabTitles = new String[]{"公司公告", "标准化管理", "实时动态", "订阅消息"};
    public NimUserInfo nimUserInfo;

    /**
     * "#.00" always prints two decimals but drops a leading zero: 85.5 becomes "85.50" and 0.5
     * becomes ".50".
     */
    public DecimalFormat kpiFormat = new DecimalFormat("#.00");
    /**
     * Index of the selected tab; it starts at 0, which makes initView load announcements for the
     * first page.
     */
    public int currentTab = 0;
    private boolean companyAnnounceLoaded = false;
    private boolean standardAnnounceLoaded = false;
    private boolean realTimeAnnounceLoaded = false;
    /**
     * Set true on refresh and cleared by onLoadMore; the subscription page's no-more-data toast
     * appears only while it is false.
     */
    private boolean subscriptionLoaded = false;
    public RealTimeAdapter realTimeAdapter;//实时动态adapter
    /**
     * Holds at most 11 non-hidden tools plus one shortcut-edit entry in initToolView; toolAdapter
     * keeps this same list instance, so onActivityResult refills it in place.
     */
    public List<ToolItem> visibleToolItems = new ArrayList<>();//首页显示的工具
    /**
     * Rebuilt by OnGetBindRelation with the stored main employee first, followed by the bound
     * employees; popup positions index into it.
     */
    public List<Employee> employees = new ArrayList<>();
    /**
     * Only the value 2 lets the face-failure dialog's confirm button retry refreshToken3.
     */
    private int faceState = 0;//0:不重试  2:确认后重新刷新token
    /**
     * Counts consecutive face verification failures; handleFaceFailure resets it on the third
     * failure, and faceSuccess resets it as well.
     */
    private int faceFailCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.new_fragment_home;
    }

    /**
     * Marks the current tab as loaded and, for the three announcement tabs, requests announcements
     * only when the call does not come from a tab selection; a single queryAnnounce response feeds
     * all three pages through onQueryAnnounce.
     */
    public void refresh(boolean isOnTabSelected) {
        if (currentTab == 0) {
            companyAnnounceLoaded = true;
        } else if (currentTab == 1) {
            standardAnnounceLoaded = true;
        } else if (currentTab == 2) {
            realTimeAnnounceLoaded = true;
        }
        // With isOnTabSelected true, switching between tabs 0–2 shows what is already loaded and
        // issues no new announcement request.
        if ((currentTab == 0 || currentTab == 1 || currentTab == 2) && !isOnTabSelected) {
            if (homePresenter != null) {
                homePresenter.queryAnnounce();
            }
        }

        // For the subscription page, setting subscriptionLoaded before refreshFinished suppresses
        // the no-more-data toast that a refresh would otherwise trigger.
        if (currentTab == 3) {
            subscriptionLoaded = true;
            if (subscriptionFragment != null) {
                subscriptionFragment.refreshFinished();
            }
        }
    }

    /**
     * Presenters are attached before their first requests, the cached tool grid is built, then the
     * tabs and pages are set up and the refresh layouts and search field are configured.
     */
    @Override
    public void initView() {
        initTouTiaoView();
        // Objects.requireNonNull throws if the stored user has no employee code, so initView
        // expects a logged-in user.
        NimUserInfo nimUser = NimUIKit.getUserInfoProvider().getUserInfo(Objects.requireNonNull(App.getUserInfo().getEmployee_code()));
        nimUserInfo = nimUser;

        // Formats today at midnight; getDateBefore with -3 shifts that string by three days to
        // give startDate, and endDate is today at 23:59:59.
        String now = DateUtil.date2str(new Date(), "yyyy-MM-dd 00:00:00");
        try {
            startDate = DateUtil.getDateBefore(now, -3);//消息查询时间-前3天
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate = DateUtil.date2str(new Date(), "yyyy-MM-dd 23:59:59");
        // Each presenter must have its view attached before it is used, since all results come
        // back through this fragment's contract methods.
        loginPresenter = new StewardLoginPresenter();
        loginPresenter.attachView(this);
        mAccountSwitchPresenter = new AccountSwitchPresenter();
        mAccountSwitchPresenter.attachView(this);
        homePresenter = new HomePresenter();
        homePresenter.attachView(this);
        homePresenter.getRealTimeData();
        homePresenter.cloudCallQuery(getActivity());
        homePresenter.getKpiData();
        homePresenter.getMiddleBanner();
        setScanEventCallback(this);

        // The grid is built only when a cached tool list exists; with an empty cache ll_tools
        // keeps its layout state and no group entries are bound.
        String json = (String) SharedPreferencesUtil.getParam("mToolItemList", "");
        if (!TextUtils.isEmpty(json)) {
            toolItems = JsonUtil.fromJson(json, new TypeToken<List<ToolItem>>() {
            });//type:首页菜单
            initToolView();
        }

        // These tabs exist only briefly: setupWithViewPager below rebuilds the tab list from the
        // adapter, which is why titles are set again afterwards.
        for (int i = 0; i < tabTitles.length; i++) {
            main_tl_tabs.addTab(main_tl_tabs.newTab().setText(tabTitles[i]));
        }
        if (tabFragments == null) {
            tabFragments = new ArrayList<>();
            // Each index creates its page and marks it loaded; the default branch is reached only
            // if tabTitles grows beyond four entries.
            for (int i = 0; i < tabTitles.length; i++) {
                switch (i) {
                    case 0:
                        companyAnnounceFragment = AnnounceFragmentNew.newInstance();
                        companyAnnounceLoaded = true;
                        tabFragments.add(companyAnnounceFragment);
                        break;
                    case 1:
                        standardAnnounceFragment = AnnounceFragmentNew.newInstance();
                        standardAnnounceLoaded = true;
                        tabFragments.add(standardAnnounceFragment);
                        break;
                    case 2:
                        realTimeAnnounceFragment = AnnounceFragmentNew.newInstance();
                        realTimeAnnounceLoaded = true;
                        tabFragments.add(realTimeAnnounceFragment);
                        break;
                    case 3:
                        subscriptionFragment = MainSubscriptionMsgFragment.newInstance();
                        subscriptionLoaded = true;
                        // onLoadMore clears subscriptionLoaded before asking the page for more, so
                        // a no-more-data report shows a toast only after a user-started load-more;
                        // either way the inner layout's header or footer is closed.
                        subscriptionFragment.setListener(new MainSubscriptionMsgFragment.OnDataChangeListener() {
                            @Override
                            public void isNoMoreData() {
                                if (!subscriptionLoaded) {
                                    Toast.makeText(getContext(), "没有更多数据", Toast.LENGTH_SHORT).show();
                                }
                                swipeRefreshLayout.closeHeaderOrFooter();
                            }

                            @Override
                            public void loadMoreData() {
                                swipeRefreshLayout.closeHeaderOrFooter();
                            }
                        });
                        tabFragments.add(subscriptionFragment);
                        break;
                    default:
                        LogUtil.e(TAG, "Unexpected value: " + i);
                        break;
                }
            }
            // The pages are registered with this fragment's child fragment manager.
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),
                    tabFragments);
            vp_content.setAdapter(fragmentAdapter);
            // A limit of 4 keeps all four pages alive, so each announcement page can take updates
            // from onQueryAnnounce even when it is off screen.
            vp_content.setOffscreenPageLimit(4);

            main_tl_tabs.setupWithViewPager(vp_content);
            main_tl_tabs.setTabMode(TabLayout.MODE_FIXED);
        }
        // Tab texts are set again by index because setupWithViewPager replaced the tabs with ones
        // built from the adapter.
        for (int i = 0; i < tabTitles.length; i++) {
            main_tl_tabs.getTabAt(i).setText(tabTitles[i]);
        }

        // Each selection reloads the real-time grid, stores the new index before refresh reads it,
        // and calls refresh(true), which sends no announcement request.
        main_tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                homePresenter.getRealTimeData();
                currentTab = tab.getPosition();
                refresh(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // On a fresh instance currentTab is 0, so refresh(false) issues the first announcement
        // query here.
        if (currentTab == 0) {
            refresh(false);
        }
        initRefreshLayouts();
        et_main_search.setLongClickable(false);
        et_main_search.setTextIsSelectable(false);
        // Returning false from onCreateActionMode stops the selection action bar from opening, so
        // no copy or paste menu appears on the search field.
        et_main_search.setCustomSelectionActionModeCallback(new ActionMode.Callback() {//禁止粘贴
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

    }

    /**
     * Stores the activity and context into the base fields; toMsgActivity later casts mContext
     * back to Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mContext = context;
    }

    /**
     * Sizes the banner image to a 533:105 ratio of the device width and opens a fixed web tool on
     * click. The cast assumes the image sits in a LinearLayout.
     */
    private void initTouTiaoView() {
        ViewGroup.LayoutParams params = iv_toutiao.getLayoutParams();
        LinearLayout.LayoutParams par = (LinearLayout.LayoutParams) params;
        // Integer arithmetic truncates: a width of 1080 gives 1080 * 105 / 533 = 113400 / 533 =
        // 212 pixels.
        par.height = DeviceUtil.getDeviceWidth() * 105 / 533;
        iv_toutiao.setLayoutParams(par);
        iv_toutiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = Constant.getEnvironmentInt() == 0 ? TOUTIAO_URL_TEST : TOUTIAO_URL_PROD;
                Log.i("TTT", "demo toutiao url:" + url);
                // The ToolItem is built on the spot rather than looked up, so this entry opens
                // whether or not the user's menus include it.
                ToolItem toolItem = new ToolItem();
                toolItem.setItemHtmlPushUrl(url);
                toolItem.setShowNavigationBar("Y");
                toolItem.setItemName("示例联播");
                toolItem.setItemPushName("yto_toutiao1522am");
                ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivity(getActivity(), toolItem, null, "consult");
            }
        });
    }

    /**
     * Returning false lets the editor's default IME handling continue after the search is started.
     */
    @OnEditorAction(R.id.et_main_search)
    public boolean EditTextAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchWayBill(et_main_search.getText().toString());
        }
        return false;
    }

    /**
     * The soft keyboard is hidden before the waybill search opens another screen.
     */
    private void searchWayBill(String num) {
        hideSoftInput(et_main_search.getWindowToken());
        SearchInhomeUtil.toWayBill(getActivity(), num);
    }

    /**
     * The inner layout handles tab-page refresh and subscription load-more; the outer layout
     * handles the whole-page refresh.
     */
    private void initRefreshLayouts() {
        swipeRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentTab == 3) {
                    subscriptionLoaded = false;
                    subscriptionFragment.loadMoreFinished();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs right after the requests are sent, so the header closes
                // without waiting for responses, and resetNoMoreData re-enables load-more after an
                // earlier no-more-data state.
                refresh(false);
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
        });
        ClassicsHeader header = new ClassicsHeader(getContext());
        swipeRefreshLayout.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(getContext());
        swipeRefreshLayout.setRefreshFooter(footer);
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout_main.setEnableFooterFollowWhenNoMoreData(false);
        swipeRefreshLayout_main.setOnRefreshListener(refreshLayout -> {
            refreshAllData(refreshLayout);
        });
        swipeRefreshLayout_main.setRefreshHeader(new ClassicsHeader(getContext()));
    }

    /**
     * Reloads KPI, middle banner, real-time data and the current tab's content, then closes the
     * spinner at once; results arrive later through the presenter callbacks.
     */
    private void refreshAllData(RefreshLayout refreshLayout) {
        homePresenter.getKpiData();
        homePresenter.getMiddleBanner();
        homePresenter.getRealTimeData();
        refresh(false);
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }

    /**
     * Uses the activity's own window manager when the context is an Activity, otherwise the system
     * service; returns null if no window manager can be obtained.
     */
    private static Display getDisplayOf(Context context) {
        WindowManager windowManager;
        if (context instanceof Activity) {
            windowManager = ((Activity) context).getWindowManager();
        } else {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        if (windowManager != null) {
            return windowManager.getDefaultDisplay();
        }
        return null;
    }

    /**
     * getRealSize includes system bars, so this is the full physical width; it returns 0 when no
     * display is available, which would make the derived banner height 0.
     */
    private static int getScreenWidth(Context context) {
        Display display = getDisplayOf(context);
        if (display == null) {
            return 0;
        }
        Point point = new Point();
        display.getRealSize(point);
        return point.x;
    }

    /**
     * Refills the shared banner lists, starts the banner with a 3-second rotation and sets its
     * height from the screen width. Clicks open the tapped item's jump URL.
     */
    @Override
    public void onGetBanner(final List<BannerItem> mBannerItems) {
        cacheBannerItems(mBannerItems);
        int deviceHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int screenWidth = getScreenWidth(getActivity());
        // 按屏幕宽度等比例计算banner高度
        int bannerHeight = screenWidth * 90 / 375;
        new_banner.setImages(bannerImageUrls)
                .setBannerTitles(bannerDescribes)
                .setDelayTime(3000)
                .setImageLoader(new GlideImageLoader()).start();
        ViewGroup.LayoutParams layoutParams = new_banner.getLayoutParams();
        layoutParams.height = bannerHeight;
        new_banner.setLayoutParams(layoutParams);
        new_banner.requestLayout();
        new_banner.setOnBannerListener(position -> openBannerItem(mBannerItems, position));
    }

    /**
     * Swaps the KPI panel for the banner container, so this callback and getKpiData decide between
     * them in whichever order they arrive.
     */
    @Override
    public void onGetMainBanner(List<KpiResponse.DataBean.PicturePathResponseBean.ContentBean> mContentBeanList) {
        rl_kpi.setVisibility(View.GONE);
        ll_new_banner.setVisibility(View.VISIBLE);
        cacheKpiBannerItems(mContentBeanList);
        int screenWidth = getScreenWidth(getActivity());
        int bannerHeight = screenWidth * 90 / 375;
        // The cast requires new_banner's parent to be a LinearLayout; width and height are set
        // before start so the first frame uses the final size.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) new_banner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = bannerHeight;
        new_banner.setLayoutParams(layoutParams);
        new_banner.requestLayout();
        new_banner.setImages(bannerImageUrls).setBannerTitles(bannerDescribes)
                .setDelayTime(3000).setImageLoader(new GlideImageLoader()).start();
        new_banner.setOnBannerListener(position -> openKpiBannerItem(mContentBeanList, position));
    }

    @Override
    public void onGetMiddleBanner(List<PicturePathResponse.PicturePathResponseBean> picturePathResponseBeans) {
        MiddleBannerUtil.addMiddleBanner(getActivity(), picturePathResponseBeans, middle_banner, ll_toutiao);
    }

    /**
     * Shows the KPI panel and hides the banner container, then fills the score and ranks. A null
     * response or result still switches the panel and leaves the previous texts in place.
     */
    @Override
    public void getKpiData(KpiResponse.DataBean.KpiResponseBean mKpiResponseBean) {
        rl_kpi.setVisibility(View.VISIBLE);
        ll_new_banner.setVisibility(View.GONE);
        KpiResponse.DataBean.KpiResponseBean.ResultBean resultBean = mKpiResponseBean == null ? null : mKpiResponseBean.getResult();
        if (resultBean != null) {
            Double netScore = resultBean.getNetScore();
            if (netScore != null) {
                try {
                    // Any formatting failure is printed and the score text keeps its previous
                    // value.
                    String format = kpiFormat.format(netScore);
                    tvMainKpi.setText(format);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String cityRank = resultBean.getCityRank();
            String netRank = resultBean.getNetRank();
            // Empty or null ranks are shown as "--".
            tv_main_ranking.setText(TextUtils.isEmpty(cityRank) ? "--" : cityRank);
            tvMainYt.setText(TextUtils.isEmpty(netRank) ? "--" : netRank);
        }
    }

    /**
     * Parses the menu package for the selected account. A null or empty content list shows a
     * permission tip and changes nothing else. Otherwise the employee, token and node type are
     * persisted, all menus are cached, the IM and H5 tokens are cleared, and MsgActivity is
     * restarted.
     */
    @Override
    public void getMenuData(String req) {
        CommonUtil.getInstance().setmCommonBean();
        ToolPackage toolPackage = JsonUtil.fromJson(req, ToolPackage.class);
        // Both keys are cleared before the content is checked, so they are emptied even when the
        // permission tip is shown.
        SharedPreferencesUtil.setParam("FinanceMonitor", "");
        SharedPreferencesUtil.setParam("OvertimeWarn", "");

        if (toolPackage != null) {
            if (toolPackage.getContent() == null || toolPackage.getContent().size() == 0) {
                showTip("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
                closeLoadingDialog();
                return;
            }
            // The selected employee and the new token are persisted only once the menu is known
            // to be non-empty.
            if (currentEmployee != null) {
                UserInfo info = new UserInfo();
                info.setEmployee_name(currentEmployee.getName());
                info.setEmployee_code(currentEmployee.getCode());
                info.setEmployee_node_name(currentEmployee.getNode_name());
                info.setEmployee_node_code(currentEmployee.getNode_code());
                info.setEmployee_tel(currentEmployee.getTelephone());
                info.setAccount_type(currentEmployee.getAccount_type());
                info.setEmployee_id(currentEmployee.getId() != null ? currentEmployee.getId() + "" : "");
                BaseActivity.updateLoginParams(info);
                SharedPreferencesUtil.setParam("token", token);
                SharedPreferencesUtil.setParam("nodeType", currentEmployee.getNodeType());
            }
            // Runs only after the employee has been stored, so the tool cache and the stored login
            // params describe the same account.
            cacheToolPackage(toolPackage);
            SharedPreferencesUtil.setParam("istoTokenOut", false);
            closeLoadingDialog();
            SharedPreferencesUtil.setParam("NeteaseAccount", "");
            SharedPreferencesUtil.setParam("NeteaseToken", "");
            SharedPreferencesUtil.setParam("h5JwtToken", "");
            // Unregistering first means this fragment receives no further events while MsgActivity
            // restarts the task.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            toMsgActivity();
            return;
        } else {
            showTip("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
            closeLoadingDialog();
            return;
        }
    }

    /**
     * Response code 1 is treated as an expired login and opens the token-out screen; for any other
     * code a non-empty message is shown as a tip.
     */
    @Override
    public void OnLogin(MenuDataResponse menuDataResponse) {
        if (menuDataResponse != null) {
            if (menuDataResponse.getCode() == 1) {
                SharedPreferencesUtil.setParam("istoTokenOut", true);
                TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
            } else if (!TextUtils.isEmpty(menuDataResponse.getMessage())) {
                showTip(menuDataResponse.getMessage());
            }
        }
    }

    /**
     * Hides the real-time section when there are no items; otherwise it tints the tool and KPI
     * backgrounds and binds a fresh adapter. Items are read back as ToolItem on click.
     */
    @Override
    public void showRealTimeData(RealTimeDataResponse.DataBean mData) {
        List statisticsBeanList = mData.getItems();
        if (statisticsBeanList == null || statisticsBeanList.size() == 0) {
            ll_real_time.setVisibility(View.GONE);
        } else {
            if (ll_tools != null) {
                ll_tools.setBackgroundResource(R.color.white_hui);
            }
            if (rl_kpi != null) {
                rl_kpi.setBackgroundResource(R.color.white_hui);
            }
            if (toolGridView != null) {
                toolGridView.setBackgroundResource(R.color.white_hui);
            }
            ll_real_time.setVisibility(View.VISIBLE);
            realTimeAdapter = new RealTimeAdapter(getActivity(), statisticsBeanList, R.layout.item_home_real_time_entrance, true);
            gv_real_time.setAdapter(realTimeAdapter);
            // The click handler captures this response's list, so positions map to the items
            // currently shown.
            gv_real_time.setOnItemClickListener((parent, view, position, id) -> onRealTimeItemClick(statisticsBeanList, parent, view, position, id));
        }
    }

    /**
     * Stops presenter subscriptions, cancels the pending CaiNiao timer and dismisses an open
     * announcement error dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        homePresenter.unsubscribe();
        mAccountSwitchPresenter.unsubscribe();
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
        if (announceErrorDialog != null && announceErrorDialog.isShowing())
            announceErrorDialog.dismiss();
        announceErrorDialog = null;
    }

    /**
     * Delegates to the base overload that takes the host activity along with the push name.
     */
    @Override
    public void onEvent(String pushName) {
        onEvent(getActivity(), pushName);
    }

    /**
     * Dispatches every bound click. Each classify entry has a banner view and a plain view that
     * open the same tab index, 0 to 3. Exceptions are caught and printed, so a failing click does
     * nothing further.
     */
    @OnClick({R.id.rl_search, R.id.ll_more, R.id.iv_more, R.id.ll_data_statement, R.id.ll_data_statement_banner
            , R.id.ll_customer_management_banner, R.id.ll_customer_management
            , R.id.ll_other_management_banner, R.id.ll_other_management
            , R.id.ll_finance_management_banner, R.id.ll_finance_management
            , R.id.iv_clear, R.id.iv_owner, R.id.et_main_search, R.id.ll_scan, R.id.rl_kpi})
    public void msgCenter(View v) {
        try {
            switch (v.getId()) {
                case R.id.ll_data_statement:
                case R.id.ll_data_statement_banner:
                    openClassifyMore(0);
                    break;
                case R.id.ll_customer_management_banner:
                case R.id.ll_customer_management:
                    openClassifyMore(1);
                    break;
                case R.id.ll_finance_management_banner:
                case R.id.ll_finance_management:
                    openClassifyMore(2);
                    break;
                case R.id.ll_other_management_banner:
                case R.id.ll_other_management:
                    openClassifyMore(3);
                    break;
                case R.id.iv_clear:
                    et_main_search.setText("");
                    iv_clear.setVisibility(View.GONE);
                    hideKeyboard(et_main_search);
                    break;
                case R.id.rl_search:
                case R.id.et_main_search:
                    SearchInHomeActivity.start(getActivity());
                    break;
                case R.id.ll_scan:
                    toScanActivity();
                    break;
                case R.id.iv_more:
                case R.id.ll_more:
                    NewMsgCenterActivity.startMsgCenterActivity(getActivity());
                    break;
                case R.id.iv_owner:
                    mAccountSwitchPresenter.GetBindRelation();
                    break;
                case R.id.rl_kpi: {
                    // The KPI panel opens the KpiController tool only when the user's cached menus
                    // contain it; otherwise a toast asks for menu permission.
                    ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName("KpiController");
                    if (toolItem != null) {
                        ActivityUtil.toSpecificToolActivity(getActivity(), toolItem, null);
                        break;
                    }
                    ToastUtil.toastCenter(getActivity(), "请联系经理配置网点驾驶舱菜单权限！");
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether to run the once-a-day CaiNiao check, then always asks the presenter for
     * alerts. The check is skipped when the activity was started with AccountSwitch=Switch, as
     * toMsgActivity does. It is also skipped when the app-wide switch flag is set, in which case
     * the flag is cleared so the next resume runs the check.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                String str = intent.getStringExtra("AccountSwitch");
                if (!TextUtils.isEmpty(str) && str.equals("Switch")) {
                    //切换账号后不显示弹框
                } else if (App.getInstance().isNewHomeAccountSwitch) {
                    App.getInstance().isNewHomeAccountSwitch = false;
                } else {
                    checkCaiNiaoAlert();
                }
            } else {
                // Without an intent the check runs unconditionally.
                checkCaiNiaoAlert();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        homePresenter.checkAlert(App.getUserInfo().getEmployee_code());

    }

    /**
     * Rebuilds employees with the stored main employee first, then the bound employees flagged
     * with account_type true. It then shows the popup anchored to the avatar.
     */
    @Override
    public void OnGetBindRelation(List<Employee> checkUserResults, int relationIsMore) {
        loadEmployeeList();
        if (checkUserResults != null && checkUserResults.size() > 0) {
            for (Employee employee : checkUserResults) {
                employee.setAccount_type(true);
                employees.add(employee);
            }
        }
        employeePopup = new PopJumpMainList(getActivity(), employees, (parent, view, position, id) -> onAccountSelected(parent, view, position, id));
        View contentView = employeePopup.getContentView();
        // measure(0, 0) uses unspecified specs, giving the popup's natural width before it is
        // shown.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int width = ivOwner.getWidth();
        // 设置PopupWindow的显示位置和偏移量（相对于ivOwner）
        employeePopup.showPopupWindow(ivOwner, -popupWidth + width / 2 + DeviceUtil.dp2px(15), DeviceUtil.dp2px(3));
    }

    /**
     * Clears the cached H5 JWT response and dismisses the popup. Selecting the already active
     * account stops there. The main stored employee goes through the config-checked switch; any
     * other account requests a fresh sub-user token.
     */
    private void onAccountSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CommonUtil.getInstance().setmH5JwtTokenResponse(null);
        currentEmployee = employees.get(position);
        UserInfo userInfo = App.getUserInfo();
        employeePopup.dismiss();
        //当前登录和要切换账号一致，不切换
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getEmployee_code()) && userInfo.getEmployee_code().equals(currentEmployee.getCode())) {
            return;
        }
        Employee employee = JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("employee", ""), Employee.class);
        // The selection's employee code is compared with the stored main employee's code to choose
        // the path; a match switches through switchAccountWithConfig.
        if (currentEmployee != null && currentEmployee.getEmployee_code() != null && currentEmployee.getEmployee_code().equals(employee.getCode())) {
            switchAccountWithConfig(position);
        } else {
            RefreshSubTokenRequest request = new RefreshSubTokenRequest();
            // Missing codes or tokens are sent as empty strings rather than null.
            request.setSubUserCode(!TextUtils.isEmpty(currentEmployee.getCode()) ? currentEmployee.getCode() : "");
            request.setSubUserToken(!TextUtils.isEmpty(currentEmployee.getToken()) ? currentEmployee.getToken() : "");
            mAccountSwitchPresenter.updateToken(request);
        }
    }

    /**
     * Keeps the new sub-user token for getMenuData to persist, and loads the menu with that same
     * token.
     */
    @Override
    public void OnUpdateToken(RefreshSubTokenResponse.DataBean response) {
        token = response.getNewSubUserToken();
        mAccountSwitchPresenter.getMenuData(response.getNewSubUserToken());
    }

    @Override
    public void onLoginSteward(String response) {
    }


    @Override
    public void executeScan() {
        super.executeScan();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * On ACTION_DOWN the search keyboard is hidden when isShouldHideInput returns false; returning
     * false lets the touch continue to other handlers.
     */
    @Override
    public boolean onTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isShouldHideInput(et_main_search, event)) {
                hideKeyboard(et_main_search);
            }
        }
        return false;
    }

    /**
     * Returns quietly if the view is not bound. Showing the tip re-installs both click listeners;
     * "set" reports true and the close icon reports false to the callback. Hiding the tip never
     * calls the callback.
     */
    public void showLocationPermisUI(boolean isShow, GpsUploadPrompt.ILocationPermis callback) {
        if (ll_tips_permis == null) {
            return;
        }
        locationPermisCallback = callback;
        if (isShow) {
            ll_tips_permis.setVisibility(View.VISIBLE);
            TextView tv_set = (TextView) ll_tips_permis.findViewById(R.id.tv_set);
            ImageView iv_x = (ImageView) ll_tips_permis.findViewById(R.id.iv_x);
            tv_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onCallBack(true);
                    }
                }
            });
            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onCallBack(false);
                    }
                }
            });
        } else {
            ll_tips_permis.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as showLocationPermisUI, applied to the GPS tip bar and its own callback.
     */
    public void showGpsUI(boolean isShow, GpsUploadPrompt.IGps callback) {
        if (ll_tips == null) {
            return;
        }
        gpsCallback = callback;
        if (isShow) {
            ll_tips.setVisibility(View.VISIBLE);
            TextView tv_set = (TextView) ll_tips.findViewById(R.id.tv_set);
            ImageView iv_x = (ImageView) ll_tips.findViewById(R.id.iv_x);
            tv_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onCallBack(true);
                    }
                }
            });
            iv_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onCallBack(false);
                    }
                }
            });
        } else {
            ll_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the quick-tool grid from toolItems and binds the four group entries from the dynamic
     * tool data. Any exception is only logged, so a failure leaves the section partly built.
     */
    private void initToolView() {
        try {
            View view = getLayoutInflater().inflate(R.layout.view_tool_group_inhome, null);
            LinearLayout llGroupName = (LinearLayout) view.findViewById(R.id.ll_group_name);
            toolGridView = (GridView) view.findViewById(R.id.gv_tool);
            visibleToolItems.clear();

            // The first 11 non-hidden tools are kept in order; after that, the first item whose
            // push name contains ShortcutEditViewController is appended and the loop stops. With
            // 15 visible tools and the edit entry last, the grid shows 11 tools plus the edit
            // entry.
            for (ToolItem toolItem : toolItems) {
                if (!toolItem.isHide() && visibleToolItems.size() < 11) {
                    visibleToolItems.add(toolItem);
                    continue;
                }
                if (!toolItem.getItemPushName().contains("ShortcutEditViewController")) {
                    continue;
                }
                // The edit entry is appended only when at least one tool was kept, so a menu with
                // only hidden tools shows no grid.
                if (visibleToolItems != null && visibleToolItems.size() > 0) {
                    visibleToolItems.add(toolItem);
                    break;
                }
            }
            // The trimmed list overwrites the cache, so the next start and onActivityResult read
            // the list limited to the grid.
            if (visibleToolItems != null && visibleToolItems.size() > 0) {
                SharedPreferencesUtil.setParam("mToolItemList", JsonUtil.toJson(visibleToolItems));
            }
            toolAdapter = new ToolAdapter(getActivity(), visibleToolItems, R.layout.item_home_quick_entrance, true);
            toolGridView.setAdapter(toolAdapter);
            toolGridView.setOnItemClickListener((adapterView, toolView, position, id) -> onToolItemClick(adapterView, toolView, position, id));
            llGroupName.setVisibility(View.GONE);
            if (visibleToolItems.size() == 0) {
                ll_tools.setVisibility(View.GONE);
            } else {
                ll_tools.setVisibility(View.VISIBLE);
                ll_tools.addView(view);
            }

            // Only groups whose push name matches one of the four known names fill an entry;
            // groups with neither a push name nor an image URL are skipped.
            List<ToolGroup> groupNode = DynamicToolDataUtil.getAllGroup();
            for (ToolGroup toolGroup : groupNode) {
                if (TextUtils.isEmpty(toolGroup.getGroupPushName()) && TextUtils.isEmpty(toolGroup.getGroupImageSelectedUrl()))
                    continue;//二者都没有，不进行布局加载
                switch (toolGroup.getGroupPushName()) {
                    case "DataReport":
                        bindGroupEntry(toolGroup.getGroupName(), toolGroup.getGroupImageSelectedUrl(), tvData, tvDataKpi, ivDataKpi, ivData, R.mipmap.icon_statement);
                        break;
                    case "CustomerManage":
                        bindGroupEntry(toolGroup.getGroupName(), toolGroup.getGroupImageSelectedUrl(), tvCustomer, tvCustomerKpi, ivCustomerKpi, ivCustomer, R.mipmap.icon_service);
                        break;
                    case "FinanceManage":
                        bindGroupEntry(toolGroup.getGroupName(), toolGroup.getGroupImageSelectedUrl(), tvFinance, tvFinanceKpi, ivFinanceKpi, ivFinance, R.mipmap.icon_finance);
                        break;
                    case "Other":
                        bindGroupEntry(toolGroup.getGroupName(), toolGroup.getGroupImageSelectedUrl(), tvOther, tvOtherKpi, ivOtherKpi, ivOther, R.mipmap.icon_other);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "e = " + e.getMessage());
        }
    }

    /**
     * Runs at most once per day per employee, as decided by the presenter's isNewDay. It needs the
     * GreenHand tool and adds the web fragment only when no fragment with the tag is already
     * present.
     */
    private void checkCaiNiaoAlert() {
        if (homePresenter.isNewDay("alert_frequency_jump_cai", App.getUserInfo().getEmployee_code())) {
            ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName("GreenHand");
            if (toolItem == null) {
                return;
            }
            FragmentManager fm = getChildFragmentManager();
            Fragment fragment = fm.findFragmentByTag("FRAGMENT_CAI_NIAO");
            if (fragment != null) {
                return;
            }
            boolean isAuto = true;
            ToolWebViewBridgeFragment toolWebViewBridgeFragment = ToolWebViewBridgeFragment.newInstance(isAuto, toolItem, null, "consult");
            // commitAllowingStateLoss lets the transaction go through even if the host state has
            // already been saved.
            getChildFragmentManager().beginTransaction().add(R.id.fl_mini_cai_niao_container, toolWebViewBridgeFragment, "FRAGMENT_CAI_NIAO").commitAllowingStateLoss();
            //设置一个40s定时器
            timerSubscription = Observable.timer(40, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> onCaiNiaoTimeout(aLong));
        }
    }

    /**
     * The edit entry opens MoreActivity with request 1001, whose result makes onActivityResult
     * reload the tool list; any other tool is routed by the presenter using its push name.
     */
    private void onToolItemClick(AdapterView<?> parent, View v, int position, long l) {
        ToolItem toolItem = visibleToolItems.get(position);
        if (toolItem.getItemPushName().contains("ShortcutEditViewController")) {
            Intent intent = new Intent(getActivity(), MoreActivity.class);
            startActivityForResult(intent, 1001);
            ActivityUtil.getOnEvent(getActivity(), toolItem);
        } else {
            homePresenter.jumpTo(toolItem, toolItem.getItemPushName());
        }
    }

    /**
     * The real-time list is raw, so each clicked element is cast to ToolItem before routing.
     */
    private void onRealTimeItemClick(final List statisticsBeanList, AdapterView<?> adapterView, View view, int position, long id) {
        ToolItem toolItem = (ToolItem) statisticsBeanList.get(position);
        homePresenter.jumpTo(toolItem, toolItem.getItemPushName());
    }

    /**
     * A non-empty group name wins: only the two labels are set and the icons keep their layout
     * images. Images load only when the name is empty and a URL exists, with imgResource as
     * placeholder and error image.
     */
    private void bindGroupEntry(String groupName, String groupImageSelectedUrl, TextView tvGroupName, TextView tvGroupNameKpi, ImageView ivGroupIcon, ImageView ivGroupIconKpi, int imgResource) {
        if (!TextUtils.isEmpty(groupName)) {
            tvGroupName.setText(groupName);
            tvGroupNameKpi.setText(groupName);
        } else if (!TextUtils.isEmpty(groupImageSelectedUrl)) {
            loadEntryImage(ivGroupIcon, groupImageSelectedUrl, imgResource);
            loadEntryImage(ivGroupIconKpi, groupImageSelectedUrl, imgResource);
        }
    }

    /**
     * Passes the chosen tab index and the four group names currently shown on the KPI labels,
     * using request 1001 so the tool list reloads on return.
     */
    private void openClassifyMore(Integer tabFlag) {
        Intent intent = new Intent(getActivity(), ClassifyMoreActivity.class);
        intent.putExtra("tabFlag", tabFlag);
        intent.putExtra("groupName1", tvDataKpi.getText().toString());
        intent.putExtra("groupName2", tvCustomerKpi.getText().toString());
        intent.putExtra("groupName3", tvFinanceKpi.getText().toString());
        intent.putExtra("groupName4", tvOtherKpi.getText().toString());
        startActivityForResult(intent, 1001);
    }

    private void onCaiNiaoTimeout(Long aLong) {
        saveCaiNiaoFrequency();
    }

    /**
     * Writes today's yyyy-MM-dd date followed by the employee code under the same key that
     * checkCaiNiaoAlert passes to isNewDay. Nothing is written if the tagged fragment is gone.
     */
    private void saveCaiNiaoFrequency() {
        try {
            FragmentManager fm = getChildFragmentManager();
            Fragment fragment = fm.findFragmentByTag("FRAGMENT_CAI_NIAO");
            if (fragment == null) {
                return;
            }
            String frequency = DateUtil.getDate("yyyy-MM-dd") + App.getUserInfo().getEmployee_code();
            SharedPreferencesUtil.setRecodeParam("alert_frequency_jump_cai", frequency);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks menus, then groups, then items, storing each JSON under its push name, with extra
     * handling for three menus. The whole package is finally stored under "toolPackage".
     */
    private void cacheToolPackage(ToolPackage toolPackage) {
        List<ToolMenu> menuList = toolPackage.getContent();
        if (menuList != null) {
            for (int h = 0; h < menuList.size(); h++) {
                ToolMenu toolMenu = menuList.get(h);
                if (toolMenu == null) {
                    continue;
                }
                SharedPreferencesUtil.setParam(toolMenu.getItemPushName(), JsonUtil.toJson(toolMenu));
                List<ToolGroup> groupList = toolMenu.getGroups();
                if (groupList != null) {
                    for (ToolGroup toolGroup : groupList) {
                        String groupClassName = toolGroup.getGroupPushName();
                        if (!TextUtils.isEmpty(groupClassName)) {
                            SharedPreferencesUtil.setParam(groupClassName, JsonUtil.toJson(toolGroup));
                        }
                        List<ToolItem> itemList = toolGroup.getGroupItems();
                        if (itemList != null && itemList.size() > 0) {
                            String itemPushName = toolMenu.getItemPushName();
                            if (!TextUtils.isEmpty(itemPushName)) {
                                // This runs once per non-empty group, so a home menu with several
                                // groups leaves mToolItemList holding the last such group's list.
                                if (itemPushName.equals("HomeViewController")) {
                                    SharedPreferencesUtil.setParam("mToolItemList", JsonUtil.toJson(ListUtils.Repetition(itemList)));
                                } else if (StringUtil.isStringValid(itemPushName) && itemPushName.equals("MineViewController")) {
                                    //根据是否包含DotAlipayMaintain设置管理员标识
                                    try {
                                        // The flag is true when any item of any group is
                                        // DotAlipayMaintain; groups without an item list are
                                        // skipped.
                                        CommonUtil.getInstance().getmCommonBean().setManager(false);
                                        // No scheduler is set, so the chain runs on the calling
                                        // thread and the manager flag is final before the loop
                                        // continues.
                                        Observable.from(toolMenu.getGroups())
                                                .filter(itemGroup -> itemGroup.getGroupItems() != null)
                                                .flatMap(itemGroup -> Observable.from(itemGroup.getGroupItems())
                                                        .flatMap(groupItem -> Observable.just(groupItem)))
                                                .subscribe(groupItem -> {
                                                    if ("DotAlipayMaintain".equals(groupItem.getItemPushName())) {
                                                        CommonUtil.getInstance().getmCommonBean().setManager(true);
                                                    }
                                                });
                                    } catch (Exception e) {

                                    }
                                } else if (StringUtil.isStringValid(itemPushName) && itemPushName.equals("ShortcutViewController")) {
                                    SharedPreferencesUtil.setParam("All", JsonUtil.toJson(toolMenu.getGroups()));
                                }
                                // Items with nested children store only the children, skipping
                                // NewsBulletin; items without children store themselves.
                                for (ToolItem toolItem : itemList) {
                                    List<ToolItem> toolItems = toolItem.getGroupItems();
                                    if (toolItems != null && toolItems.size() > 0) {
                                        for (ToolItem item : toolItems) {
                                            String itemPushName1 = item.getItemPushName();
                                            if (TextUtils.isEmpty(itemPushName1)) {
                                                SharedPreferencesUtil.setParam(item.getItemPushName(), JsonUtil.toJson(item));
                                                continue;
                                            } else if (itemPushName1.equals("NewsBulletin")) {
                                                continue;
                                            }
                                            SharedPreferencesUtil.setParam(item.getItemPushName(), JsonUtil.toJson(item));
                                        }
                                    } else {
                                        SharedPreferencesUtil.setParam(toolItem.getItemPushName(), JsonUtil.toJson(toolItem));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        SharedPreferencesUtil.setPropertyParams("toolPackage", JsonUtil.toJson(toolPackage));
    }

    /**
     * Logs out of the IM SDK and restarts MsgActivity as the only activity in a fresh task. The
     * AccountSwitch=Switch extra and the app-wide flag make the next onResume skip the CaiNiao
     * check. Failures are printed and the current screen stays.
     */
    public void toMsgActivity() {
        try {
            YtoNimSDK.logout();
            YtoNimSDK.setIsfirst(false);
            SharedPreferencesUtil.setParam(FRAGMENT_CHANGE, "msg");
            Intent intent = new Intent(mContext, MsgActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every existing activity of the task before
            // MsgActivity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("AccountSwitch", "Switch");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            App.getInstance().isNewHomeAccountSwitch = true;
            ((Activity) mContext).overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the image as a bitmap with full disk caching and no animation, showing imgResource
     * while loading and on error.
     */
    private void loadEntryImage(ImageView ivImageView, String url, int imgResource) {
        Glide.with(getActivity())
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(imgResource)
                .error(imgResource)
                .dontAnimate()
                .into(ivImageView);
    }

    /**
     * Opens the tapped banner in the web tool only when it has a valid jump URL; other banners
     * ignore the click.
     */
    private void openBannerItem(final List<BannerItem> mBannerItems, int position) {
        BannerItem bannerItem = mBannerItems.get(position);
        if (bannerItem != null && StringUtil.isStringValid(bannerItem.getJumpUrl())) {
            ToolItem toolItem = new ToolItem();
            toolItem.setItemName(bannerItem.getTitle());
            toolItem.setShowNavigationBar(bannerItem.getShowNavigationBar());
            toolItem.setItemHtmlPushUrl(bannerItem.getJumpUrl());
            ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem, null, null);
        }
    }

    private void openKpiBannerItem(final List<KpiResponse.DataBean.PicturePathResponseBean.ContentBean> mBannerItems, int position) {
        KpiResponse.DataBean.PicturePathResponseBean.ContentBean bannerItem = mBannerItems.get(position);
        if (bannerItem != null && StringUtil.isStringValid(bannerItem.getJumpUrl())) {
            ToolItem toolItem = new ToolItem();
            toolItem.setItemName(bannerItem.getTitle());
            toolItem.setShowNavigationBar(bannerItem.getShowNavigationBar());
            toolItem.setItemHtmlPushUrl(bannerItem.getJumpUrl());
            ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem, null, null);
        }
    }

    /**
     * Clears and refills both shared lists in source order, keeping their indices aligned with the
     * banner list.
     */
    private void cacheBannerItems(List<BannerItem> mBannerItems) {
        bannerImageUrls.clear();
        bannerDescribes.clear();
        for (BannerItem bannerItem : mBannerItems) {
            bannerImageUrls.add(bannerItem.getImageUrl());
            bannerDescribes.add(bannerItem.getDescribe());
        }
    }

    private void cacheKpiBannerItems(List<KpiResponse.DataBean.PicturePathResponseBean.ContentBean> mBannerItems) {
        bannerImageUrls.clear();
        bannerDescribes.clear();
        for (KpiResponse.DataBean.PicturePathResponseBean.ContentBean bannerItem : mBannerItems) {
            bannerImageUrls.add(bannerItem.getImageUrl());
            bannerDescribes.add(bannerItem.getDescribe());
        }
    }

    /**
     * On becoming visible, refreshes the avatar at once and again one second later.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshOwnerAvatar();
            if (ivOwner != null) {
                ivOwner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshOwnerAvatar();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Uses the IM avatar URL when there is one, otherwise the buddy avatar from the IM info, or
     * from the stored user when no IM info exists. Returns early when the view or the user is
     * missing.
     */
    private void refreshOwnerAvatar() {
        try {
            if (ivOwner == null) {
                return;
            }
            UserInfo userInfo = App.getUserInfo();
            if (userInfo == null) {
                return;
            }
            nimUserInfo = NimUIKit.getUserInfoProvider().getUserInfo(userInfo.getEmployee_code());
            if (nimUserInfo != null && !TextUtils.isEmpty(nimUserInfo.getAvatar())) {
                ivOwner.changeUrlBeforeLoad(null, nimUserInfo.getAvatar(), HeadImageView.DEFAULT_AVATAR_RES_ID, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE);
            } else {
                if (nimUserInfo != null) {
                    ivOwner.loadBuddyAvatar(nimUserInfo, ViewParamsUtils.getWidthDp(ivOwner), true);
                } else {
                    ivOwner.loadBuddyAvatar(userInfo, ViewParamsUtils.getWidthDp(ivOwner), true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets employees so it holds only the stored main employee, or nothing when none is stored.
     */
    private void loadEmployeeList() {
        if (employees != null && employees.size() > 0) {
            employees.clear();
        }
        Employee employee = JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("employee", ""), Employee.class);
        if (employee != null) {
            List list = new ArrayList();
            list.add(employee);
            employees.addAll(list);
        }
    }

    /**
     * 切换账号
     *
     * @param position
     */
    private void switchAccountWithConfig(int position) {
        showLoadingDialog();
        loginPresenter.configIsSwitch(new StewardLoginPresenter.ConfigIsSwitchI() {
            @Override
            public void configCallback(boolean isEnable) {
                closeLoadingDialog();
                if (!isEnable) {
                    if (!loginPresenter.isSteward_LOGIN()) {
                        switchAccount(position);
                    } else {
                        SharedPreferencesUtil.setParam("istoTokenOut", true);
                        TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity(), "登录失效，请重新登录！");
                    }
                } else {
                    loginPresenter.isSteward_LOGIN();
                    token = employees.get(position).getToken();
                    loadMenuDataWithToken();
                }
            }
        });
    }

    private void switchAccount(int position) {
        token = employees.get(position).getToken();
        refreshToken3();
    }

    /**
     * Refreshes the login token. Codes 401 and -40001 mean an expired login, and other errors show
     * a tip. On success a face check for currentEmployee runs with the new token, and passing it,
     * or not needing it, loads the menu.
     */
    private void refreshToken3() {
        UniLogin.getInstance().refreshToken(new RefreshTokenCallback() {
            @Override
            public void onError(int code, String msg) {
                closeLoadingDialog();
                if (code == 401 || code == -40001) {
                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                    String message = TextUtils.isEmpty(msg) ? "" : "[刷新]" + msg;
                    TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity(), message);
                } else {
                    if (TextUtils.isEmpty(msg)) {
                        showTip(getActivity(), "[刷新]登录失败，请重新登录！");
                    } else {
                        showTip(getActivity(), "[刷新]" + msg);
                    }
                }
            }

            @Override
            public void onSuccess(String newToken) {
                if (currentEmployee != null) {
                    String loginName = currentEmployee.getEmployee_code();
                    String deviceId = StewardUtil.getDeviceId();
                    UniLogin.getInstance().checkFace(getActivity(), loginName, deviceId, new UniFaceCallback() {
                        @Override
                        public void faceError(int errorCode, String msgerr, FaceErrorType errorType) {
                            closeLoadingDialog();
                            // Failures while getting the certify id or during face comparison end
                            // the attempt and reset the retry state; a 401 there is treated as an
                            // expired login.
                            if (errorType == FaceErrorType.GET_FACE_CERTIFYID) {
                                if (errorCode == 401) {
                                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                                    String message = TextUtils.isEmpty(msgerr) ? "" : "[人脸调用]" + msgerr;
                                    TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity(), message);
                                } else {
                                    String tip = "[人脸调用]" + msgerr;
                                    showTip(getActivity(), tip);
                                }
                                faceState = 0;
                                faceFailCount = 0;
                            } else if (errorType == FaceErrorType.ALI_VERIFY) {
                                String tip = "[人脸识别]:" + String.valueOf(errorCode) + ":" + msgerr;
                                handleFaceFailure(tip, errorCode, msgerr);
                            } else if (errorType == FaceErrorType.FACE_LOGIN) {
                                if (errorCode == 401) {
                                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                                    String message = TextUtils.isEmpty(msgerr) ? "" : "[人脸比对]" + msgerr;
                                    TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity(), message);
                                } else {
                                    String tip = "[人脸比对]" + msgerr;
                                    showTip(getActivity(), tip);
                                }
                                faceState = 0;
                                faceFailCount = 0;
                            }
                        }

                        @Override
                        public void faceNot(int errorCode, String errorMsg) {
                            loadMenuDataWithToken();
                        }

                        @Override
                        public void faceSuccess() {
                            faceFailCount = 0;
                            loadMenuDataWithToken();
                        }
                    }, newToken);
                }
            }
        }, false);
    }

    /**
     * Counts failures: the first and second set faceState to 2 so confirming retries; the third
     * resets both counters and shows the exhausted message. Over three failures the count goes 1,
     * 2, then 3 and back to 0.
     */
    private void handleFaceFailure(String msgerr, int errorCode, String errorMsg) {
        faceFailCount++;
        if (faceFailCount < 3) {
            faceState = 2;
            showFaceFailDialog(msgerr + "\n" + StewardUtil.getFaceErrorMsg(errorCode, errorMsg));
        } else {
            faceState = 0;
            faceFailCount = 0;
            showFaceFailDialog(msgerr + "\n重试次数超过上限，请重新登录。");
        }
    }

    /**
     * Replaces a dialog already showing; the dialog cannot be cancelled by touch or back. Confirm
     * retries refreshToken3 only while faceState is 2.
     */
    public void showFaceFailDialog(String errMsg) {
        if (faceFailDialog != null && faceFailDialog.isShowing()) {
            faceFailDialog.dismiss();
            faceFailDialog = null;
        }
        faceFailDialog = new AlertDialogSimple(getActivity(), "提示", errMsg, null, "确认",
                new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onNegativeClick() {
                        faceFailDialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        faceFailDialog.dismiss();
                        if (faceState != 0 && faceState == 2) {
                            refreshToken3();
                        }
                    }
                });
        faceFailDialog.setCanceledOnTouchOutside(false);
        faceFailDialog.setCancelable(false);
        faceFailDialog.show();
    }

    /**
     * 重新load数据
     */
    private void loadMenuDataWithToken() {
        try {
            if (TextUtils.isEmpty(token))
                token = (String) SharedPreferencesUtil.getParam("token", "");
            mAccountSwitchPresenter.getMenuData(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread and requests push messages for the date window set in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscriptionMsgEvent(SubscriptionMsgEvent event) {
        if (event != null) {
            homePresenter.getPagePushMessage(0, startDate, endDate, 1, 1);
        }
    }

    @Override
    public void loadFailure(String errorCode) {
        super.loadFailure(errorCode);
        closeLoadingDialog();
    }

    /**
     * An error text containing the unauthorized-request message sends the user to the token-out
     * screen; any other error is shown in a dialog that cannot be dismissed by an outside touch.
     */
    @Override
    public void loadBannerFailure(String errorCode) {
        closeLoadingDialog();
        if (errorCode.contains("未授权的请求")) {
            SharedPreferencesUtil.setParam("istoTokenOut", true);
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
        } else {
            AlertDialogSimple dialog = new AlertDialogSimple(getActivity(), errorCode);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Only scans whose source string contains MsgActivity's tag start a waybill search.
     */
    @Override
    public void onScanText(String result, String str) {
        if (!TextUtils.isEmpty(str) && str.contains(MsgActivity.TAG)) {
            searchWayBill(result);
        }
    }

    @Override
    public void onGetCheckCodeSteward(GetCodeResponse mGetCode) {

    }

    /**
     * 公告
     *
     * @param response
     */
    @Override
    public void onQueryAnnounce(ArrayList<AnnounceResponseNew.DataBeanX> response) {
        if (response != null) {
            for (int i = 0; i < response.size(); i++) {
                switch (AnnounceNewUtil.getSectionType(getActivity(), response.get(i).getSectionCode())) {
                    case 1:
                        if (companyAnnounceFragment != null) {
                            companyAnnounceFragment.UpdateItems(response.get(i));
                        }
                        break;
                    case 2:
                        if (standardAnnounceFragment != null) {
                            standardAnnounceFragment.UpdateItems(response.get(i));
                        }
                        break;
                    case 3:
                        if (realTimeAnnounceFragment != null) {
                            realTimeAnnounceFragment.UpdateItems(response.get(i));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Replaces a dialog already showing with a new one that has only a confirm button, which
     * dismisses it.
     */
    @Override
    public void onQueryAnnounceFail(String errorCode, Exception e) {
        if (announceErrorDialog != null && announceErrorDialog.isShowing())
            announceErrorDialog.dismiss();
        announceErrorDialog = new AlertDialogSimple(getActivity(),
                "提示", "公司公告：" + errorCode, null,
                "确定",
                new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onNegativeClick() {
                    }

                    @Override
                    public void onPositiveClick() {
                        announceErrorDialog.dismiss();
                    }
                });
        announceErrorDialog.setCanceledOnTouchOutside(false);
        announceErrorDialog.show();
    }

    @Override
    public void onGetCallNameMsgCount(int count) {
    }

    /**
     * MainPageDialog is a framework DialogFragment, so it is shown through the activity's
     * framework fragment manager; a detached fragment throws here.
     */
    @Override
    public void showDialog(List<RemindApartmentEntity> list) {
        DialogFragment dialog = MainPageDialog.newInstance(list, getActivity());
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        dialog.show(activity.getFragmentManager(), "MainPageDialog");
    }

    @Override
    public void onPagePushMessageList(PushMessageItemResponse.DataBean data) {

    }

    /**
     * Reacts only to request 1001. It clears visibleToolItems in place, since toolAdapter holds
     * the same list, and refills it with every non-hidden cached tool. Here the 11-tool limit from
     * initToolView does not apply. An empty cache leaves the grid as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1001) {
            return;
        }
        //重新获取保存的工具列表
        String json = (String) SharedPreferencesUtil.getParam("mToolItemList", "");
        if (!TextUtils.isEmpty(json)) {
            List<ToolItem> toolItems = JsonUtil.fromJson(json, new TypeToken<List<ToolItem>>() {
            });//工具集
            if (visibleToolItems != null) {
                Iterator<ToolItem> iterator = visibleToolItems.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
            }
            List<ToolItem> toolItemsList = new ArrayList<>();//未隐藏的工具
            if (toolItems != null && toolItems.size() > 0) {
                for (int i = 0; i < toolItems.size(); i++) {
                    if (!toolItems.get(i).isHide()) {
                        toolItemsList.add(toolItems.get(i));
                    }
                }
            }
            if (toolItemsList.size() > 0) {
                visibleToolItems.addAll(toolItemsList);
            }
            if (toolAdapter != null) {
                toolAdapter.notifyDataSetChanged();
            }
        }
    }


}

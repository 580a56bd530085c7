/*
 * Drives the main screen after login. It builds a bottom tab bar from a tool package stored in
 * preferences and swaps one fragment per tab. It also keeps unread counts in tab badges and the
 * launcher badge, and routes notification intents to detail screens. Setup runs as onViewCreated →
 * init → initView (user, EventBus, presenter, inflated tab modules) → initData (intent routing,
 * permissions, IM login, update check or home data, initModules). onResume then reopens a tab
 * chosen from currentPage, the "addition" preference or initialTab. Tab changes keep currentPage,
 * lastPage and currentFragment in step; EventBus handlers on the main thread feed the badge
 * counters.
 */
package com.talnelin.steward.mvp.view.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.bean.YtoPushData;
import com.netease.nim.uikit.business.event.YtopushEvent;
import com.netease.nim.uikit.business.event.YtopushOnClikIntentEvent;
import com.netease.nim.uikit.business.session.activity.YtoIMMessage;
import com.netease.nim.uikit.common.CommonUtil;
import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.framework.update.YtoUpdate;
import com.talnelin.framework.update.bean.UpdateBean;
import com.talnelin.framework.update.bean.UpdateParams;
import com.talnelin.framework.update.listener.OnCheckUpdateListener;
import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.nim.NeteaseIMHelper;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.NeteaseNotificationData;
import com.talnelin.nim.entity.bean.SubscriptionAppendBean;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.event.InComingMsgEvent;
import com.talnelin.nim.entity.event.YunXinMainEvent;
import com.talnelin.nim.im.config.preference.Preferences;
import com.talnelin.nim.util.NeteaseCache;
import com.talnelin.nim.view.fragment.YunxinFragment;
import com.talnelin.pda.update.managers.a.ExitInterface;
import com.talnelin.pda.update.managers.a.OnClikLaterInterface;
import com.talnelin.push.Push;
import com.talnelin.push.daemon.IntentWrapper;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;
import com.talnelin.steward.entity.bean.LocationDetail;
import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.bean.UpdateInfo;
import com.talnelin.steward.entity.event.CustomBtnClikEvent;
import com.talnelin.steward.entity.event.MessageEvent;
import com.talnelin.steward.entity.event.SubscriberEvent;
import com.talnelin.steward.entity.event.TransferEvent;
import com.talnelin.steward.entity.event.UpdateUIEvent;
import com.talnelin.steward.entity.event.finnshActivityEvent;
import com.talnelin.steward.entity.http.response.HomePopResponse;
import com.talnelin.steward.entity.http.response.HomeStudentStateResponse;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.api.UniGpsUploadCallback;
import com.talnelin.steward.login.util.StewardUtil;
import com.talnelin.steward.mvp.model.MsgContract;
import com.talnelin.steward.mvp.presenter.ImContactPresenter;
import com.talnelin.steward.mvp.presenter.LoginPresenter;
import com.talnelin.steward.mvp.presenter.MsgPresenter;
import com.talnelin.steward.mvp.presenter.StewardLoginPresenter;
import com.talnelin.steward.mvp.view.activity.announcement.AnnouncementDetailActivity;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.base.SimpleActivity;
import com.talnelin.steward.mvp.view.fragment.DynamicToolFragment;
import com.talnelin.steward.mvp.view.fragment.MsgFragment;
import com.talnelin.steward.mvp.view.fragment.NewHomeFragment;
import com.talnelin.steward.mvp.view.fragment.NewOwnerFragment;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewFragment;
import com.talnelin.steward.mvp.view.service.ChattingService;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogAdvertisement;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogNotice;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogStuentState;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.CityDataUtil;
import com.talnelin.steward.util.CustomBtnClickUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.GpsUploadPrompt;
import com.talnelin.steward.util.GpsUploadPromptNewUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.RefreshJwtTokenUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.util.UpdateAppManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @Description: 主activity
 */
public class MsgActivity extends SimpleActivity implements MsgContract.View, View.OnClickListener, ExitInterface, OnClikLaterInterface, OnCheckUpdateListener {

    /**
     * Bundle key under which onSaveInstanceState stores currentPage and onRestoreInstanceState
     * reads it back. A recreated activity therefore reopens the same tab when onResume runs.
     */
    public static final String KEY_PAGE = "page";
    /**
     * Preference key that toMsgActivity sets to "msg" before it starts this activity.
     */
    public static final String FRAGMENT_CHANGE = "fragment.change";
    public static final String TAG = MsgActivity.class.getSimpleName();
    private static final String FORCE_UPDATE = "ForceUpdate";
    private static final String SUGGEST_UPDATE = "SuggestUpdate";
    /**
     * onRequestPermissionsResult uses this code to tell the storage, camera and audio request from
     * checkPermission apart from LOCATION_REQUEST_CODE.
     */
    private static final int PERMISSION_REQUEST_CODE = 24; //权限请求带回的标识
    /**
     * Passed to GpsUploadPrompt.getLocation; permission results that carry it go to the location
     * branch of onRequestPermissionsResult.
     */
    private static final int LOCATION_REQUEST_CODE = 25;
    /**
     * Boolean extra that logout places on the LoginActivity intent.
     */
    private static final String APP_QUIT_EXTRA = "APP_QUIT";

    /**
     * Push name of the selected tab, such as "HomeViewController" or "Expand". Each show*Tab sets
     * it before styling, and onResume overrides it from the "addition" preference. An unknown
     * value makes onResume fall back to initialTab.
     */
    private String currentPage = "";
    /**
     * Page whose fragment switchFragment last brought in. updateTabStyles does nothing while it
     * equals currentPage, so repeated selection of the same tab skips reloading seven icons.
     */
    private String lastPage = "";
    /**
     * Push name of the first visible menu in the tool package. onResume falls back to it when
     * currentPage names no known tab, for example on first start when currentPage is "".
     */
    private String initialTab = "";
    /**
     * Stays true until initModules picks initialTab from the first qualifying menu. updateUI sets
     * it back to true so a rebuilt tab bar picks its start tab again.
     */
    private boolean initialTabPending = true;

    /**
     * Bottom bar container. initModules appends module views in tool-package order, and updateUI
     * empties it before a rebuild.
     */
    public @BindView(R.id.ll_modules)
    LinearLayout ll_modules;
    /**
     * Roots of the seven tab modules, inflated in bindViews. Only those named by a visible menu
     * are added to ll_modules. Each has this activity as click listener, which routes by view id
     * in onClick.
     */
    public android.widget.LinearLayout homeModule;
    public android.widget.LinearLayout monitorModule;
    public android.widget.LinearLayout msgModule;
    public android.widget.LinearLayout ownerModule;
    public android.widget.LinearLayout toolModule;
    public android.widget.LinearLayout yunxinModule;
    public android.widget.LinearLayout extendModule;

    /**
     * Tab icons. Glide fills them from menu image URLs, and updateTabStyles swaps each between its
     * unselected and selected URL.
     */
    public android.widget.ImageView homeIcon;
    public android.widget.ImageView monitorIcon;
    public android.widget.ImageView msgIcon;
    public android.widget.ImageView ownerIcon;
    public android.widget.ImageView toolIcon;
    public android.widget.ImageView yunxinIcon;
    public android.widget.ImageView extendIcon;

    /**
     * Tab labels. initModules sets them to the menu item names; updateTabStyles colours the
     * selected one blue_light and the rest with the text colour.
     */
    public android.widget.TextView homeText;
    public android.widget.TextView monitorText;
    public android.widget.TextView msgText;
    public android.widget.TextView ownerText;
    public android.widget.TextView toolText;
    public android.widget.TextView yunxinText;
    public android.widget.TextView extendText;

    /**
     * homeFragment, homeToolFragment, expandToolFragment and shortcutToolFragment are created only
     * when a visible menu names their tab; otherwise they stay null and switchFragment ignores
     * them. msgFragment, ownerFragment and yunxinFragment are created on every initModules run.
     */
    private NewHomeFragment homeFragment; //首页
    private MsgFragment msgFragment;  //新消息
    private NewOwnerFragment ownerFragment; //我的界面
    private ToolWebViewFragment expandToolFragment;
    private ToolWebViewFragment homeToolFragment;
    private DynamicToolFragment shortcutToolFragment;
    private YunxinFragment yunxinFragment;
    /**
     * Fragment now on screen; switchFragment hides it before showing the next one.
     */
    private Fragment currentFragment;

    /**
     * Counter views inside the tab modules, bound in bindViews. Each shows its count, "..." above
     * 99, or is hidden at zero.
     */
    public TextView msgNewText;
    public TextView mainMsgNewText;
    public TextView yunxinMsgNewText;
    public View unreadView;
    /**
     * Three unread totals that updateBadgeCount adds up for the launcher badge. subscriberMsgCount
     * comes from the local subscriber store, and yunxinMsgCount from IM events plus push items.
     */
    public int subscriberMsgCount = 0;
    public int ytoPushCount = 0;
    public int yunxinMsgCount = 0;
    /**
     * Wall-clock milliseconds recorded in onViewCreated and returned by getCreateTime.
     */
    private long createTime = 0;
    private UserInfo userInfo;
    /**
     * Refilled on each back key press to decide whether leaving is allowed.
     */
    private List<SubscriberOpenEntity> subscriberOpenEntities;
    private LayoutInflater inflater;
    private AlertDialogSimple updateDialog;
    private AlertDialogNotice noticeDialog;
    private UpdateInfo updateInfo;
    private UpdateAppManager updateAppManager;
    private MsgPresenter msgPresenter;  //消息页面
    private ToolPackage toolPackage;
    /**
     * Set when the user accepts an update, or through setUpdateDownloadPending. After permissions
     * are granted, the download dialog opens only while this is true.
     */
    private boolean updateDownloadPending;
    /**
     * Created in checkGpsUpload and replaced in onRestart. Its running flags record that the user
     * was sent to GPS or location settings, so onRestart can retry on return.
     */
    private GpsUploadPrompt gpsUploadPrompt;
    /**
     * Built once in checkGpsUpload and handed to every later location request, including the
     * retries in onRestart and onRequestPermissionsResult.
     */
    private GpsUploadPrompt.ILocation locationCallback;

    /**
     * 上传经纬度等信息
     */
    private void sendGpsLocation(String altitude, String city, String deviceId, String latitude, String longitude) {
        // The stored login token, or "" when none, travels in the extra map passed to gpsUpload.
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The employee code falls back to "" when no user is loaded. All location fields may be
        // null for a device-only upload.
        UniLogin.getInstance().gpsUpload(altitude, city, deviceId, latitude, longitude, userInfo != null ? userInfo.getEmployee_code() : "", map, new UniGpsUploadCallback() {
            @Override
            public void gpsUploadSuccess(boolean faceNow) {
                Log.i("TTT", "gpsUploadSuccess:人脸识别：" + faceNow);
                // A face check runs only when the server answers faceNow and a user and prompt
                // exist. gpsUploadPrompt is null unless checkGpsUpload created it.
                if (faceNow && userInfo != null && gpsUploadPrompt != null) {
                    gpsUploadPrompt.checkFaceUni(userInfo.getEmployee_code());
                }
            }

            @Override
            public void gpsUploadError(int errorCode, String errorMsg) {
                Log.i("TTT", "gpsUploadError:" + errorCode + ":" + errorMsg);
                // A 401 marks the token as expired in preferences and opens the token-expired
                // screen. Its message is "" for an empty error text; otherwise "[位置]" is prefixed,
                // so "expired" becomes "[位置]expired".
                if (errorCode == 401) {
                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                    TokenOutSwitchActivity.toTokenOutOfDateActivity(App.getContext(), TextUtils.isEmpty(errorMsg) ? "" : "[位置]" + errorMsg, true);
                }
            }

        });
    }

    /**
     * 更新菜单icon
     */
    private void updateTabStyles() {
        // switchFragment copies currentPage into lastPage, so this skip fires when the same tab is
        // selected again after a completed switch.
        if (lastPage.equals(currentPage)) {
            return;
        }
        // Each case loads the "icon2" (selected) URL for the chosen tab and "icon1" for the other
        // six, then colours the chosen label blue_light. For "MineViewController", ownerIcon gets
        // "MineViewControllericon2" and msgIcon gets "MessageListViewControllericon1".
        switch (currentPage) {
            case "MessageListViewController": //新消息
                // buildToolIconMap is rebuilt from toolPackage on each get. A tab missing from the
                // package gives a null URL here.
                loadTabIcon(buildToolIconMap().get("MessageListViewControllericon2"), msgIcon);
                loadTabIcon(buildToolIconMap().get("ShortcutViewControllericon1"), toolIcon);
                loadTabIcon(buildToolIconMap().get("MineViewControllericon1"), ownerIcon);
                loadTabIcon(buildToolIconMap().get("Expandicon1"), extendIcon);
                loadTabIcon(buildToolIconMap().get("HomeViewControllericon1"), homeIcon);
                loadTabIcon(buildToolIconMap().get("HomeVCicon1"), monitorIcon);
                loadTabIcon(buildToolIconMap().get("YTONIMSessionListViewControllericon1"), yunxinIcon);

                monitorText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                msgText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_light, null));
                toolText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                ownerText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                extendText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                homeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                yunxinText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                break;
            case "ShortcutViewController": //工具
                loadTabIcon(buildToolIconMap().get("MessageListViewControllericon1"), msgIcon);
                loadTabIcon(buildToolIconMap().get("ShortcutViewControllericon2"), toolIcon);
                loadTabIcon(buildToolIconMap().get("MineViewControllericon1"), ownerIcon);
                loadTabIcon(buildToolIconMap().get("Expandicon1"), extendIcon);
                loadTabIcon(buildToolIconMap().get("HomeViewControllericon1"), homeIcon);
                loadTabIcon(buildToolIconMap().get("HomeVCicon1"), monitorIcon);
                loadTabIcon(buildToolIconMap().get("YTONIMSessionListViewControllericon1"), yunxinIcon);

                monitorText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                msgText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                toolText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_light, null));
                ownerText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                extendText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                homeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                yunxinText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                break;
            case "MineViewController": //我的
                loadTabIcon(buildToolIconMap().get("MessageListViewControllericon1"), msgIcon);
                loadTabIcon(buildToolIconMap().get("ShortcutViewControllericon1"), toolIcon);
                loadTabIcon(buildToolIconMap().get("MineViewControllericon2"), ownerIcon);
                loadTabIcon(buildToolIconMap().get("Expandicon1"), extendIcon);
                loadTabIcon(buildToolIconMap().get("HomeViewControllericon1"), homeIcon);
                loadTabIcon(buildToolIconMap().get("HomeVCicon1"), monitorIcon);
                loadTabIcon(buildToolIconMap().get("YTONIMSessionListViewControllericon1"), yunxinIcon);

                monitorText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                msgText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                toolText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                ownerText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_light, null));
                extendText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                homeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                yunxinText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                break;
            case "Expand":
                loadTabIcon(buildToolIconMap().get("MessageListViewControllericon1"), msgIcon);
                loadTabIcon(buildToolIconMap().get("ShortcutViewControllericon1"), toolIcon);
                loadTabIcon(buildToolIconMap().get("MineViewControllericon1"), ownerIcon);
                loadTabIcon(buildToolIconMap().get("Expandicon2"), extendIcon);
                loadTabIcon(buildToolIconMap().get("HomeViewControllericon1"), homeIcon);
                loadTabIcon(buildToolIconMap().get("HomeVCicon1"), monitorIcon);
                loadTabIcon(buildToolIconMap().get("YTONIMSessionListViewControllericon1"), yunxinIcon);

                monitorText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                msgText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                toolText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                ownerText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                extendText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_light, null));
                homeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                yunxinText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));

                break;
            case "HomeViewController":
                loadTabIcon(buildToolIconMap().get("MessageListViewControllericon1"), msgIcon);
                loadTabIcon(buildToolIconMap().get("ShortcutViewControllericon1"), toolIcon);
                loadTabIcon(buildToolIconMap().get("MineViewControllericon1"), ownerIcon);
                loadTabIcon(buildToolIconMap().get("Expandicon1"), extendIcon);
                loadTabIcon(buildToolIconMap().get("HomeViewControllericon2"), homeIcon);
                loadTabIcon(buildToolIconMap().get("HomeVCicon1"), monitorIcon);
                loadTabIcon(buildToolIconMap().get("YTONIMSessionListViewControllericon1"), yunxinIcon);

                monitorText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                msgText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                toolText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                ownerText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                extendText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                homeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_light, null));
                yunxinText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));

                break;

            case "YTONIMSessionListViewController": //云信聊天
                loadTabIcon(buildToolIconMap().get("MessageListViewControllericon1"), msgIcon);
                loadTabIcon(buildToolIconMap().get("ShortcutViewControllericon1"), toolIcon);
                loadTabIcon(buildToolIconMap().get("MineViewControllericon1"), ownerIcon);
                loadTabIcon(buildToolIconMap().get("Expandicon1"), extendIcon);
                loadTabIcon(buildToolIconMap().get("HomeViewControllericon1"), homeIcon);
                loadTabIcon(buildToolIconMap().get("HomeVCicon1"), monitorIcon);
                loadTabIcon(buildToolIconMap().get("YTONIMSessionListViewControllericon2"), yunxinIcon);

                monitorText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                msgText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                toolText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                ownerText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                extendText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                homeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                yunxinText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_light, null));
                break;

            case "HomeVC": //监控
                loadTabIcon(buildToolIconMap().get("MessageListViewControllericon1"), msgIcon);
                loadTabIcon(buildToolIconMap().get("ShortcutViewControllericon1"), toolIcon);
                loadTabIcon(buildToolIconMap().get("MineViewControllericon1"), ownerIcon);
                loadTabIcon(buildToolIconMap().get("Expandicon1"), extendIcon);
                loadTabIcon(buildToolIconMap().get("HomeViewControllericon1"), homeIcon);
                loadTabIcon(buildToolIconMap().get("HomeVCicon2"), monitorIcon);
                loadTabIcon(buildToolIconMap().get("YTONIMSessionListViewControllericon1"), yunxinIcon);

                monitorText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.blue_light, null));
                msgText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                toolText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                ownerText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                extendText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                homeText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                yunxinText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text, null));
                break;

            // An unknown page leaves all icons and colours as they were.
            default:
                break;

        }


    }

    /**
     * 切换fragment
     */
    private void switchFragment(Fragment to) {
        // A null target means the tool package did not define that tab. Nothing changes, and
        // lastPage is not advanced, so the next call restyles again.
        if (to == null) {
            return;
        }
        // Only one fragment is visible at a time: the current one is hidden and the target shown
        // or added in the same transaction.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        // Fragments are tagged with their class's simple name. A fragment that is already added is
        // only shown again, which keeps its view and state between tab switches.
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(R.id.fl_content, to, to.getClass().getSimpleName());
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, which
        // matters because onResume and EventBus handlers can switch tabs at any point. Such a
        // change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        // Both fields advance only after a real switch. updateTabStyles relies on lastPage to skip
        // repeated styling.
        currentFragment = to;
        lastPage = currentPage;
    }


    /**
     * Adds the three counters for the launcher icon; for example 3 subscriber, 0 push and 5 IM
     * messages give a badge of 8. When all are zero or below, the badge is set to 0.
     */
    private void updateBadgeCount() {
        if (subscriberMsgCount > 0 || ytoPushCount > 0 || yunxinMsgCount > 0) {
            ShortcutBadger.applyCount(this, subscriberMsgCount + ytoPushCount + yunxinMsgCount);
        } else {
            ShortcutBadger.applyCount(this, 0);
        }
    }

    /**
     * 切换各个tab
     */
    private void showDefaultTab() {
        // 工具
        currentPage = "ShortcutViewController";
        // Styling must run before switchFragment, because updateTabStyles compares currentPage
        // with the lastPage that switchFragment then overwrites.
        updateTabStyles();
        switchFragment(shortcutToolFragment);
    }

    private void showExpandTab() {
        currentPage = "Expand";
        updateTabStyles();
        switchFragment(expandToolFragment);
    }

    @TargetApi(24)
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showHomeTab() {
        // 首页
        currentPage = "HomeViewController";
        updateTabStyles();
        switchFragment(homeFragment);
        // Real-time home data is requested each time the tab is shown, including the reopen from
        // onResume.
        if (homeFragment != null && homeFragment.homePresenter != null) {
            homeFragment.homePresenter.getRealTimeData();
        }
    }

    /**
     * The second parameter is any tab icon view, not only the home one. Images are cached on disk
     * in every form, tool_nor is shown on failure, and a cross-fade is applied.
     */
    private void loadTabIcon(String tabIcon, ImageView homeIcon) {
        Glide.with(mContext).load(tabIcon).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.tool_nor)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(homeIcon);
    }


    private void showMonitorTab() {
        // 监控
        currentPage = "HomeVC";
        updateTabStyles();
        // The monitor tab shows homeToolFragment, a web view fragment built from the monitor
        // menu's HTML URL.
        switchFragment(homeToolFragment);
    }

    private void showMsgTab() {
        //新消息界面
        currentPage = "MessageListViewController";
        updateTabStyles();
        switchFragment(msgFragment);

    }

    private void showMineTab() {
        currentPage = "MineViewController";
        updateTabStyles();
        switchFragment(ownerFragment);
        // Reloads account data every time the owner tab is shown.
        if (ownerFragment != null && ownerFragment.ownerPresenter != null) {
            ownerFragment.ownerPresenter.getAccount();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initModules() {

        // The tool package is stored as JSON in property preferences. If parsing gives null, the
        // loop below adds no module and picks no start tab.
        String tpString = (String) SharedPreferencesUtil.getPropertyParams("toolPackage", "");
        toolPackage = JsonUtil.fromJson(tpString, ToolPackage.class);
        // Published to DynamicToolDataUtil so other screens read the same package. onDestroy
        // resets it to null.
        DynamicToolDataUtil.setToolPackage(toolPackage);
        if (homeModule != null) {
            // Runs about one second later on the main thread via the view's handler, after the
            // modules below are in place.
            homeModule.postDelayed(() -> DynamicToolDataUtil.checkAndSetToolPackage(), 1000);
        }

        // These three are built before the loop so they exist even when the package omits their
        // tabs. yunxinFragment is built again if its menu is present.
        ownerFragment = NewOwnerFragment.newInstance(userInfo);
        yunxinFragment = YunxinFragment.newInstance(userInfo);

        msgFragment =
                MsgFragment.newInstance(userInfo);


        // Menus are visited in package order, which fixes the left-to-right order of modules. Null
        // menus, hidden menus and menus without a valid push name add nothing.
        if (toolPackage != null && toolPackage.getContent() != null) {
            List<ToolMenu> toolMenus = toolPackage.getContent();
            for (int i = 0; i < toolMenus.size(); i++) {
                ToolMenu menu = toolMenus.get(i);
                if (menu == null) continue;

                String pushName = menu.getItemPushName();  //菜单路由tag
                if (StringUtil.isStringValid(pushName) && !menu.isHide()) {

                    switch (pushName) {
                        case "HomeVC": // 监控
                            monitorText.setText(menu.getItemName());
                            loadTabIcon(menu.getItemImageUrl(), monitorIcon);
                            homeToolFragment = ToolWebViewFragment.newInstance(menu.getItemHtmlPushUrl());
                            ll_modules.addView(monitorModule);
                            break;
                        case "MessageListViewController": //消息
                            msgText.setText(menu.getItemName());
                            loadTabIcon(menu.getItemImageUrl(), msgIcon);
                            ll_modules.addView(msgModule);
                            break;
                        case "HomeViewController":
                            homeText.setText(menu.getItemName());
                            loadTabIcon(menu.getItemImageUrl(), homeIcon);
                            homeFragment = new NewHomeFragment();
                            ll_modules.addView(homeModule);
                            break;
                        case "MineViewController": //我的
                            ownerText.setText(menu.getItemName());
                            loadTabIcon(menu.getItemImageUrl(), ownerIcon);
                            ll_modules.addView(ownerModule);
                            break;
                        case "ShortcutViewController": //工具
                            // The tool menu's groups are also saved as JSON under "All" in
                            // preferences for later use.
                            SharedPreferencesUtil.setParam("All", JsonUtil.toJson(menu.getGroups()));
                            toolText.setText(menu.getItemName());
                            loadTabIcon(menu.getItemImageUrl(), toolIcon);
                            shortcutToolFragment = DynamicToolFragment.newInstance(menu);
                            ll_modules.addView(toolModule);
                            break;
                        case "YTONIMSessionListViewController": //云信聊天
                            yunxinText.setText(menu.getItemName());
                            loadTabIcon(menu.getItemImageUrl(), yunxinIcon);
                            yunxinFragment = YunxinFragment.newInstance(userInfo);
                            ll_modules.addView(yunxinModule);
                            break;
                        case "Expand":
                            extendText.setText(menu.getItemName());
                            loadTabIcon(menu.getItemImageUrl(), extendIcon);
                            expandToolFragment = ToolWebViewFragment.newInstance(menu.getItemHtmlPushUrl());
                            ll_modules.addView(extendModule);
                            break;
                    }

                    // The first qualifying menu fixes initialTab and shows it at once; its
                    // fragment was created just above in the same pass. Later menus only add
                    // modules. A push name outside the known seven still uses up the flag and
                    // shows no tab.
                    if (!TextUtils.isEmpty(pushName) && initialTabPending) {
                        initialTabPending = false;
                        initialTab = pushName;
                        switch (initialTab) {
                            case "MessageListViewController":
                                showMsgTab();
                                break;
                            case "HomeViewController":
                                showHomeTab();
                                break;
                            case "MineViewController":
                                showMineTab();
                                break;
                            case "ShortcutViewController":
                                showDefaultTab();
                                break;
                            case "Expand":
                                showExpandTab();
                                break;
                            case "HomeVC":
                                showMonitorTab();
                                break;
                            case "YTONIMSessionListViewController":
                                showYunxinTab();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }


    }

    /**
     * Every visit to this tab calls loginNim again, which either logs in or reloads message data
     * when already logged in.
     */
    private void showYunxinTab() {
        // 云信
        currentPage = "YTONIMSessionListViewController";
        updateTabStyles();
        switchFragment(yunxinFragment);
        loginNim();
    }

    /**
     * Reached through showAdvertisementFor from onQueryHomePop once the picture bitmap is ready.
     */
    private void showAdvertisement(final Bitmap bitmap, String url, String title, int type, int jumpType) {
        if (homeModule != null) {
            // Delayed 100 ms on homeModule's handler; nothing is shown when homeModule is null.
            homeModule.postDelayed(new Runnable() {
                @SuppressLint("CheckResult")
                @Override
                public void run() {
                    // Dialog failures are printed and swallowed so they cannot crash the main
                    // screen.
                    try {
                        //showHomePop
                        AlertDialogAdvertisement alertDialogAdvertisement = new AlertDialogAdvertisement(MsgActivity.this);
                        alertDialogAdvertisement.show();
                        alertDialogAdvertisement.setIVResouce(bitmap, url, title, jumpType);

                        // Type 1 is the once-a-day kind. Today's date stored under the employee
                        // key makes isNewDayHomePop return false for the rest of the day.
                        if (type == 1) {
                            if (App.getUserInfo() != null) {
                                String usercode = App.getUserInfo().getEmployee_code();
                                String dateStr = DateUtil.getDate("yyyy-MM-dd");
                                SharedPreferencesUtil.setRecodeParam("sp_recode_homepop" + usercode, dateStr);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 100);
        }
    }


    private void showSimpleDialog(String note) {
        AlertDialogSimple alertDialogSimple = new AlertDialogSimple(this, note);
        alertDialogSimple.setCanceledOnTouchOutside(false);
        alertDialogSimple.show();
    }

    /**
     * Posted with a 600 ms delay, later than the advertisement's 100 ms, so the student-state
     * dialog is created after it.
     */
    private void showStudentStateDialog(Integer alterFlag, String url, String title) {
        if (homeModule != null) {
            homeModule.postDelayed(new Runnable() {
                @SuppressLint("CheckResult")
                @Override
                public void run() {
                    try {
                        new AlertDialogStuentState(MsgActivity.this, alterFlag, url, title).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 600);

        }
    }

    private void showUpdateDialog(String versionNo, String content, boolean ForceUpdate) {
        // No update dialog appears unless the user logged in by phone and the build is not a debug
        // APK.
        if (LocalConfigUtils.isPhoneLogin(this) && !ActivityUtil.isApkInDebug(this)) {
            // A forced update passes null for the "later" label, and the dialog is made
            // non-cancellable below.
            String updateLaterLabel = ForceUpdate ? null : "稍后更新";
            updateDialog = new AlertDialogSimple(this, "检测到新版本(" + versionNo + "),前往更新？", content, updateLaterLabel, "立即更新",
                    new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onPositiveClick() {
                            // Marks the download as wanted before checking permissions, so both
                            // the direct path in checkPermission and the grant path in
                            // onRequestPermissionsResult open the download dialog.
                            updateDownloadPending = true;
                            checkPermission();
                        }


                        @Override
                        public void onNegativeClick() {
                            updateDialog.dismiss();

                        }
                    });
            updateDialog.show();
            // For a forced update, neither an outside touch nor the back key closes the dialog.
            if (ForceUpdate && null != updateDialog) {
                updateDialog.setCanceledOnTouchOutside(false);
                updateDialog.setCancelable(false);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkPermission() {
        // Stores false under "isPermission" before every check.
        SharedPreferencesUtil.setParam("isPermission", false);

        String[] PERMISSIONS = {MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE, MPermission.CAMERA, Manifest.permission.RECORD_AUDIO};

        // If any of the four permissions is missing, the system request goes out and the result
        // comes back with PERMISSION_REQUEST_CODE. Otherwise the download dialog opens only when a
        // download is pending.
        if (!MPermission.getInstance(this).checkAllPermissions(PERMISSIONS)) {
            requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
        } else {
            if (updateDownloadPending) {
                updateAppManager.showDownloadDialog();
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private void init() {
        // initView must come first: it loads userInfo, registers EventBus, creates msgPresenter
        // and inflates the modules that initData and initModules use.
        initView();
        initData();

    }

    @TargetApi(24)
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initData() {
        // A notification intent is routed before anything else. msgPresenter, used by markMsgRead,
        // already exists from initView.
        handleIntent(getIntent());
        // Created before checkPermission, which can reach updateAppManager.showDownloadDialog when
        // a download is pending.
        updateAppManager = new UpdateAppManager(this);
        checkPermission();
        // All IM, update, tab and address work is skipped when no user is cached, so no modules
        // are added then.
        if (userInfo != null) {
            YtoNimSDK.queryAllConfigApp();
            ImContactPresenter.registerTriggers(getApplicationContext());
            loginNim();
            String esStatus = (String) SharedPreferencesUtil.getParam("EmployeeStatus", "disconnect");
            // The chat service starts only when the stored employee status is something other than
            // the default "disconnect".
            if (!esStatus.equals("disconnect")) {
                startChatService();
            }
            // When the environment value is not 0, the update check runs first; home data then
            // follows from updateLater, OnClikLaterBtn or the old check's callbacks. When it is 0,
            // home data is fetched directly.
            if (Constant.getEnvironmentInt() != 0) {
                checkAppUpdate();
            } else {
                fetchHomeData();
            }
            initModules();
            String cityData = (String) SharedPreferencesUtil.getParam("addressData", "");
            // The address list is fetched for the employee's node code only when no "addressData"
            // is cached.
            if (!StringUtil.isStringValid(cityData)) {
                msgPresenter.getAddress(userInfo.getEmployee_node_code());
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initView() {
        // A snapshot of the app-wide user. updateUI refreshes it by running init again.
        userInfo = App.getUserInfo();

        // init can run more than once through updateUI, so registration is guarded to avoid
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each init run creates a new presenter and attaches this view to it.
        msgPresenter = new MsgPresenter();
        msgPresenter.attachView(this);
        // bindViews inflates new module views on every run, so the modules that initModules adds
        // after updateUI's removeAllViews have no previous parent.
        bindViews();

    }

    private void loginNim() {
        // Needs App.getUserInfo() to be set. When not logged in, the cached JWT is used if it is
        // non-empty and passes isDateBiggerMore against the current date; otherwise a fresh JWT is
        // requested first.
        if (!YtoNimSDK.isLogin(App.getUserInfo().getAccount())) {
            if (!TextUtils.isEmpty(YtoNimCache.getJwtToken()) && DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
                YtoNimSDK.prepareLogin(App.getUserInfo().getAccount(), YtoNimCache.getJwtToken(), YtoNimCache.getChannel());
            } else {
                LoginPresenter ownerPresenter = new LoginPresenter();
                // prepareLogin runs only when the token request reports success; on failure
                // nothing more happens here.
                ownerPresenter.getH5JwtToken(MsgActivity.this, new LoginPresenter.JwtTokenI() {
                    @Override
                    public void JwtTokenCallback(boolean b) {
                        if (b) {
                            YtoNimSDK.prepareLogin(App.getUserInfo().getAccount(), YtoNimCache.getJwtToken(), YtoNimCache.getChannel());
                        }
                    }
                });
            }
        } else {
            // When already logged in, the account is cached in lower case and message data is
            // reloaded.
            NeteaseCache.setAccount(App.getUserInfo().getAccount().toLowerCase());
            NeteaseIMHelper.initMsgData();
        }
    }

    private void startChatService() {
        ChattingService.startChatingService(mContext);
    }


    /**
     * 菜单icon
     */
    private Map<String, String> buildToolIconMap() {
        // Two entries per menu: push name plus "icon1" maps to the normal image URL, and plus
        // "icon2" to the selected one. "Expand" yields "Expandicon1" and "Expandicon2". The result
        // is empty when no package is loaded.
        Map<String, String> iconMap = new HashMap<>();
        if (toolPackage != null && toolPackage.getContent() != null) {
            List<ToolMenu> toolMenus = toolPackage.getContent();
            for (ToolMenu menu : toolMenus) {
                if (menu != null) {
                    iconMap.put(menu.getItemPushName() + "icon1", menu.getItemImageUrl());
                    iconMap.put(menu.getItemPushName() + "icon2", menu.getItemImageSelectedUrl());
                }
            }
        }

        return iconMap;
    }


    /**
     * 内部员工登录后GPS上报
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkGpsUpload() {
        // GPS upload runs only for a user whose account type is false, who is not a steward login
        // and who logged in by phone.
        if (userInfo != null) {
            if (!userInfo.getAccount_type() && !(new StewardLoginPresenter()).isSteward_LOGIN() && LocalConfigUtils.isPhoneLogin(this)) {
                // "Go" choices set a running flag on the prompt for onRestart to act on after the
                // user returns from settings. "Cancel" choices upload the device id without
                // coordinates.
                locationCallback = new GpsUploadPrompt.ILocation() {
                    @Override
                    public void onlocationSettingDialogGo() {
                        if (gpsUploadPrompt != null) {
                            gpsUploadPrompt.setRuningLocationSetting(true);
                        }
                    }

                    @Override
                    public void onlocationSettingDialogCancel() {
                        sendGpsLocation(null, null, StewardUtil.getDeviceId(), null, null);
                    }

                    @Override
                    public void onOpenGpsGo() {
                        if (gpsUploadPrompt != null) {
                            gpsUploadPrompt.setRuningOpenGps(true);
                        }
                    }

                    @Override
                    public void onOpenGpsCancel() {
                        sendGpsLocation(null, null, StewardUtil.getDeviceId(), null, null);
                    }

                    @Override
                    public void onCallBack(LocationDetail locationDetail) {
                        if (locationDetail != null) {
                            sendGpsLocation(locationDetail.getAltitude(), locationDetail.getCity(), StewardUtil.getDeviceId(), locationDetail.getLatitude(), locationDetail.getLongitude());
                        } else {
                            sendGpsLocation(null, null, StewardUtil.getDeviceId(), null, null);
                        }
                    }
                };

                // A new prompt is created on each call, replacing any earlier one and its running
                // flags.
                gpsUploadPrompt = new GpsUploadPrompt(this);


                // With GPS on and permission granted, the location is requested directly.
                // Otherwise a device-only upload goes out at once and the prompt asks again about
                // 1.5 seconds later.
                if (DeviceUtil.isGPSOn(this) && GpsUploadPrompt.checkLocationPermission(this)) {
                    gpsUploadPrompt.getLocation(locationCallback, LOCATION_REQUEST_CODE, homeFragment, userInfo != null ? userInfo.getEmployee_code() : "");
                } else {
                    sendGpsLocation(null, null, StewardUtil.getDeviceId(), null, null);
                    if (homeModule != null) {
                        homeModule.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gpsUploadPrompt.getLocation(locationCallback, LOCATION_REQUEST_CODE, homeFragment, userInfo != null ? userInfo.getEmployee_code() : "");
                            }
                        }, 1500);

                    }
                }
            }
        }
    }

    //登录后上传经纬度信息
    private void uploadGpsOnLogin() {
        // The upload after login is delegated to GpsUploadPromptNewUtil with the current user.
        GpsUploadPromptNewUtil.gpsUploadInLogin(userInfo, this);
    }

    /**
     * 退出登录
     */
    public static void logout(Context context, boolean isQuitApp) {
        // The quit flag rides in an extras Intent that start merges into the LoginActivity intent.
        Intent extras = new Intent();
        extras.putExtra(APP_QUIT_EXTRA, isQuitApp);
        start(context, extras);
    }

    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the task and removes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Android requires NEW_TASK when starting an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void bindViews() {
        inflater = LayoutInflater.from(this);

        // Modules are inflated without a parent; initModules attaches only the ones the tool
        // package lists.
        homeModule = (LinearLayout) inflater.inflate(R.layout.view_module_home, null);
        homeIcon = (ImageView) homeModule.findViewById(R.id.iv_home);
        homeText = (TextView) homeModule.findViewById(R.id.tv_home);
        // The home module also carries the home message counter and an unread dot.
        mainMsgNewText = homeModule.findViewById(R.id.tv_main_msg_new);//首页消息小红点
        unreadView = homeModule.findViewById(R.id.v_main_unread);  //未读小红点

        monitorModule = (LinearLayout) inflater.inflate(R.layout.view_module_monitor, null);
        monitorIcon = (ImageView) monitorModule.findViewById(R.id.iv_monitor);
        monitorText = (TextView) monitorModule.findViewById(R.id.tv_monitor);

        toolModule = (LinearLayout) inflater.inflate(R.layout.view_module_tool, null);
        toolIcon = (ImageView) toolModule.findViewById(R.id.iv_tool);
        toolText = (TextView) toolModule.findViewById(R.id.tv_tool);

        msgModule = (LinearLayout) inflater.inflate(R.layout.view_module_msg, null);
        msgIcon = (ImageView) msgModule.findViewById(R.id.iv_msg);
        msgText = (TextView) msgModule.findViewById(R.id.tv_msg);
        msgNewText = msgModule.findViewById(R.id.tv_msg_new);

        ownerModule = (LinearLayout) inflater.inflate(R.layout.view_module_owner, null);
        ownerIcon = (ImageView) ownerModule.findViewById(R.id.iv_owner);
        ownerText = (TextView) ownerModule.findViewById(R.id.tv_owner);

        yunxinModule = (LinearLayout) inflater.inflate(R.layout.view_module_yunxin, null);
        yunxinIcon = (ImageView) yunxinModule.findViewById(R.id.iv_yunxin);
        yunxinText = (TextView) yunxinModule.findViewById(R.id.tv_yunxin);
        yunxinMsgNewText = yunxinModule.findViewById(R.id.tv_yunxin_msg_new);

        extendModule = (LinearLayout) inflater.inflate(R.layout.view_module_html, null);
        extendIcon = (ImageView) extendModule.findViewById(R.id.iv_extend);
        extendText = (TextView) extendModule.findViewById(R.id.tv_extend);

        // One shared params object gives each module zero width and weight 1, so the visible tabs
        // share the bar width equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        homeModule.setLayoutParams(layoutParams);
        monitorModule.setLayoutParams(layoutParams);
        toolModule.setLayoutParams(layoutParams);
        yunxinModule.setLayoutParams(layoutParams);
        msgModule.setLayoutParams(layoutParams);
        ownerModule.setLayoutParams(layoutParams);
        extendModule.setLayoutParams(layoutParams);

        // All seven roots use this activity as listener; onClick tells them apart by view id.
        monitorModule.setOnClickListener(this);
        homeModule.setOnClickListener(this);

        toolModule.setOnClickListener(this);
        msgModule.setOnClickListener(this);
        ownerModule.setOnClickListener(this);
        extendModule.setOnClickListener(this);
        yunxinModule.setOnClickListener(this);

    }

    /**
     * 启动MsgActivity
     */
    public static void toMsgActivity(Context context) {
        // The page hint goes into preferences because MsgActivity may already be running and
        // receive the intent in onNewIntent.
        SharedPreferencesUtil.setParam(FRAGMENT_CHANGE, "msg");
        Intent intent = new Intent(context, MsgActivity.class);
        // Outside an Activity, NEW_TASK is required, and SINGLE_TOP reuses an instance already on
        // top.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
        // A context that is not an Activity fails the cast here; the catch prints and ignores it,
        // so only the transition step is skipped.
        try {
            ((Activity) context).overridePendingTransition(0, 0); //去掉页面的跳转动画
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_msg;
    }

    /**
     * 消息推送处理
     */
    private void handleIntent(Intent intent) {
        // Called from initData and onNewIntent; intents without extras are ignored.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                // A push marked "YtoPushData" is handed to getYtopushOnClikIntentEvent through
                // EventBus, and routing stops there.
                if ("YtoPushData".equals(extras.getString("typeYto"))) {
                    YtoPushData ytoPushData = (YtoPushData) extras.getSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    EventBus.getDefault().post(new YtopushOnClikIntentEvent(ytoPushData));
                    return;
                }

                // Any other payload is read as a notification data object under the same extra
                // key; a wrong type throws and is swallowed by the outer catch.
                NeteaseNotificationData data = (NeteaseNotificationData) extras.getSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                if (data != null) LogUtil.e("NeteaseNotificationData", JsonUtil.toJson(data));

                if (data != null) {
                    // The message is marked read on the server before any screen opens.
                    markMsgRead(data);  //推送消息置为已读
                    int msgType = data.getMsgType();
                    // 2001 opens tracking or a problem detail, 2004 a problem search, 2007 an
                    // announcement and 2015 a reminder page. Any other type only marks the message
                    // read.
                    switch (msgType) {
                        case 2001: //查件
                            SubscriptionAppendBean appendBean =
                                    data.getAppend();
                            if (null != appendBean) {

                                // Append type "1000" opens the track screen with the "查件" tool
                                // item and the waybill number.
                                if ("1000".equals(appendBean.getType())) {
                                    Intent intent1 = new Intent();
                                    intent1.setComponent(new ComponentName("com.talnelin.steward", "com.talnelin.steward.mvp.view.activity.query.ToolTrackActivity"));
                                    intent1.putExtra("toolItem", DynamicToolDataUtil.getToolItemByItemName("查件"));
                                    intent1.putExtra("receivedWaybillNo", appendBean.getWaybillNo());
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent1);


                                } else if ("1100".equals(appendBean.getType())) {
                                    // Type "1100" needs the "ProblemQuery" preference to be set;
                                    // otherwise a dialog is shown.
                                    if (StringUtil.isStringValid(((String) SharedPreferencesUtil.getParam("ProblemQuery", "")))) {//判断是否开通问件规程应用权限
                                        Intent intent1 = new Intent();
                                        intent1.setComponent(new ComponentName("com.talnelin.steward", "com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity"));
                                        ToolItem item = new ToolItem();
                                        // Query parameters are URL-encoded and added only when
                                        // present. A waybill "A1" and issue id "9" give
                                        // ".../problemSubscribeDetail?waybillNo=A1&issueId=9".
                                        // Without the waybill, the query starts with "&issueId=9".
                                        StringBuilder url = new StringBuilder(NetWorkUtil.BASE_URL + "/#/problem/problemSubscribeDetail?");
                                        if (StringUtil.isStringValid(appendBean.getWaybillNo())) {
                                            url.append("waybillNo=" + URLEncoder.encode(appendBean.getWaybillNo(), "UTF-8"));
                                        }
                                        if (StringUtil.isStringValid(appendBean.getIssueId())) {
                                            url.append("&issueId=" + URLEncoder.encode(appendBean.getIssueId(), "UTF-8"));
                                        }
                                        if (StringUtil.isStringValid(appendBean.getIssueCreateTime())) {
                                            url.append("&issueCreateTime=" + URLEncoder.encode(appendBean.getIssueCreateTime(), "UTF-8"));
                                        }

                                        item.setItemHtmlPushUrl(url.toString());
                                        intent1.putExtra("toolItem", item);
                                        intent1.putExtra("receivedWaybillNo", appendBean.getWaybillNo());
                                        intent1.putExtra("consultType", "consult");
                                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent1);
                                    } else {
                                        showSimpleDialog("请先开通此功能权限!");
                                    }
                                }


                            }

                            break;
                        case 2004: //问件规程

                            // The same preference gate as the "1100" subtype, here leading to the
                            // problem search page with the same query-building rules.
                            if (StringUtil.isStringValid(((String) SharedPreferencesUtil.getParam("ProblemQuery", "")))) {//判断是否开通问件规程应用权限
                                SubscriptionAppendBean append = data.getAppend();
                                Intent intent1 = new Intent();
                                intent1.setComponent(new ComponentName("com.talnelin.steward", "com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity"));
                                ToolItem item = new ToolItem();
                                StringBuilder url = new StringBuilder(NetWorkUtil.BASE_URL + "/#/problem/problemPartsSearch/query?");
                                if (StringUtil.isStringValid(append.getWaybillNo())) {
                                    url.append("waybillNo=" + URLEncoder.encode(append.getWaybillNo(), "UTF-8"));
                                }
                                if (StringUtil.isStringValid(append.getIssueId())) {
                                    url.append("&issueId=" + URLEncoder.encode(append.getIssueId(), "UTF-8"));
                                }
                                if (StringUtil.isStringValid(append.getIssueCreateTime())) {
                                    url.append("&issueCreateTime=" + URLEncoder.encode(append.getIssueCreateTime(), "UTF-8"));
                                }

                                item.setItemHtmlPushUrl(url.toString());
                                intent1.putExtra("toolItem", item);
                                intent1.putExtra("receivedWaybillNo", append.getWaybillNo());
                                intent1.putExtra("consultType", "consult");
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent1);
                            } else {
                                showSimpleDialog("请先开通此功能权限!");
                            }
                            break;
                        case 2007: //公告
                            // Announcements need the "NoticeListViewController" preference. A
                            // missing append opens the detail with id 0.
                            if (StringUtil.isStringValid((String) SharedPreferencesUtil.getParam("NoticeListViewController", ""))) {
                                SubscriptionAppendBean appendBean1 = data.getAppend();
                                AnnouncementDetailActivity.startActivity(this, appendBean1 != null ? Long.valueOf(appendBean1.getNoticeId()) : 0);
                            } else {
                                showSimpleDialog("请先开通此功能权限!");
                            }
                            break;

                        case 2015:
                            SubscriptionAppendBean appendBean1 = data.getAppend();
                            if (appendBean1 != null) {
                                Intent intent1 = new Intent();
                                intent1.setComponent(new ComponentName("com.talnelin.steward", "com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity"));
                                ToolItem item = new ToolItem();

                                // The reminder page URL always carries homePage=true, plus "&id="
                                // and the raw id when one is present.
                                StringBuilder url = new StringBuilder(NetWorkUtil.BASE_URL + "/nweb/#/reminderDeal?");
                                url.append("homePage=true");
                                if (StringUtil.isStringValid(appendBean1.getId())) {
                                    url.append("&id=" + appendBean1.getId());
                                }

                                item.setItemHtmlPushUrl(url.toString());
                                intent1.putExtra("toolItem", item);
                                intent1.putExtra("consultType", "consult");
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent1);

                            }
                            break;
                    }
                }
            } catch (Exception e) {
                // Any failure in routing, such as encoding, casting or number parsing, is printed
                // and the intent is otherwise dropped.
                e.printStackTrace();
            }

        }
    }

    private void fetchHomeData() {

        // The home popup query starts at once, the student-state query about 100 ms later on
        // homeModule's handler, and the login GPS upload last. Without homeModule, the
        // student-state query is skipped.
        if (msgPresenter != null) msgPresenter.queryHomePop();
        if (homeModule != null) {
            homeModule.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (msgPresenter != null) {
                            msgPresenter.getStudentState();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 100);
        }

        uploadGpsOnLogin();
    }

    /**
     * 消息置为已读
     */
    private void markMsgRead(NeteaseNotificationData neteaseNotificationData) {
        // Only a message with an id is marked read. The request sets closeX to true and goes
        // through msgPresenter; its callback onReadMsg does nothing here.
        Long msgId = neteaseNotificationData.getMsgId();
        if (msgId != null) {
            ReadPushMsgItem readPushMsgItem = new ReadPushMsgItem();
            readPushMsgItem.setCloseX(true);
            readPushMsgItem.setId(msgId);
            msgPresenter.readMsg(readPushMsgItem);
        }
    }

    /**
     * 检查更新
     */
    private void checkAppUpdate() {
        // Missing user fields are sent as "". The listener is this activity, whose checkFail,
        // noUpdate and updateLater callbacks continue the flow.
        UserInfo userInfo = App.getUserInfo();
        UpdateParams appUpdate = new UpdateParams();
        appUpdate.setSystemCode("wdgj");
        appUpdate.setDeviceID(AppUtil.getDeviceId(this));
        appUpdate.setOrgCode(userInfo != null ? userInfo.getEmployee_node_code() : "");
        appUpdate.setOrgName(userInfo != null ? userInfo.getEmployee_node_name() : "");
        appUpdate.setAccountID(userInfo != null ? userInfo.getEmployee_code() : "");
        YtoUpdate.getInstance().checkUpdate(this, appUpdate, false, this);
    }

    //旧的检查更新方式
    private void checkOldAppUpdate() {
        Log.i(TAG, "requestAppUpdateOld");
        // The old check answers through getVersionData.
        if (msgPresenter != null) msgPresenter.checkAppUpdate(this,
                this, this);
    }

    public static AlertDialogSimple getUpdateDialog(MsgActivity mainActivity) {
        // Static accessors expose private state to callers holding the activity instance.
        return mainActivity.updateDialog;
    }


    public static AlertDialogNotice getNoticeDialog(MsgActivity mainActivity) {
        return mainActivity.noticeDialog;
    }

    /**
     * 首页广告弹窗
     */
    public static void showAdvertisementFor(MsgActivity mainActivity, Bitmap bitmap, String url, String title, int type, int jumpType) {
        mainActivity.showAdvertisement(bitmap, url, title, type, jumpType);
    }

    /**
     * 设置是否等待下载更新
     */
    public static boolean setUpdateDownloadPending(MsgActivity mainActivity, boolean today_update) {
        // Returns the value it stores, so a caller can set and test the flag in one expression.
        mainActivity.updateDownloadPending = today_update;
        return today_update;
    }

    public static void retryPermissionCheck(MsgActivity mainActivity) {
        // Runs checkPermission again, which opens the download dialog only when permissions are
        // granted and a download is pending.
        mainActivity.checkPermission();
    }


    public static void sendGpsLocationFor(MsgActivity mainActivity, String altitude, String city, String deviceId, String latitude, String longitude) {
        mainActivity.sendGpsLocation(altitude, city, deviceId, latitude, longitude);
    }

    public static GpsUploadPrompt getGpsUploadPrompt(MsgActivity mainActivity) {
        return mainActivity.gpsUploadPrompt;
    }

    /**
     * 退出应用
     */
    @Override
    public void exitApp() {
        finish();
    }

    @Override
    public void onBeforeViewCreated(Bundle savedInstanceState) {
        super.onBeforeViewCreated(savedInstanceState);
        // Removes the saved fragment state under the key the support FragmentActivity uses, so no
        // old fragments are restored into fl_content beside the fresh ones initModules creates.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
    }

    @TargetApi(24)
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated() {
        // Stamped before init, so getCreateTime holds the moment setup began.
        createTime = System.currentTimeMillis();
        init();
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to the running instance is routed like the first one; the tab itself is
        // reselected in onResume.
        handleIntent(intent);
    }

    public static MsgPresenter getMsgPresenter(MsgActivity mainActivity) {
        return mainActivity.msgPresenter;
    }

    public static GpsUploadPrompt.ILocation getLocationCallback(MsgActivity mainActivity) {
        return mainActivity.locationCallback;
    }

    public static NewHomeFragment getHomeFragment(MsgActivity mainActivity) {
        return mainActivity.homeFragment;
    }

    public static UserInfo getUserInfo(MsgActivity mainActivity) {
        return mainActivity.userInfo;
    }

    @TargetApi(24)
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onResume() {

        // About 1.5 seconds after each resume, a new JWT is requested if the cached one is empty
        // or fails the isDateBiggerMore check; errors are swallowed.
        if (homeModule != null) {
            homeModule.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {

                            RefreshJwtTokenUtil.getH5JwtToken(MsgActivity.this, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1500);
        }

        CityDataUtil.initCityData();


        // onRestoreInstanceState runs before onResume, so a restored currentPage is already in
        // place for the switch below.
        super.onResume();
        // Set to true on every resume.
        ToolWebViewBridgeFragment.NEED_CLEAR = true;
        String addition = (String) SharedPreferencesUtil.getParam("addition", "");
        // A non-empty "addition" preference picks the page; onClick clears it so the user's own
        // choice survives the next resume.
        if (!TextUtils.isEmpty(addition)) currentPage = addition;
        switch (currentPage) {
            case "MessageListViewController":
                showMsgTab();
                break;
            case "HomeViewController":
                showHomeTab();
                // The home list refreshes only when the app-wide isRefreshAnnounce flag is set,
                // and the flag is cleared so this happens once.
                if (homeFragment != null && App.getInstance().isRefreshAnnounce) {
                    App.getInstance().isRefreshAnnounce = false;
                    homeFragment.refresh(false);
                }
                break;
            case "MineViewController":
                showMineTab();
                break;
            case "ShortcutViewController":
                showDefaultTab();
                break;
            case "Expand":
                showExpandTab();
                break;
            case "YTONIMSessionListViewController":
                showYunxinTab();
                break;
            case "HomeVC":
                showMonitorTab();
                break;
            // An empty or unknown page falls back to initialTab, the first tab from initModules.
            // If that is also unknown, no tab is shown.
            default:
                switch (initialTab) {
                    case "MessageListViewController":
                        showMsgTab();
                        break;
                    case "HomeViewController":
                        showHomeTab();
                        if (homeFragment != null && App.getInstance().isRefreshAnnounce) {
                            App.getInstance().isRefreshAnnounce = false;
                            homeFragment.refresh(false);
                        }
                        break;
                    case "MineViewController":
                        showMineTab();
                        break;
                    case "ShortcutViewController":
                        showDefaultTab();
                        break;
                    case "Expand":
                        showExpandTab();
                        break;
                    case "HomeVC":
                        showMonitorTab();
                        break;
                    case "YTONIMSessionListViewController":
                        showYunxinTab();
                        break;

                    default:
                        break;
                }
                break;
        }
        // The message counter is recomputed from the local store on each resume; for example 150
        // unread shows "..." and 42 shows "42".
        int localMessageNum = subscriberOpenEntityHelper.getMessageNum();
        if (localMessageNum > 0) {
            msgNewText.setVisibility(View.VISIBLE);
            if (localMessageNum > 99) {
                msgNewText.setText("...");
            } else {
                msgNewText.setText("" + localMessageNum);
            }
        } else {
            msgNewText.setVisibility(View.GONE);
        }

        // DynamicToolDataUtil.clearLayers runs after the tab and counter updates.
        DynamicToolDataUtil.clearLayers();
    }

    /**
     * 回退退出主页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.d(TAG, "onKeyDown");
        // Leaving is refused while any subscriber entity is still open; otherwise IntentWrapper
        // handles the back press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            subscriberOpenEntities = subscriberOpenEntityHelper.getSubscriberOpenEntitys();
            if (subscriberOpenEntities != null && subscriberOpenEntities.size() != 0) {
                ToastUtil.showToast(mContext, "请关闭所有客户再退出!");
            } else {
                IntentWrapper.onBackPressed(this);
            }
        }
        // Returns false for every key and does not call the superclass.
        return false;
    }

    /**
     * 底部tab点击
     */
    @TargetApi(24)
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v) {
        // Clearing "addition" stops a stored page hint from overriding this tap on the next
        // resume.
        SharedPreferencesUtil.setParam("addition", "");
        // v is one of the module roots registered in bindViews, so its id is that module layout's
        // root id.
        switch (v.getId()) {
            case R.id.ll_extend:
                showExpandTab();
                onEvent(this, "Expand");
                break;
            case R.id.ll_home:
                showHomeTab();
                // A tap on home also reloads the home list, unlike the resume path, which reloads
                // only when isRefreshAnnounce is set.
                if (homeFragment != null) {
                    homeFragment.refresh(false);
                }
                onEvent(this, "HomeViewController");
                break;
            case R.id.ll_monitor:
                showMonitorTab();
                onEvent(this, "HomeVC");
                break;
            case R.id.ll_msg:
                showMsgTab();
                onEvent(this, "MessageListViewController");
                break;
            case R.id.ll_owner:
                showMineTab();
                onEvent(this, "MineViewController");
                break;
            case R.id.ll_tool:
                showDefaultTab();
                onEvent(this, "ShortcutViewController");
                break;
            case R.id.ll_yunxin:
                showYunxinTab();
                onEvent(this, "YTONIMSessionListViewController");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases what init set up: the EventBus registration, presenter subscriptions, city data
        // and the shared tool package.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        msgPresenter.unsubscribe();
        CityDataUtil.clear();
        DynamicToolDataUtil.setToolPackage(null);
    }

    @Override
    public void onGetStudentState(HomeStudentStateResponse.DataBeanX dataBeanX) {
        // A dialog appears only when a URL is present and alterFlag is 1 or 3.
        if (dataBeanX != null && StringUtil.isStringValid(dataBeanX.getUrl())) {
            Integer alterFlag = dataBeanX.getAlterFlag();
            if (alterFlag == 1 || alterFlag == 3) {
                showStudentStateDialog(alterFlag, dataBeanX.getUrl(), dataBeanX.getTitle());
            }
        }
    }


    /**
     * 主页面  稍后再说按钮的回调函数
     */

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void OnClikLaterBtn(boolean booleanisChecked) {
        // Choosing "later" on the update prompt continues with the home data.
        if (booleanisChecked) {//稍后再说
            fetchHomeData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "" + requestCode);
        // Only successful results reach the owner fragment.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // The lookup succeeds only if NewOwnerFragment.TAG equals the tag switchFragment gives it,
        // its class's simple name.
        Fragment ownerFragment = fragmentManager.findFragmentByTag(NewOwnerFragment.TAG);
        if (ownerFragment instanceof NewOwnerFragment) {
            ownerFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        // Only the "[内部权限]" error with no tool menus loaded counts as having no login right; it
        // shows a centred long toast and requests a logout.
        if (errorMsg.contains("[内部权限]")) {
            if (toolPackage == null || toolPackage.getContent() == null || toolPackage.getContent().size() < 1) {
                try {
                    Toast t = Toast.makeText(mContext,
                            "[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！",
                            Toast.LENGTH_LONG);
                    t.setGravity(Gravity.CENTER, 0, 0);
                    t.show();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                if (userInfo != null)
                    msgPresenter.Logout(userInfo.getEmployee_code(), userInfo.getEmployee_node_code());
            }

        }
    }

    /**
     * 退出登录结果回调
     */
    @Override
    public void Logout(String responseString) {
        // The employee code is read before cleanup so LoginActivity can prefill it.
        String employeeCode = userInfo != null ? userInfo.getEmployee_code() : null;
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // Code 0 from the logout response starts full teardown of IM, push, badge, analytics,
            // preferences and local messages. Any other code only toasts the server message.
            if (jsonObject.getInt("code") == 0) {
                NeteaseIMHelper.getInstance(this).neteaseIMLogout();
                YtoNimSDK.logout();
                Push.getInstance(this).pause();
                Push.getInstance(this).unregister();
                ShortcutBadger.removeCount(AppUtil.getInstance());
                MobclickAgent.onProfileSignOff();
                // The employee status must be read before cleanAll wipes preferences; otherwise it
                // would read "disconnect" and the chat service would never be stopped.
                String esStatus = (String) SharedPreferencesUtil.getParam("EmployeeStatus", "disconnect");
                SharedPreferencesUtil.cleanAll();
                if (!esStatus.equals("disconnect")) {
                    ChattingService.stopChatingService(mContext);
                }
                // Local subscriber and message records are deleted so the next user starts empty.
                subscriberOpenEntityHelper.deleteAll();
                messageEntityHelper.deleteAll();
                // The IM account and tokens are blanked in each cache; the preference writes come
                // after cleanAll and store explicit empty strings.
                NimUIKit.setAccount("");
                Preferences.saveUserAccount("");
                Preferences.saveUserToken("");
                NeteaseCache.setAccount("");
                SharedPreferencesUtil.setParam("NeteaseAccount", "");
                SharedPreferencesUtil.setParam("NeteaseToken", "");
                SharedPreferencesUtil.setParam("h5JwtToken", "");
                // LoginActivity opens before this screen finishes.
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("mEmployee_code", employeeCode);
                startActivity(intent);
                finish();
            } else {
                ToastUtil.toastCenter(mContext, jsonObject.getString("message"));
            }
        } catch (Exception e) {
            // Unparsable JSON, or a missing "code", shows the exception message as a toast.
            e.printStackTrace();
            ToastUtil.toastCenter(mContext, e.getMessage());
        }
    }

    @Override
    public void onReadMsg(long msgId) {

    }

    @Override
    public void checkFail(int errCode, String failMsg) {
        // When the update SDK fails or reports no update, the old presenter check runs as
        // fallback.
        Log.i(TAG, "YtoUpdate:更新失败:" + errCode + ":" + failMsg);
        checkOldAppUpdate();
    }

    @Override
    public void noUpdate() {
        Log.i(TAG, "YtoUpdate:当前已是最新版本");
        checkOldAppUpdate();
    }

    @Override
    public boolean hasNewVersion(UpdateBean updateBean) {
        if (updateBean != null) {
            Log.i(TAG, "YtoUpdate:有新版本:" + updateBean.toString());
        }
        if (updateBean != null && updateBean.getType() != 1) {
            updateBean.getType();
        }
        // Logs the bean and returns false.
        return false;
    }

    @Override
    public void updateLater() {
        Log.i(TAG, "YtoUpdate:点击 稍后再说 按钮");
        // The update SDK's "later" button continues with the home data, as OnClikLaterBtn does.
        fetchHomeData();
    }

    @Override
    public void getVersionData(String result) {
        closeLoadingDialog();
        // The parsed info is kept in the field even when null, and a null result stops here.
        UpdateInfo updateInfo = JsonUtil.fromJson(result, UpdateInfo.class);
        this.updateInfo = updateInfo;
        if (updateInfo == null) {
            return;
        }
        String versionCode1 = updateInfo.getVersionLevel();
        String versionName = updateInfo.getVersion();
        // The apiMode value, held in versionLevel, selects a forced update when it equals
        // FORCE_UPDATE.
        String versionLevel = updateInfo.getApiMode();
        String description = updateInfo.getDescription();
        boolean ForceUpdate = (FORCE_UPDATE.equals(versionLevel) ? true : false);

        try {
            // getVersionLevel is parsed as an integer version code. "120" against an installed 118
            // shows the dialog. A non-numeric value throws, is caught, and shows nothing.
            int versionCode = Integer.valueOf(versionCode1);
            if (AppUtil.getVersionCode() < versionCode) {
                showUpdateDialog(versionName, description, ForceUpdate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void isNewest(boolean isNewest) {
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from GPS settings: the flag is cleared, then a new prompt requests the
        // location if GPS is now on; otherwise a device-only upload is sent.
        if (gpsUploadPrompt != null && gpsUploadPrompt.isRuningOpenGps()) {
            gpsUploadPrompt.setRuningOpenGps(false);
            if (DeviceUtil.isGPSOn(this)) {
                if (locationCallback != null) {
                    gpsUploadPrompt = new GpsUploadPrompt(this);
                    gpsUploadPrompt.getLocation(locationCallback, LOCATION_REQUEST_CODE, homeFragment, userInfo != null ? userInfo.getEmployee_code() : "");
                }
            } else {
                sendGpsLocation(null, null, StewardUtil.getDeviceId(), null, null);
            }

        }
        // Returning from location permission settings works the same way, retrying only if
        // permission is now granted.
        if (gpsUploadPrompt != null && gpsUploadPrompt.isRuningLocationSetting()) {
            gpsUploadPrompt.setRuningLocationSetting(false);
            if (gpsUploadPrompt.checkLocationPermission()) {
                if (locationCallback != null) {
                    gpsUploadPrompt = new GpsUploadPrompt(this);
                    gpsUploadPrompt.getLocation(locationCallback, LOCATION_REQUEST_CODE, homeFragment, userInfo != null ? userInfo.getEmployee_code() : "");
                }
            } else {
                sendGpsLocation(null, null, StewardUtil.getDeviceId(), null, null);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @TargetApi(23)
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the location request: all granted fetches the location. Denials that can still be
        // asked send a device-only upload. Any "never ask again" opens the location settings
        // dialog instead.
        if (requestCode == LOCATION_REQUEST_CODE) {
            boolean allPermit = true;
            boolean someNeverAsk = false;
            // A grant result other than PERMISSION_GRANTED is a denial. A denial with no
            // rationale to show is counted as "never ask again".
            for (int i = 0; i < grantResults.length; ++i) {
                LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allPermit = false;
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        someNeverAsk = true;
                    }
                }

            }
            // An empty grantResults, which Android delivers when a request is interrupted, leaves
            // allPermit true and takes this branch.
            if (allPermit) {
                if (gpsUploadPrompt != null && locationCallback != null) {
                    gpsUploadPrompt.getBDLoaction(locationCallback);
                }

            } else if (!allPermit && !someNeverAsk) {
                // Denied but still askable: the device id is uploaded without coordinates.
                sendGpsLocation(null, null, StewardUtil.getDeviceId(), null, null);
            }
            if (someNeverAsk) {
                if (gpsUploadPrompt != null && locationCallback != null) {
                    gpsUploadPrompt.showLocationSettingDialog(locationCallback, homeFragment);
                }

            }

        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            // For the storage, camera and audio request, denials are counted by the same rule as
            // the location branch.
            boolean allPermit = true;
            boolean someNeverAsk = false;
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allPermit = false;
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        someNeverAsk = true;
                    }
                }

            }
            // The download dialog opens only if the user had already accepted the update.
            if (allPermit) {
                if (updateDownloadPending) {
                    updateAppManager.showDownloadDialog();
                }
            }
            // Permanent denials lead to a dialog pointing to app settings; errors while showing it
            // are swallowed.
            if (someNeverAsk) {
                try {
                    MPermission.getInstance(this).showDialogTipUserGoToAppSettting(permissions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Saved in onSaveInstanceState under KEY_PAGE so onResume reopens that page.
        currentPage = savedInstanceState.getString(KEY_PAGE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PAGE, currentPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTransferEvent(TransferEvent transferEvent) {
        // State 1 and state 2 replace the event text with fixed accepted or rejected messages; any
        // other state shows the event's own message.
        if (transferEvent != null) {
            String message = transferEvent.message;
            if (transferEvent.state == 1) {
                message = "你的会话转移被对方接受了！";
            } else if (transferEvent.state == 2) {
                message = "你的会话转移请求被拒绝了！";
            }
            noticeDialog = new AlertDialogNotice(mContext, message, "知道了", new AlertDialogNotice.AlertDialogNoticeOnClickListener() {

                @Override
                public void onPositiveClick() {
                    // The button dismisses the dialog currently held in noticeDialog.
                    getNoticeDialog(MsgActivity.this).dismiss();
                }
            });
            noticeDialog.show();
        }
    }

    //获取未读消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent messageEvent) {

        if (messageEvent != null) {
            // The subscriber count is reloaded in full from the local store, then the launcher
            // badge is updated even for a null event.
            subscriberMsgCount = subscriberOpenEntityHelper.getMessageNum();
            if (subscriberMsgCount > 0) {
                msgNewText.setVisibility(View.VISIBLE);
                if (subscriberMsgCount > 99) {
                    msgNewText.setText("...");
                } else {
                    msgNewText.setText("" + subscriberMsgCount);
                }
            } else {
                msgNewText.setVisibility(View.GONE);
            }
        }
        updateBadgeCount();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubscriberEvent(SubscriberEvent subscriberEvent) {
        if (subscriberEvent != null && subscriberEvent.subscriberOpenEntity != null) {
            // The opened entity's own unread count is left out: a total of 10 with 4 in the opened
            // entity shows 6.
            subscriberMsgCount = subscriberOpenEntityHelper.getMessageNum() - subscriberEvent.subscriberOpenEntity.getNum();
            if (subscriberMsgCount > 0) {
                msgNewText.setVisibility(View.VISIBLE);
                if (subscriberMsgCount > 99) {
                    msgNewText.setText("...");
                } else {
                    msgNewText.setText("" + subscriberMsgCount);
                }
            } else {
                msgNewText.setVisibility(View.GONE);
            }
            updateBadgeCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getYtopushEvent(YtopushEvent ytopushEvent) {
        // While the recent contacts view is running, the push is not counted and the launcher
        // badge is not updated.
        if (yunxinFragment != null && yunxinFragment.getmRecentContactsFragment() != null && yunxinFragment.getmRecentContactsFragment().isRun()) {
            return;
        }
        if (ytopushEvent != null) {
            // Each push adds one to the IM counter rather than reloading a total.
            yunxinMsgCount++;
            if (yunxinMsgCount > 0) {
                yunxinMsgNewText.setVisibility(View.VISIBLE);
                if (yunxinMsgCount > 99) {
                    yunxinMsgNewText.setText("...");
                } else {
                    yunxinMsgNewText.setText("" + yunxinMsgCount);
                }
            } else {
                yunxinMsgNewText.setVisibility(View.GONE);
            }
        }
        updateBadgeCount();
        Log.i("MsgBadge", "首页 YtopushEvent yunxin_msg_bum111:::" + yunxinMsgCount);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getYtopushOnClikIntentEvent(YtopushOnClikIntentEvent ytopushData) {
        if (ytopushData != null) {
            // Opening a push removes it from the unread list and lowers the counter by one before
            // its action runs.
            CommonUtil.setYtopushUnreadListReduce(ytopushData.getData());
            yunxinMsgCount--;
            updateBadgeCount();

            // Only the first configured button runs; a URL containing "http" marks it as an H5
            // action.
            ArrayList<YtoIMMessage.ListButtonApp> listButtonApps = CustomBtnClickUtil.getListButtonApp(ytopushData.getData().getSubType());
            //只取第一个按钮的点击回调
            if (listButtonApps.size() > 0) {
                YtoIMMessage.ListButtonApp listButtonApp = listButtonApps.get(0);
                CustomBtnClickUtil.CutsomBtnClick(this, listButtonApp.getUrl().contains("http"), listButtonApp, ytopushData.getData().getAppend());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void updateUI(UpdateUIEvent updateUIEvent) {
        if (updateUIEvent != null && updateUIEvent.getUpdateUI()) {
            // The bar is emptied and the pending and lastPage states reset so init rebuilds tabs
            // from the current package and restyles the first one.
            ll_modules.removeAllViews();
            initialTabPending = true;
            lastPage = "";
            init();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customBtnClikEvent(CustomBtnClikEvent customBtnClikEvent) {
        if (customBtnClikEvent != null) {
            // Hands the event's H5 flag, button and append data to CustomBtnClickUtil.
            CustomBtnClickUtil.CutsomBtnClick(this, customBtnClikEvent.isH5(), customBtnClikEvent.getListButtonApp(), customBtnClikEvent.getAppend());
        }
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * 网易云信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInComingMsgEvent(InComingMsgEvent inComingMsgEvent) {

        try {

            // No count is taken while the recent contacts view is running or before the counter
            // view is bound.
            if (yunxinFragment != null && yunxinFragment.getmRecentContactsFragment() != null && yunxinFragment.getmRecentContactsFragment().isRun()) {
                return;
            }

            if (null == yunxinMsgNewText) {
                return;
            }

            // Reset first, so a null event leaves the count at 0 without changing the counter
            // view.
            yunxinMsgCount = 0;

            if (inComingMsgEvent != null) {
                yunxinMsgCount = inComingMsgEvent.getCount();
                Log.i("MsgBadge", "首页 InComingMsgEvent yunxin_msg_bum111:::" + yunxinMsgCount);
                // Unread push items are added to the IM count: 5 IM messages and 3 pushes show 8.
                if (CommonUtil.getYtopushUnreadList().size() > 0) {
                    yunxinMsgCount = yunxinMsgCount + CommonUtil.getYtopushUnreadList().size();
                }
                Log.i("MsgBadge", "首页 InComingMsgEvent yunxin_msg_bum222:::" + yunxinMsgCount);
                if (yunxinMsgCount > 0) {
                    yunxinMsgNewText.setVisibility(View.VISIBLE);
                    if (yunxinMsgCount > 99) {
                        yunxinMsgNewText.setText("...");
                    } else {
                        yunxinMsgNewText.setText("" + yunxinMsgCount);
                    }
                } else {
                    yunxinMsgNewText.setVisibility(View.GONE);
                }
            }
            updateBadgeCount();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 云信登录后取得未读数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getYunxinMessageEvent(YunXinMainEvent yunXinMainEvent) {
        // Same total as getInComingMsgEvent, without the running-view guard, taken after IM login.
        yunxinMsgCount = 0;

        if (yunXinMainEvent != null) {
            yunxinMsgCount = yunXinMainEvent.getNum();
            Log.i("MsgBadge", "首页 YunXinMainEvent yunxin_msg_bum111:::" + yunxinMsgCount);
            if (CommonUtil.getYtopushUnreadList().size() > 0) {
                yunxinMsgCount = yunxinMsgCount + CommonUtil.getYtopushUnreadList().size();
            }
            Log.i("MsgBadge", "首页 YunXinMainEvent yunxin_msg_bum222:::" + yunxinMsgCount);

            if (yunxinMsgCount > 0) {
                yunxinMsgNewText.setVisibility(View.VISIBLE);
                if (yunxinMsgCount > 99) {
                    yunxinMsgNewText.setText("...");
                } else {
                    yunxinMsgNewText.setText("" + yunxinMsgCount);
                }
            } else {
                yunxinMsgNewText.setVisibility(View.GONE);
            }
        }
        updateBadgeCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(finnshActivityEvent finnshActivityEvent) {
        // Finishes only when the event's state is true and the activity is not already finishing.
        if (finnshActivityEvent != null && finnshActivityEvent.state && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void mainAfterVoice(String actionType, Activity act) {
        super.mainAfterVoice(actionType, act);
        // The page is set before the activity restarts; onResume opens it unless the "addition"
        // preference names another page.
        currentPage = actionType;
        MsgActivity.toMsgActivity(act);
    }

    public boolean isNewDayHomePop() {
        // false without a user or with an empty employee code. true when nothing is recorded or
        // the record differs from today's yyyy-MM-dd string; false when they match.
        String employeeCode = "";
        if (App.getUserInfo() != null) {
            employeeCode = App.getUserInfo().getEmployee_code();
        }
        if (employeeCode.equals("")) {
            return false;
        }
        String dateStr = DateUtil.getDate("yyyy-MM-dd");
        String oldDateStr = (String) SharedPreferencesUtil.getRecodeParam("sp_recode_homepop" + employeeCode, "");
        if (oldDateStr.equals("")) {
            return true;
        } else {
            if (dateStr.equals(oldDateStr)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 首页广告弹窗数据监听
     */
    @Override
    public void onQueryHomePop(HomePopResponse.DataBeanX datum) {
        // Nothing happens without a picture URL. The image loads as a bitmap first so the dialog
        // opens with it ready.
        if (datum != null && StringUtil.isStringValid(datum.getPictureUrl())) {

            Glide.with(mContext)
                    .asBitmap()
                    .load(datum.getPictureUrl())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource == null) {
                                return;
                            }
                            // Frequency type 2 shows the popup every time; type 1 only on the
                            // first showing of the day; any other type never.
                            if (datum.getFrequencyType() == 2) {
                                MsgActivity.showAdvertisementFor(MsgActivity.this, resource, datum.getJumpUrl(), datum.getTitle(), datum.getFrequencyType(), datum.getJumpType());
                            } else if (datum.getFrequencyType() == 1 && isNewDayHomePop()) {
                                MsgActivity.showAdvertisementFor(MsgActivity.this, resource, datum.getJumpUrl(), datum.getTitle(), datum.getFrequencyType(), datum.getJumpType());
                            }
                        }
                    });
        }


    }


}

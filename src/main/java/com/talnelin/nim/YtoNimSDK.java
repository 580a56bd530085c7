/*
 * Keeps the IM module's process-wide setup in static fields. init stores the application context
 * and the app's callbacks, sets up the UI kit, and registers observers for incoming messages,
 * online status and activity starts and stops. After that, prepareLogin and logout drive the IM
 * account session, and the screen helpers start module activities from the app's own screens.
 * Methods that use appContext, such as queryAllConfigApp, need init to have run first. Each
 * incoming batch posts a reload event and an unread-count event, and a KICKOUT status calls the
 * app's LogoutListener.
 */
package com.talnelin.nim;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.avchatkit.config.AVChatOptionsApp;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.ToH5Listener;
import com.netease.nim.uikit.business.session.extension.CustomAttachParser;
import com.netease.nim.uikit.business.session.extension.attachment.ShareMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.SingleOrMoreViewHolderCustom;
import com.netease.nim.uikit.business.session.viewholder.YtoPushViewHolderCustom;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.constant.IMHttpConstant;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.presenter.PushLogPresenter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.nim.entity.event.InComingMsgEvent;
import com.talnelin.nim.entity.event.YunXinMainEvent;
import com.talnelin.nim.im.ding.activity.DingDialogActivity;
import com.talnelin.nim.im.main.activity.ContactProfileActivity;
import com.talnelin.nim.im.main.activity.RelatePersonActivity;
import com.talnelin.nim.im.session.activity.SessionActivity;
import com.talnelin.nim.mvp.handler.NeteaseMixPushMessageHandler;
import com.talnelin.nim.util.AppUtil;
import com.talnelin.nim.util.NeteaseCache;
import com.talnelin.nim.util.NimSPUtil;
import com.talnelin.nim.view.activity.ContactsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Entry of the IM module for the app: set-up, login and logout of the IM account, and the few
 * screens the app opens from outside the module.
 */
public class YtoNimSDK {

    /** The type a team's QR code carries; its other field is the team id. */
    public static final String TEAM_QR_TYPE = "YTONIM.TeamID";

    /** What the app does when the IM session must end (the user is logged out). */
    public interface LogoutListener {
        /**
         * Called when the online status becomes KICKOUT, so the app can end its own session as
         * well.
         */
        void logout();
    }

    /**
     * The application context, so the static field does not keep an activity alive.
     */
    private static Context appContext;
    private static LogoutListener logoutListener;
    private static AVChatOptionsApp avChatOptions;
    /**
     * Stays 0 until setNotificationIconId is called.
     */
    private static int notificationIconId;
    private static Class<? extends Activity> loginActivityCls;
    private static Class<? extends Activity> msgActivityCls;
    private static boolean isFirst = true;
    /**
     * Changed only by ActivityCounter in the start and stop callbacks, which arrive on the main
     * thread. 0 means none of the app's activities is started. It stays 0 if the counter was never
     * registered.
     */
    private static int activityCount;

    public static void init(Context context, String appKey, MixPushConfig mixPushConfig, LogoutListener logout,
                            String channel, JwtTokenSdk.RefreshjwtToken refreshjwtToken,
                            Class<? extends Activity> bridgeWebViewActivity,
                            YtoPushViewHolderCustom.ViewHolderCustomBtnCallback customBtnCallback,
                            AVChatOptionsApp avChatOptionsApp, SingleOrMoreViewHolderCustom.CommonCallback commonCallback,
                            ToH5Listener toH5Listener) {
        // getApplicationContext, so an activity passed in is not held by the static field.
        appContext = context.getApplicationContext();
        logoutListener = logout;
        avChatOptions = avChatOptionsApp;
        // The channel is set here and again on each prepareLogin.
        YtoNimCache.setChannel(channel);
        JwtTokenSdk.setRefreshjwtToken(refreshjwtToken);
        CommonUtil.setBridgeWebViewActivity(bridgeWebViewActivity);
        CommonUtil.setMycustomBtnCallback(customBtnCallback);
        CommonUtil.setToH5Listener(toH5Listener);
        CommonUtil.setCommonCallback(commonCallback);
        YtoNimCache.setRelatePersonActivityCls(RelatePersonActivity.class);
        NimUIKit.init(appContext);
        NimUIKitImpl.setSessionActivity(SessionActivity.class);
        // A contact click opens ContactProfileActivity through its static start method.
        NimUIKitImpl.setContactEventListener(ContactProfileActivity::start);
        AppUtil.init(appContext);
        NeteaseCache.setContext(appContext);
        NimSPUtil.init(appContext);
        // Lets received messages that carry custom attachments be decoded into the module's
        // attachment types.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NIMPushClient.registerMixPushMessageHandler(new NeteaseMixPushMessageHandler());
        // true registers the observer. Each received batch posts a reload of the message lists and
        // the new total unread count.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messages -> {
            NeteaseIMHelper.initMsgData();
            EventBus.getDefault().post(new InComingMsgEvent(NIMClient.getService(MsgService.class).getTotalUnreadCount()));
        }, true);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(status -> {
            // Only KICKOUT ends the app's session; other statuses are ignored here. The null check
            // covers an init given no listener.
            if (status == StatusCode.KICKOUT && logoutListener != null) {
                logoutListener.logout();
            }
        }, true);
        // The counter needs the Application. If getApplicationContext returned anything else,
        // activityCount stays 0.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityCounter());
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** true: the release hosts (the pre-release ones after setPre(true)), false: the test hosts. */
    public static void setEnvironment(boolean isRelease) {
        // Debug is the inverse of release, so setEnvironment(true) turns debug off.
        NimNetWorkUtil.setDebug(!isRelease);
        IMHttpConstant.setEnvironment(isRelease);
    }

    public static void setPre(boolean pre) {
        NimNetWorkUtil.setPre(pre);
    }

    public static void setThemeColor(int color) {
        YtoNimCache.setThemeColor(color);
    }

    public static void setNotificationIconId(int iconId) {
        notificationIconId = iconId;
    }

    public static int getNotificationSmallIconId() {
        return notificationIconId;
    }

    public static void setLoginActivityCls(Class<? extends Activity> cls) {
        loginActivityCls = cls;
    }

    public static Class<? extends Activity> getLoginActivityCls() {
        return loginActivityCls;
    }

    public static void setMsgActivityCls(Class<? extends Activity> cls) {
        msgActivityCls = cls;
    }

    public static void setIsfirst(boolean first) {
        isFirst = first;
    }

    /** Activities started and not yet stopped. */
    public static int getActivityCount() {
        return activityCount;
    }

    /**
     * Logs the account in to IM with the app's JWT; the message lists load again, and once it is in
     * its unread count goes to the IM tab's badge (YunXinMainEvent).
     */
    public static void prepareLogin(String account, String jwtToken, String channel) {
        // A null or empty account does nothing, so the previous session and cache stay as they
        // were.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        YtoNimCache.setJwtToken(jwtToken);
        YtoNimCache.setChannel(channel);
        // The account is lower-cased for both the login and the cache, which is why isLogin
        // compares ignoring case.
        String lower = account.toLowerCase();
        // Login is asynchronous. The unread-count event is posted only when the result code is
        // 200; other codes and exceptions are dropped.
        NIMClient.getService(AuthService.class).login(lower, jwtToken).setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, String result, Throwable exception) {
                if (code == 200) {
                    EventBus.getDefault().post(new YunXinMainEvent(NIMClient.getService(MsgService.class).getTotalUnreadCount()));
                }
            }
        });
        // The account is cached and the reload event is posted at once, before the login result
        // arrives.
        NeteaseCache.setAccount(lower);
        NeteaseIMHelper.initMsgData();
    }

    public static boolean isLogin(String account) {
        String current = NIMClient.getCurrentAccount();
        // false when either side is null; for example, current "abc" matches "ABC".
        return account != null && current != null && current.equalsIgnoreCase(account);
    }

    /**
     * Ends the IM session without calling LogoutListener.
     */
    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        NeteaseCache.clear();
    }

    /** Fetches the push configurations of the channel once into YtoNimCache. */
    public static void queryAllConfigApp() {
        // Uses appContext, so init must have run first.
        new PushLogPresenter(appContext).queryAllConfigApp();
    }

    /** Shows a DING message over the current screen. */
    public static void showDialog(Activity activity, IMMessage message) {
        // With a null message nothing opens, and the message cached in YtoNimCache is left as it
        // is.
        if (message == null) {
            return;
        }
        Intent intent = new Intent(activity, DingDialogActivity.class);
        intent.putExtra("message", message);
        intent.putExtra("nick", message.getFromNick());
        activity.startActivity(intent);
        // The cached message is cleared once the dialog has been launched.
        YtoNimCache.setMessage(null);
    }

    /** Lets the user pick chats to send the shared card to. */
    public static void shareCustomMsg(Activity activity, ShareMsgAttachment attachment) {
        Intent intent = new Intent(activity, ContactsActivity.class);
        intent.putExtra("isShowWhat", 20);
        intent.putExtra("shareMsgAttachment", attachment);
        activity.startActivity(intent);
    }

    /**
     * True only for JSON object text that contains TEAM_QR_TYPE and another non-empty primitive
     * value.
     */
    public static boolean isTeamQrcode(String code) {
        return teamIdOf(code) != null;
    }

    /** Opens the team of a team QR code. */
    public static void applyJoinTeam(Activity activity, String code) {
        String teamId = teamIdOf(code);
        if (teamId != null) {
            // A code that is not a team code is ignored.
            NimUIKit.startTeamSession(activity, teamId);
        }
    }

    /**
     * The contains check skips parsing for most scanned text. The first primitive field, in JSON
     * order, that is non-empty and not the type marker becomes the team id:
     * {"t":"YTONIM.TeamID","id":"123"} gives "123". Nested objects, arrays and JSON nulls are
     * skipped, and a number value comes back as its text.
     */
    private static String teamIdOf(String code) {
        if (code == null || !code.contains(TEAM_QR_TYPE)) {
            return null;
        }
        try {
            // Text that is not a JSON object makes the parser or getAsJsonObject throw a
            // RuntimeException, which the catch turns into null.
            JsonObject json = JsonParser.parseString(code).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String value = entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : null;
                if (!TextUtils.isEmpty(value) && !TEAM_QR_TYPE.equals(value)) {
                    return value;
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        // An object holding only the marker, or only empty or non-primitive values, has no team
        // id.
        return null;
    }

    /**
     * Counts started minus stopped activities. A configuration change stops and then starts an
     * activity again, so the count comes back to the same value.
     */
    private static class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

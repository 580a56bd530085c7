/*
 * Static holder for callbacks and an activity class that the host app registers so IM screens can
 * reach host features. It also holds robot-account checks and a shared list of unread pushes. Each
 * setter overwrites the previous value, and each getter returns null until its setter has run, so
 * the host must register before the IM screens use them.
 */
package com.netease.nim.uikit.common;

import android.app.Activity;

import com.netease.nim.avchatkit.common.CommonUtil_av;
import com.netease.nim.uikit.api.ToH5Listener;
import com.netease.nim.uikit.business.bean.YtoPushData;
import com.netease.nim.uikit.business.session.viewholder.SingleOrMoreViewHolderCustom;
import com.netease.nim.uikit.business.session.viewholder.YtoPushViewHolderCustom;

import java.util.ArrayList;
import java.util.Map;

/**
 * IM 模块与宿主应用之间的回调，以及机器人账号的判断
 */
public class CommonUtil {

    private static YtoPushViewHolderCustom.ViewHolderCustomBtnCallback mycustomBtnCallback;
    private static SingleOrMoreViewHolderCustom.CommonCallback commonCallback;
    private static ToH5Listener toH5Listener;
    private static Class<? extends Activity> bridgeWebViewActivity;
    private static AppraiseCallback appraiseCallback;
    /**
     * One shared instance: getYtopushUnreadList returns this list itself, so any caller's adds and
     * removes are seen by every reader.
     */
    private static final ArrayList<YtoPushData> ytopushUnreadList = new ArrayList<>();

    /**
     * Outcome of a host operation, reported through onFailure or onSuccess.
     */
    public interface ResultCallback {
        void onFailure(String error);

        void onSuccess(String result);
    }

    /**
     * 宿主提交评价
     */
    public interface AppraiseCallback {
        void onAppraise(Map<String, String> params, ResultCallback callback);
    }

    /**
     * Delegates to CommonUtil_av in the AV kit, so the robot rule is defined there.
     */
    public static boolean isYTRobot(String account) {
        return CommonUtil_av.isYTRobot(account);
    }

    public static boolean isYTRobotInner(String account) {
        // Inner robots are recognised by the account prefix alone; a null account gives false.
        return account != null && account.startsWith("robot_inner_");
    }

    public static YtoPushViewHolderCustom.ViewHolderCustomBtnCallback getMycustomBtnCallback() {
        return mycustomBtnCallback;
    }

    public static void setMycustomBtnCallback(YtoPushViewHolderCustom.ViewHolderCustomBtnCallback callback) {
        mycustomBtnCallback = callback;
    }

    public static SingleOrMoreViewHolderCustom.CommonCallback getCommonCallback() {
        return commonCallback;
    }

    public static void setCommonCallback(SingleOrMoreViewHolderCustom.CommonCallback callback) {
        commonCallback = callback;
    }

    public static ToH5Listener getToH5Listener() {
        return toH5Listener;
    }

    public static void setToH5Listener(ToH5Listener listener) {
        toH5Listener = listener;
    }

    public static Class<? extends Activity> getBridgeWebViewActivity() {
        return bridgeWebViewActivity;
    }

    public static void setBridgeWebViewActivity(Class<? extends Activity> activity) {
        bridgeWebViewActivity = activity;
    }

    public static void setAppraiseCallback(AppraiseCallback callback) {
        appraiseCallback = callback;
    }

    /**
     * Hands the appraisal to the host; with no host registered it fails at once.
     */
    public static void registerAppraiseResultCallback(Map<String, String> params, ResultCallback callback) {
        if (appraiseCallback == null) {
            // The error passed is null, so onFailure implementations must accept a null message.
            callback.onFailure(null);
            return;
        }
        // The host reports the result later through callback; nothing here waits for it.
        appraiseCallback.onAppraise(params, callback);
    }

    /**
     * The pushes received and not opened yet.
     */
    public static ArrayList<YtoPushData> getYtopushUnreadList() {
        return ytopushUnreadList;
    }

    /**
     * An opened push leaves the unread list.
     */
    public static void setYtopushUnreadListReduce(YtoPushData data) {
        // Removes the first element equal to data by equals; an item that is not in the list
        // leaves the list unchanged.
        ytopushUnreadList.remove(data);
    }
}

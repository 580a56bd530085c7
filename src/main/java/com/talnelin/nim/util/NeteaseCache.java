/*
 * Keeps process-wide static chat state and mirrors part of it into other kits. setAccount forwards
 * to NimUIKit and AVChatKit, and setContext and setMainTaskLaunching forward to AVChatKit. clear
 * resets only the local account; the kits keep the values they were given.
 */
package com.talnelin.nim.util;

import android.content.Context;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class NeteaseCache {

    private static String account;

    private static Context context;

    private static StatusBarNotificationConfig notificationConfig;

    private static boolean mainTaskLaunching;

    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static Context getContext() {
        return context;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    public static void setAccount(String account) {
        // The account is passed through YtoNimCache.ToLowerCaseByYI first, so getAccount and both
        // kits see that form rather than the caller's text.
        String account1 = YtoNimCache.ToLowerCaseByYI(account);
        NeteaseCache.account = account1;
        NimUIKit.setAccount(account1);
        AVChatKit.setAccount(account1);
    }

    public static void setContext(Context context) {
        NeteaseCache.context = context.getApplicationContext();
        // AVChatKit gets the context as passed in, while the local field keeps its application
        // context.
        AVChatKit.setContext(context);
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        NeteaseCache.mainTaskLaunching = mainTaskLaunching;
        AVChatKit.setMainTaskLaunching(mainTaskLaunching);
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        NeteaseCache.notificationConfig = notificationConfig;
    }
}

/*
 * Keeps static state for the call kit: the application context, the account, a main-task flag and
 * one shared map of call notifications by id. Starting a call only shows a short toast.
 */
package com.netease.nim.avchatkit;

import android.app.Notification;
import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

/**
 * 音视频通话组件的入口。这个应用里没有音视频通话引擎，发起呼叫只提示不可用，也不会有通话通知
 */
public class AVChatKit {

    private static Context context;
    private static String account;
    private static boolean mainTaskLaunching;
    private static final SparseArray<Notification> notifications = new SparseArray<>();

    public static void setContext(Context context) {
        // Keeping the application context rather than the caller's context means this static field
        // never holds an activity alive.
        AVChatKit.context = context.getApplicationContext();
    }

    public static void setAccount(String account) {
        AVChatKit.account = account;
    }

    public static void setMainTaskLaunching(boolean launching) {
        mainTaskLaunching = launching;
    }

    /**
     * The notifications of calls in progress, by id.
     */
    public static SparseArray<Notification> getNotifications() {
        return notifications;
    }

    /**
     * @param callType 1 audio, 2 video
     * @param source   where the call was started from
     */
    public static void outgoingCall(Context context, String account, String displayName, int callType, int source) {
        Toast.makeText(context, "暂不支持音视频通话", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Packs a push payload string into a broadcast Intent under one extra key and reads it back on the
 * receiving side. sendPushData sets the sender's own package on the Intent, so only components of
 * this app receive it. parsePushData reads the same INTENT_PUSH_DATA key, so both sides stay
 * paired through that constant.
 */
package com.talnelin.nim.push;

import android.content.Context;
import android.content.Intent;

public class PushDataManager {
    /**
     * 注册结果广播
     */
    public static final String REGISTER_SUCCESS = "com.talnelin.push.register.seccuss";
    /**
     * 别名结果广播
     */
    public static final String ALIAS_SUCCESS = "com.talnelin.push.alias.seccuss";
    /**
     * 推送数据广播
     */
    public static final String RECEIVE_MESSAGE = "com.talnelin.push.receive.message";
    /**
     * 推送通知广播
     */
    public static final String RECEIVE_NOTIFICATION = "com.talnelin.push.receive.notification";
    /**
     * 点击推送通知广播
     */
    public static final String RECEIVE_NOTIFICATION_CLICK = "com.talnelin.push.receive.notification.click";
    /**
     * 消息意图参数
     */
    private static final String INTENT_PUSH_DATA = "push_data";

    /***
     * 发送推送数据
     * @param context
     * @param intentAction
     * @param pushData
     */
    public static void sendPushData(Context context, String intentAction, String pushData) {
        Intent intent = new Intent(intentAction);
        // Limits delivery to this app's package, so other installed apps do not receive push
        // payloads.
        intent.setPackage(context.getPackageName());
        intent.putExtra(INTENT_PUSH_DATA, pushData);
        context.sendBroadcast(intent);
    }

    /**
     * 解析推送接口返回的数据
     *
     * @param intent
     * @return
     */
    public static String parsePushData(Intent intent) {
        // Returns null when the Intent carries no such extra.
        return intent.getStringExtra(INTENT_PUSH_DATA);
    }
}

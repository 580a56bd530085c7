/*
 * Maps each kind of push event to one broadcast action from PushDataManager and sends the text
 * through the private transmit method, which passes it on unchanged to sendPushData. The push
 * receivers call these from their callbacks, and listeners tell event kinds apart only by the
 * Intent action.
 */
package com.talnelin.nim.push;

import android.content.Context;

public class PushOperate {
    private static final String TAG = "PushOperate";

    public static void transmitMessage(Context context, String message) {
        transmit(context, PushDataManager.RECEIVE_MESSAGE, message);
    }

    public static void transmitAliasResult(Context context, String id) {
        transmit(context, PushDataManager.ALIAS_SUCCESS, id);
    }

    public static void transmitNotification(Context context, String message) {
        transmit(context, PushDataManager.RECEIVE_NOTIFICATION, message);
    }

    public static void transmitNotificationClick(Context context, String message) {
        transmit(context, PushDataManager.RECEIVE_NOTIFICATION_CLICK, message);
    }

    public static void transmitRegisterResult(Context context, String registerId) {
        transmit(context, PushDataManager.REGISTER_SUCCESS, registerId);
    }

    private static void transmit(Context context, String type, String message) {
        PushDataManager.sendPushData(context, type, message);
    }
}

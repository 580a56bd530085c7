/*
 * Handles a tapped notification by reading its extras and opening MsgActivity with the same
 * payload. The "typeYto" extra selects which Serializable type the payload under the
 * notify-content key is cast to, and both the payload and the type tag are copied into the new
 * intent so MsgActivity can tell them apart. Connectivity and Wi-Fi state broadcasts that reach
 * this receiver are dropped early. Extras without a type tag, or with an unrecognised one, start
 * nothing.
 */
package com.talnelin.steward.mvp.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.netease.nim.uikit.business.bean.YtoPushData;
import com.talnelin.nim.entity.bean.NeteaseNotificationData;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;

/**
 * @Description: 点击通知栏消息回调广播类
 *
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    /**
     * Network broadcast actions this receiver ignores; a third Wi-Fi action is compared inline
     * below.
     */
    private static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    private static final String WIFISTATE_CHANGE_ACTION = "android.net.wifi.WIFI_STATE_CHANGED";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.i("onCreated_onNewIntent", String.format("onReceive:---%s===%s" + bundle, intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE"));
        String action = intent.getAction();
        // The action is null-checked first, so an intent with no action goes on to the payload
        // handling.
        if (action != null && (action.equals(CONNECTIVITY_CHANGE_ACTION) || action.equals(WIFISTATE_CHANGE_ACTION) || action.equals("android.net.wifi.STATE_CHANGE"))) {
            return;
        }
        // 区分推送类型，防止后期推送消息类型增加
        if (bundle != null && bundle.getString("typeYto") != null) {
            // 判断推送自段（律)类型
            if (bundle.getString("typeYto").equals("NeteaseNotificationData")) {
                // 跳转推送类型对象
                NeteaseNotificationData content = (NeteaseNotificationData) bundle.getSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                Intent intent1 = new Intent(context, MsgActivity.class);
                intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                // CLEAR_TOP with SINGLE_TOP delivers this intent to an existing MsgActivity at the
                // top of its task instead of stacking another copy; NEW_TASK is needed because a
                // receiver's context is not an Activity.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.setAction(Intent.ACTION_VIEW);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The payload is passed on as read, so a missing key forwards null.
                intent1.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", content);
                intent1.putExtra("typeYto", "NeteaseNotificationData");
                context.startActivity(intent1);
            } else if (bundle.getString("typeYto").equals("YtoPushData")) {
                // 跳转推送类型对象
                YtoPushData content = (YtoPushData) bundle.getSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                // Same launch as the branch above; only the cast type and the type tag differ.
                Intent intent1 = new Intent(context, MsgActivity.class);
                intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.setAction(Intent.ACTION_VIEW);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", content);
                intent1.putExtra("typeYto", "YtoPushData");
                context.startActivity(intent1);
            }
        }
    }
}

/*
 * Handles broadcasts from the JPush SDK. Every intent's extras are logged first, the extra JSON is
 * parsed into SubscriptionNotificationData, and then the action picks one branch. Registration
 * IDs, custom messages, notification arrivals and notification taps are each handed to the
 * matching PushOperate method. An arrival also reloads the subscription voice and banner settings
 * and posts a SubscriptionMsgEvent on the default EventBus. A tap also opens a screen chosen by
 * the notification's type code, while rich-push callbacks, connection changes and unknown actions
 * are only logged.
 */
package com.talnelin.push.jpush;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.entity.event.SubscriptionMsgEvent;
import com.talnelin.nim.push.PushOperate;
import com.talnelin.nim.push.util.L;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.helper.SubscriptionSettingsHelper;
import com.talnelin.steward.entity.bean.SubscriptionNotificationData;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.net.URLEncoder;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver{
    private static final String TAG = JPushReceiver.class.getSimpleName();

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "key:..., value:..." line per extra. The notification ID and the connection
        // flag are read with their own typed getters. The extra JSON is expanded into one line per
        // inner field, each still labelled with the outer key, so {"type":"1000"} gives a line
        // ending in "value: [type - 1000]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra string adds nothing and only logs, and the loop moves on to the
                // next key.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    L.i("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:").append(key).append(", value: [")
                                .append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    // A malformed extra only logs, and lines already appended for earlier keys
                    // stay in the result.
                    L.i("Get message extra JSON error!");
                }
            } else {
                // Any other key is read as a string. Bundle.getString yields null for a value of
                // another type, which is appended as the text null.
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
            }
        }
        return sb.toString();
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The dump of all extras happens for every action, before the branch is chosen.
        L.i( "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
        String extrasString = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // Parsed for every action, but read only in the notification-opened branch.
        SubscriptionNotificationData notificationData = JsonUtil.fromJson(extrasString, SubscriptionNotificationData.class);
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // 接收到的注册ID
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            L.i( "[MyReceiver] 接收Registration Id : " + regId);
            PushOperate.transmitRegisterResult(context, regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            L.i( "[MyReceiver] 接收到推送下来的自定义消息: " + extrasString);
            // 接受自定义消息
            PushOperate.transmitMessage(context, bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            L.i( "[MyReceiver] 接收到推送下来的通知");
            L.i( "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            // 接受通知
            PushOperate.transmitNotification(context, bundle.getString(JPushInterface.EXTRA_ALERT));
            // After the alert text is forwarded, the subscription voice and banner settings are
            // re-initialised and a SubscriptionMsgEvent is posted, so subscribers on the default
            // bus can react to the new notification.
            SubscriptionSettingsHelper.getInstance().initSubscriptionVoice(context);
            SubscriptionSettingsHelper.getInstance().initSubscriptionBanner();
            EventBus.getDefault().post(new SubscriptionMsgEvent());
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            L.i( "[MyReceiver] 用户点击打开了通知");
            // 接受通知点击动作
            PushOperate.transmitNotificationClick(context, bundle.getString(JPushInterface.EXTRA_ALERT));
            // Navigation runs only when the extra parsed to a non-null object, and a type other
            // than "1000" or "1100" opens nothing.
            if (notificationData != null) {
                try {
                    if ("1000".equals(notificationData.getType())) {
                        Intent intentNotification = new Intent();
                        // Explicit component names target the steward app's activity classes by
                        // string, so renaming or moving those classes breaks this launch without a
                        // compile error.
                        intentNotification.setComponent(new ComponentName("com.talnelin.steward", "com.talnelin.steward.mvp.view.activity.query.ToolTrackActivity"));
                        intentNotification.putExtra("toolItem", DynamicToolDataUtil.getToolItemByItemName("查件"));
                        intentNotification.putExtra("receivedWaybillNo", notificationData.getWaybillNo());
                        // A receiver context has no activity task, so Android requires
                        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                        intentNotification.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentNotification);
                    } else if ("1100".equals(notificationData.getType())) {
                        Intent h5Intent = new Intent();
                        h5Intent.setComponent(new ComponentName("com.talnelin.steward", "com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity"));
                        ToolItem toolItem = new ToolItem();
                        // Query values are URL-encoded as UTF-8. With waybill "A 1", issue 7 and
                        // time 10:00, the URL ends in
                        // problemSubscribeDetail?waybillNo=A+1&issueId=7&issueCreateTime=10%3A00.
                        StringBuilder url = new StringBuilder(NetWorkUtil.BASE_URL + "/#/problem/problemSubscribeDetail?");
                        if (StringUtil.isStringValid(notificationData.getWaybillNo())) {
                            url.append("waybillNo=" + URLEncoder.encode(notificationData.getWaybillNo(), "UTF-8"));
                        }
                        if (StringUtil.isStringValid(notificationData.getIssueId())) {
                            url.append("&issueId=" + URLEncoder.encode(notificationData.getIssueId(), "UTF-8"));
                        }
                        if (StringUtil.isStringValid(notificationData.getIssueCreateTime())) {
                            url.append("&issueCreateTime=" + URLEncoder.encode(notificationData.getIssueCreateTime(), "UTF-8"));
                        }
                        // The built URL travels inside a new ToolItem, and the consult type is
                        // fixed to consult.
                        toolItem.setItemHtmlPushUrl(url.toString());
                        h5Intent.putExtra("toolItem", toolItem);
                        h5Intent.putExtra("receivedWaybillNo", notificationData.getWaybillNo());
                        h5Intent.putExtra("consultType", "consult");
                        h5Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(h5Intent);
                    }
                } catch (Exception e) {
                    Intent intentNotification = new Intent();
                    intentNotification.setComponent(new ComponentName("com.talnelin.steward", "com.talnelin.steward.mvp.view.activity.main.MsgActivity"));
                    intentNotification.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentNotification);
                }
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            L.i( "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // The connection state comes from the intent, with false as the default when it is
            // absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            L.i( "[MyReceiver]" + intent.getAction() + " connected state change to "+connected);
        } else {
            L.i( "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}

/*
 * Handles mixed-push events for the NIM SDK. On a click, the payload map becomes a
 * NeteaseNotificationData, which is stored through SubscriptionMsgHelper. A new local notification
 * is then shown; its tap broadcasts to the class held in cls. A MainUpdateEvent is posted last. On
 * a clean request, the tray is emptied and the audio/video call notifications kept by AVChatKit
 * are posted again. The static icon, cls and isSound values are shared by the whole process and
 * read at click time, so setIcon and setCls have to be called before the first push click is
 * handled.
 */
package com.talnelin.nim.mvp.handler;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.entity.bean.NeteaseNotificationData;
import com.talnelin.nim.entity.event.MainUpdateEvent;
import com.talnelin.nim.mvp.view.widget.CustomNotificationNim;
import com.talnelin.nim.util.NeteaseCache;
import com.talnelin.nim.util.SubscriptionMsgHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 混合推送处理类
 */


public class NeteaseMixPushMessageHandler implements MixPushMessageHandler {
    private static final String TAG = NeteaseMixPushMessageHandler.class.getSimpleName();

    /**
     * payload中当前消息SessionID
     */
    public static final String PAYLOAD_SESSION_ID = "sessionID";

    /**
     * payload中当前消息sessionType
     */
    public static final String PAYLOAD_SESSION_TYPE = "sessionType";
    /**
     * Small-icon resource id for notifications built in onNotificationClicked; it stays 0 until
     * setIcon is called.
     */
    public static int icon;
    /**
     * Explicit target of the Intent that PendingIntent.getBroadcast wraps, so it is the component
     * that receives the notification tap.
     */
    public static Class<?> cls;
    /**
     * Chooses the notification defaults: true (the default) turns on sound, vibration and lights,
     * and false only adds vibration.
     */
    public static boolean isSound = true;

    public static Class<?> getCls() {
        return cls;
    }

    public static int getIcon() {
        return icon;
    }

    public static boolean isIsSound() {
        return isSound;
    }

    public static void setCls(Class<?> cls) {
        NeteaseMixPushMessageHandler.cls = cls;
    }

    public static void setIcon(int icon) {
        NeteaseMixPushMessageHandler.icon = icon;
    }

    public static void setSound(boolean sound) {
        isSound = sound;
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        // 清除所有通知栏推送后，重新发出音视频通话的通知
        NotificationManager nm = (NotificationManager) NeteaseCache.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll also removes any ongoing call notifications, so each entry in AVChatKit's
        // table is posted again under the id it is keyed by. The method returns true whether or
        // not the manager was available.
        if (nm != null) {
            nm.cancelAll();  // 清除之前发出的所有通知栏推送
            SparseArray<Notification> notifies = AVChatKit.getNotifications();
            if (notifies != null) {
                for (int i = 0; i < notifies.size(); i++) {
                    int notifyId = notifies.keyAt(i);
                    Notification notify = notifies.get(notifyId);
                    nm.notify(notifyId, notify);
                }
            }
        }
        return true;
    }

    /**
     * 获取通知点击后启动的组件
     */
    private ComponentName initLaunchComponent(Context context) {
        // Uses the configured notificationEntrance class when it is set, and otherwise falls back
        // to the package's launcher activity as reported by PackageManager.
        Class<?> launchClass = NeteaseCache.getNotificationConfig().notificationEntrance;
        if (launchClass == null) {
            PackageManager pm = context.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
            return intent.getComponent();
        } else {
            return new ComponentName(context, launchClass);
        }
    }

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        LogUtil.i(TAG, "rev pushMessage payload " + payload);
        // The payload map is serialised to JSON and parsed back, so its keys map onto
        // NeteaseNotificationData fields. A null result skips all notification work and returns
        // false.
        String str = JsonUtil.toJson(payload);
        NeteaseNotificationData neteaseNotificationData = JsonUtil.fromJson(str, NeteaseNotificationData.class);
        LogUtil.d(TAG, "neteaseNotificationData = " + str);
        Log.i("onCreated_onNewIntent", "neteaseNotificationData:" + str);
        if (neteaseNotificationData != null) {
            // Notification channels exist only from API 26. This id must match the one passed to
            // setChannelId below, or the notification has no registered channel to post to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel nc2 = new NotificationChannel("com.talnelin.steward", "Channel Two", NotificationManager.IMPORTANCE_HIGH);
                nc2.enableLights(true);
                nc2.setLightColor(Color.RED);
                nc2.setShowBadge(true);
                nc2.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(nc2);
            }
            //自定义Notification相应成员变量
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            // Blank payload fields fall back to fixed text: a generic title, a "tap to view" body,
            // and an empty secondary title.
            String mTitle = "网易推送消息";
            if (StringUtil.isStringValid(neteaseNotificationData.getTitle())) {
                mTitle = neteaseNotificationData.getTitle();
            }
            String mContent = "详细内容请点击查看";
            if (StringUtil.isStringValid(neteaseNotificationData.getContent())) {
                mContent = neteaseNotificationData.getContent();
            }
            String mSecTitle = "";
            if (StringUtil.isStringValid(neteaseNotificationData.getSecTitle())) {
                mSecTitle = neteaseNotificationData.getSecTitle();
            }
            long mWhen = System.currentTimeMillis();
            mBuilder.setChannelId("com.talnelin.steward").setContentTitle(mTitle).setSubText(mSecTitle).setContentText(mContent).setWhen(mWhen).setSmallIcon(icon).setAutoCancel(true);
            Intent intent = new Intent(context, cls);
            intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", neteaseNotificationData);
            // The receiver opens a screen only for a payload tagged with its type.
            intent.putExtra(CustomNotificationNim.TYPEYTO, CustomNotificationNim.NeteaseNotificationData);
            // The request code is the millisecond clock truncated to int, so each notification gets
            // its own PendingIntent and keeps its own extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = null;
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBulider = mBuilder.setContentIntent(pendingIntent);
            notification = mBulider.build();
            // Assigning flags replaces whatever flags the builder set, leaving FLAG_AUTO_CANCEL
            // alone.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // DEFAULT_ALL overwrites the defaults outright, while the silent branch ORs in only
            // DEFAULT_VIBRATE and keeps whatever the builder set.
            if (isSound) {
                notification.defaults = Notification.DEFAULT_ALL;
            } else {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            }
            // The insert must come first, because the notification id is the stored-message count
            // read after it. For example, if the count goes from 2 to 3, this notification gets id
            // 3 and does not replace id 2.
            SubscriptionMsgHelper.getInstance().insertMsg(neteaseNotificationData);

            mNotificationManager.notify(SubscriptionMsgHelper.getInstance().getSubscriptionMsgCount(), notification);
            // Posted after the message is stored, so subscribers that reload the message list see
            // the new entry.
            EventBus.getDefault().post(new MainUpdateEvent());
            return true;
        } else {
            return false;
        }
    }
}

/*
 * Static helpers that build and post system notifications for two kinds of push payload, plus a
 * builder for a custom notification layout. YtoPushN and subscriptionNotification follow the same
 * steps: create a high-importance channel whose id is the package name on Android O and later,
 * fill title, subtext and text with fallbacks, and attach a broadcast PendingIntent to
 * NeteaseMixPushMessageHandler's class carrying the payload, a type tag and the raw message text.
 * Both post nothing if that class is null. subscriptionNotification also stores the message in
 * SubscriptionMsgHelper and posts a MainUpdateEvent on EventBus.
 */
package com.talnelin.nim.mvp.view.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.bean.YtoPushData;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.NeteaseNotificationData;
import com.talnelin.nim.entity.event.MainUpdateEvent;
import com.talnelin.nim.mvp.handler.NeteaseMixPushMessageHandler;
import com.talnelin.nim.util.SubscriptionMsgHelper;

import org.greenrobot.eventbus.EventBus;

public class CustomNotificationNim {

    /**
     * Extra key whose value, YtoPushData or NeteaseNotificationData, tells the receiver which
     * payload type the NOTIFY_CONTENT extra carries.
     */
    public static final String TYPEYTO = "typeYto";
    public static final String YtoPushData = "YtoPushData";
    public static final String NeteaseNotificationData = "NeteaseNotificationData";
    public static final String MSG_CONTENT = "msgContent";

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void YtoPushN(Context context, YtoPushData data, String msgContent) {
        // Push types listed in the cached ignore set post nothing; a match on either msgType or
        // subType is enough.
        if (YtoNimCache.getYtoPushIngoreNotification() != null && data != null && (YtoNimCache.getYtoPushIngoreNotification().contains(data.getMsgType())
                || YtoNimCache.getYtoPushIngoreNotification().contains(data.getSubType()))) {
            return;
        }
        if (context == null) {
            return;
        }

        String des = "Channel Two";
        String packageName = context.getApplicationContext().getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both notify methods use the package name as channel id, so they share one channel,
            // and the channel is created again on every call.
            NotificationChannel channel = new NotificationChannel(packageName, des, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            //设置指示灯颜色
            channel.setLightColor(Color.RED);
            //设置是否应该在此频道的通知圆点。
            channel.setShowBadge(true);
            //设置在锁定屏幕上是否显示此频道的通知
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // 注册通道，注册后除非卸载再安装否则不改变
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // A null payload or an empty field falls back to a fixed title and text and an empty
        // subtext.
        String title = data != null && StringUtil.isStringValid(data.getTitle()) ? data.getTitle() : "网易推送消息";
        String content = data != null && StringUtil.isStringValid(data.getContent()) ? data.getContent() : "详细内容请点击查看";
        String secSubTitle = data != null && StringUtil.isStringValid(data.getSecTitle()) ? data.getSecTitle() : "";
        builder.setChannelId(packageName)
                .setContentTitle(title)
                .setSubText(secSubTitle)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(NeteaseMixPushMessageHandler.getIcon())
                .setAutoCancel(true);
        // The builder is already filled when this check runs, but with no target class the method
        // returns and nothing is shown.
        if (NeteaseMixPushMessageHandler.getCls() == null) {
            return;
        }
        Intent intent = new Intent(context, NeteaseMixPushMessageHandler.getCls());
        //在Notification的啟動的Intent加上需要帶去的資料
        intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", data);
        // Tags the intent with the constant's own string so the receiver can tell this payload
        // from a subscription one.
        intent.putExtra(TYPEYTO, YtoPushData);
        intent.putExtra(MSG_CONTENT, msgContent);
        intent.addFlags(Notification.FLAG_NO_CLEAR);
        Log.i("onCreated_onNewIntent", "Notification:" + intent.getExtras());
        // The request code is the millisecond clock truncated to int, so each notification gets
        // its own PendingIntent and keeps its own extras.
        PendingIntent pi = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //獲取NotificationManager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //設置PendingIntent
        builder.setContentIntent(pi);
        Notification n = builder.build();
        // Plain assignment replaces whatever flags build() set, leaving only auto-cancel.
        n.flags = Notification.FLAG_AUTO_CANCEL;
        // With sound on, all defaults (sound, vibration, lights) apply; otherwise vibration is
        // added to the builder's defaults.
        if (NeteaseMixPushMessageHandler.isIsSound()) {
            n.defaults = Notification.DEFAULT_ALL;
        } else {
            n.defaults = n.defaults | Notification.DEFAULT_VIBRATE;
        }
        // The notification id is the same truncated clock value kind as the request code, so
        // separate pushes do not replace each other.
        notificationManager.notify((int) System.currentTimeMillis(), n);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static RemoteViews getRemoteViews(Context context, String title, String content) {
        // Fills the nim_notifi_customview layout with the SDK's small icon, a title, the content
        // and the current time as HH:mm.
        RemoteViews remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.nim_notifi_customview);
        remoteViews.setImageViewResource(R.id.iv_icon, YtoNimSDK.getNotificationSmallIconId());
        if(!TextUtils.isEmpty(title)){
            // Titles with "剩余" and "票" that end in "待签收" get two colored spans: from the start up
            // to "剩余", and from after "剩余" through the first "票". For "A剩余5票待签收", "剩余" is at index
            // 1, so spans 0..1 color "A" and 3..5 color "5票".
            if(title.contains("剩余") && title.endsWith("待签收") && title.contains("票")){
                try {
                    SpannableString styledText = new SpannableString(title);
                    styledText.setSpan(new ForegroundColorSpan(0xff6934f3), 0, title.indexOf("剩余"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    styledText.setSpan(new ForegroundColorSpan(0xff6934f3), title.indexOf("剩余") + 2, title.indexOf("票") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    remoteViews.setTextViewText(R.id.tv_title, styledText);
                }catch (Exception e){
                    e.printStackTrace();
                    remoteViews.setTextViewText(R.id.tv_title, title);
                }
            } else{
                remoteViews.setTextViewText(R.id.tv_title, title);
            }
        } else {
            // A null or empty title is passed through unchanged.
            remoteViews.setTextViewText(R.id.tv_title, title);
        }
        remoteViews.setTextViewText(R.id.tv_content, content);
        // Passes the current time in seconds, not milliseconds, to the formatter.
        remoteViews.setTextViewText(R.id.tv_time, DateUtil.getStringByFormat((System.currentTimeMillis() / 1000), "HH:mm"));
        return remoteViews;
    }

    /**
     * 订阅号消息通知
     *
     * @param context
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void subscriptionNotification(Context context, NeteaseNotificationData neteaseNotificationData, String msgContent) {
        // Unlike YtoPushN there is no ignore-list check, so every subscription payload with a
        // context is posted.
        if (context == null) {
            return;
        }

        String des = "Channel Two";
        String packageName = context.getApplicationContext().getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(packageName, des, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            //设置指示灯颜色
            channel.setLightColor(Color.RED);
            //设置是否应该在此频道的通知圆点。
            channel.setShowBadge(true);
            //设置在锁定屏幕上是否显示此频道的通知
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // 注册通道，注册后除非卸载再安装否则不改变
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        String title = neteaseNotificationData != null && StringUtil.isStringValid(neteaseNotificationData.getTitle()) ? neteaseNotificationData.getTitle() : "网易推送消息";
        String content = neteaseNotificationData != null && StringUtil.isStringValid(neteaseNotificationData.getContent()) ? neteaseNotificationData.getContent() : "详细内容请点击查看";
        String secSubTitle = neteaseNotificationData != null && StringUtil.isStringValid(neteaseNotificationData.getSecTitle()) ? neteaseNotificationData.getSecTitle() : "";
        builder.setChannelId(packageName)
                .setContentTitle(title)
                .setSubText(secSubTitle)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(NeteaseMixPushMessageHandler.getIcon())
                .setAutoCancel(true);
        if (NeteaseMixPushMessageHandler.getCls() == null) {
            return;
        }
        Intent intent = new Intent(context, NeteaseMixPushMessageHandler.getCls());
        //在Notification的啟動的Intent加上需要帶去的資料
        intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", neteaseNotificationData);
        intent.putExtra(TYPEYTO, NeteaseNotificationData);
        intent.putExtra(MSG_CONTENT, msgContent);
        intent.addFlags(Notification.FLAG_NO_CLEAR);
        Log.i("onCreated_onNewIntent", "Notification:" + intent.getExtras());
        PendingIntent pi = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //獲取NotificationManager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //設置PendingIntent
        builder.setContentIntent(pi);
        Notification n = builder.build();
        n.flags = Notification.FLAG_AUTO_CANCEL;
        if (NeteaseMixPushMessageHandler.isIsSound()) {
            n.defaults = Notification.DEFAULT_ALL;
        } else {
            n.defaults = n.defaults | Notification.DEFAULT_VIBRATE;
        }
        // The message is stored before the count is read, so the notification id reflects the
        // count including this message.
        SubscriptionMsgHelper.getInstance().insertMsg(neteaseNotificationData);
        notificationManager.notify(SubscriptionMsgHelper.getInstance().getSubscriptionMsgCount(), n);
        // Posted only after the notification is shown; the early returns for a null context or
        // class skip both storage and this event.
        EventBus.getDefault().post(new MainUpdateEvent());
    }

}

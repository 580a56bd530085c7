/*
 * Posts system notifications for a chat message, a newly arrived customer and a customer transfer
 * request, and turns a Service into a foreground service with its own notification. Each posting
 * method picks a Notification.Builder bound to CHANNEL_ID on Android 8.0 and above, or a
 * channel-less builder below that. It attaches a PendingIntent that opens ChatActivity or
 * MsgActivity, then overwrites flags and defaults on the built Notification before posting it. The
 * kinds post under different ids (123 chat, 1 customer, 0 transfer, 8888 foreground), so a new
 * post replaces only the earlier one of the same kind. A private helper reads the logged-in user's
 * stored subscription settings JSON and tests one setting code.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;
import com.talnelin.steward.data.greendao.entity.SubscriptionSettingsEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.SubscriptionSettingsItem;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.entity.socket.response.TransferGetResponse;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.message.ChatActivity;

import java.util.List;

/**
 * 消息通知栏提示
 */
public class CustomNotification {
    private static final String TAG = "CustomNotification";
    /**
     * Every method in this class posts on this one channel id. Creating a channel whose id already
     * exists does not add a second channel, so running the creation step on every post leaves one
     * channel.
     */
    private static final String CHANNEL_ID = "com.talnelin.steward";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void ChatNotification(Context context, MessageEntity messageEntity) {
        // The title below dereferences this entity without a null check, so each message's sub_id
        // is expected to have a stored subscriber entity.
        SubscriberOpenEntity openEntity = EntityManager.getSubscriberOpenEntityHelper().getSubscriberOpenEntity(messageEntity.getSub_id());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = null;
        Notification notification;
        //创建渠道/通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通知渠道
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Channel One", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);//开启闪光灯
            notificationChannel.setLightColor(Color.RED);//闪光灯颜色
            notificationChannel.setShowBadge(true);//是否在桌面图标上显示角标
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
            // On 8.0 and above a notification must name an existing channel, which is why the
            // channel is created just before this builder.
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // Targets the chat screen with the session and subscriber ids the notification belongs to.
        Intent intent = new Intent(context, ChatActivity.class);
        //点击之后将值传递给下个页面,下个页面从intent里面取得获得传递值
        intent.putExtra("srv_ssn_id", messageEntity.getSrv_ssn_id());
        intent.putExtra("sub_id", messageEntity.getSub_id());
        // The Intent differs from the subscriber one only in extras, which PendingIntent matching
        // ignores. A separate request code keeps it from sharing the subscriber PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.logo);//设置图标
        builder.setContentTitle(openEntity.getNickname() + "(" + openEntity.getPlatform_name() + ")");//设置标题
        builder.setContentText(messageEntity.getMessage());//设置内容
        builder.setWhen(System.currentTimeMillis());//设置创建时间
        builder.setAutoCancel(true);//点击后通知消失
        builder.setTicker("\u60a8\u6709\u4e00\u6761\u65b0\u7684\u6d88\u606f\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536");
        // The flags assignment after build() overwrites this ongoing mark.
        builder.setOngoing(true);

        notification = builder.build();
        // This is a plain assignment, not an OR, so it replaces every flag the builder set,
        // including the ongoing flag. The posted notification keeps FLAG_AUTO_CANCEL and is not
        // marked ongoing.
        notification.flags = Notification.FLAG_AUTO_CANCEL;//设置点击之后消失
        // Below 8.0 this turns on default sound, vibration and lights. From 8.0 the channel's own
        // settings decide these instead.
        notification.defaults = Notification.DEFAULT_ALL;//设置默认值，包括声音，震动，闪灯
        // All chat messages share id 123, so only the latest one stays in the shade.
        notificationManager.notify(123, notification);//发出通知
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void SubscriberNotification(Context context, SubscriberOpenEntity subscriberOpenEntity) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        Notification notification;
        //Android8.0以上的通知栏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通知渠道
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Channel One", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);//开启闪光灯
            notificationChannel.setLightColor(Color.RED);//闪光灯颜色
            notificationChannel.setShowBadge(true);//是否在桌面图标上显示角标
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, ChatActivity.class);
        //点击之后将值传递给下个页面,下个页面从intent里面取得获得传递值
        intent.putExtra("srv_ssn_id", subscriberOpenEntity.getSrv_ssn_id());
        intent.putExtra("sub_id", subscriberOpenEntity.getSub_id());
        // Request code 0 and FLAG_UPDATE_CURRENT mean each call overwrites the extras of the one
        // PendingIntent for this Intent. If customer A's notification is replaced by customer B's,
        // tapping it opens B's session.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.icon);//设置图标
        builder.setContentTitle("\u65b0\u8fdb\u4e86\u4e00\u4e2a\u5ba2\u6237-" + subscriberOpenEntity.getNickname());//设置标题
        builder.setContentText(subscriberOpenEntity.getMessage());//设置内容
        builder.setWhen(System.currentTimeMillis());//设置创建消息时间
        builder.setAutoCancel(true);//点击后通知消失
        builder.setTicker("\u60a8\u6709\u4e00\u4e2a\u65b0\u7684\u5ba2\u6237\u8fdb\u5165");
        builder.setOngoing(true);

        notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;//设置点击之后消失
        notification.defaults = Notification.DEFAULT_ALL;//设置默认值，包括声音，震动，闪光灯
        // Id 1 differs from the id used by TransferNotification, so a new-customer notification and
        // a transfer request are both kept.
        notificationManager.notify(1, notification);//发出通知
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void TransferNotification(Service context, TransferGetResponse response) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android 8.0 and above it uses CHANNEL_ID and relies on the channel created by the
        // other methods.
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, MsgActivity.class);
        // This Intent to MsgActivity has no extras and request code 0, so it resolves to the same
        // PendingIntent that startForeground builds.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.icon);//设置图标
        // getData() is dereferenced three times, so the response must carry non-null data.
        builder.setContentTitle(response.getData().src_emp_node_name + "-" + response.getData().src_emp_name + "\u5c06\u5ba2\u6237\u8f6c\u79fb\u7ed9\u60a8");//设置标题
        builder.setContentText("\u60a8\u662f\u5426\u63a5\u6536\u6765\u81ea[" + response.getData().platform_name + "]\u7684\u5ba2\u6237\uff1a" + response.getData().sub_nickname);
        builder.setWhen(System.currentTimeMillis());//设置创建消息时间
        builder.setAutoCancel(true);//点击后通知消失
        builder.setTicker("\u60a8\u6709\u4e00\u4e2a\u4f1a\u8bdd\u8f6c\u79fb\u7533\u8bf7\uff0c\u8bf7\u53ca\u65f6\u5904\u7406");
        builder.setOngoing(true);

        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;//设置点击之后消失
        notification.defaults = Notification.DEFAULT_ALL;//设置默认值，包括声音，震动，闪光灯
        notificationManager.notify(0, notification);//发出通知
    }

    /**
     * Returns true only when a user is logged in, a settings row exists for their employee code,
     * the stored JSON parses, and at least one non-null item has code "1500" with its flag set.
     * The loop never breaks or resets the result, so a later item cannot turn a match back to
     * false. getItems() is iterated directly, so a parsed wrapper is expected to hold a non-null
     * list.
     */
    private static boolean isSubscriptionFlagEnabled() {
        boolean flag = false;
        UserInfo info = App.getUserInfo();
        if (info != null) {
            SubscriptionSettingsEntity entity = EntityManager.getSubscriptionSettingsEntityHelper().getSubscriptionSettingsEntity(info.getEmployee_code());
            if (entity != null) {
                SubscriptionSettingsWrapper wrapper = JsonUtil.fromJson(entity.getSettingsString(), SubscriptionSettingsWrapper.class);
                if (wrapper != null) {
                    List<SubscriptionSettingsItem> itemList = wrapper.getItems();
                    for (SubscriptionSettingsItem item : itemList) {
                        if (item == null) {
                            continue;
                        }
                        if ("1500".equals(item.getCode()) && item.getFlag()) {
                            flag = true;
                        }
                    }
                }
            }
        }
        return flag;
    }

    /**
     * 启动应用前台服务的通知
     */
    public static void startForeground(Service mContext) {
        // Builds the same channel as the posting methods, so it exists before the foreground
        // notification below references it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通知渠道
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Channel One", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);//开启闪光灯
            notificationChannel.setLightColor(Color.RED);//闪光灯颜色
            notificationChannel.setShowBadge(true);//是否在桌面图标上显示角标
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The channel is set with setChannelId. PRIORITY_MIN only affects releases below 8.0,
        // where there are no channels. From 8.0 the channel's high importance applies instead.
        NotificationCompat.Builder foreGroundBuilder = new NotificationCompat.Builder(mContext);
        foreGroundBuilder.setChannelId(CHANNEL_ID)
                .setContentTitle("\u5706\u901a\u7f51\u70b9\u7ba1\u5bb6")
                .setContentText("\u4e3a\u4e86\u60a8\u53ca\u65f6\u63a5\u6536\u5ba2\u6237\u6d88\u606f\uff0c\u8bf7\u5141\u8bb8\u6211\u5728\u540e\u53f0\u8fd0\u884c\u3002")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MIN)
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(true);
        Intent intent = new Intent(mContext, MsgActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        foreGroundBuilder.setContentIntent(pendingIntent);
        // startForeground rejects id 0, and 8888 also keeps the foreground notification apart from
        // the ids used for posted notifications.
        mContext.startForeground(8888, foreGroundBuilder.build());
    }

}

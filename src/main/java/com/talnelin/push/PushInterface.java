package com.talnelin.push;

import android.content.Context;

/**
 * 推送
 */
public interface PushInterface {
    /**
     * 注册推送成功事件通知
     */
    void onRegister(Context context, String token);


    /**
     * 别名设置成功事件通知
     */
    void onAlias(Context context, String message);


    /**
     * 透传消息
     */
    void onCustomMessage(Context context, String message);

    /**
     * 接受通知
     */
    void onReceiveNotification(Context context, String message);

    /**
     * 点击通知
     */
    void onReceiveNotificationClick(Context context, String message);


    /**
     * 取消注册
     */
    void onUnRegister(Context context);

    /**
     * 恢复接受消息
     */
    void onResume(Context context);

    /**
     * 暂停接受通知(可以点击，可以提示)
     */
    void onPaused(Context context);
}

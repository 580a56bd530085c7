/*
 * Base broadcast receiver that routes push events to the PushInterface callbacks that subclasses
 * implement, chosen by the intent action. Each payload is parsed from the intent by
 * PushDataManager before the callback runs.
 */
package com.talnelin.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnelin.nim.push.PushDataManager;

/**
 * 推送接收接口类，自定义类实现此接口，可接收推送监听
 */
public abstract class BasePushReceiver extends BroadcastReceiver implements PushInterface {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions must match these strings exactly, spelling included. Comparing constant first
        // means a null action matches nothing. Unmatched actions are dropped, and onUnRegister,
        // onResume and onPaused are never called from here.
        if ("com.talnelin.push.register.seccuss".equals(action)) {
            onRegister(context,PushDataManager.parsePushData(intent));
        } else if ("com.talnelin.push.alias.seccuss".equals(action)) {
            onAlias(context,PushDataManager.parsePushData(intent));
        } else if ("com.talnelin.push.receive.notification".equals(action)) {
            onReceiveNotification(context,PushDataManager.parsePushData(intent));
        } else if ("com.talnelin.push.receive.notification.click".equals(action)) {
            onReceiveNotificationClick(context,PushDataManager.parsePushData(intent));
        } else if ("com.talnelin.push.receive.message".equals(action)) {
            onCustomMessage(context,PushDataManager.parsePushData(intent));
        }
    }
}

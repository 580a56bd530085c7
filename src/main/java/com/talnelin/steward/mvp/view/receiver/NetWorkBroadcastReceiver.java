/*
 * Whatever intent arrives, this receiver ignores its action and extras, rechecks connectivity
 * through NetUtil and posts a NetWorkStateEvent code on the default EventBus.
 */
package com.talnelin.steward.mvp.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talnelin.steward.entity.event.NetWorkStateEvent;
import com.talnelin.steward.util.NetUtil;

import org.greenrobot.eventbus.EventBus;

public class NetWorkBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 网络状态: 2 = WIFI, 1 = 其他网络, 0 = 无网络
        if (NetUtil.isNetWorkAvailable()) {
            // Every available network type other than 2 collapses to code 1, so only Wi-Fi is told
            // apart.
            if (NetUtil.getNetWorkType() == 2) {
                EventBus.getDefault().post(new NetWorkStateEvent(2));
            } else {
                EventBus.getDefault().post(new NetWorkStateEvent(1));
            }
        } else {
            EventBus.getDefault().post(new NetWorkStateEvent(0));
        }
    }
}

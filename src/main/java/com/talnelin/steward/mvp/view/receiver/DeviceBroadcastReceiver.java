package com.talnelin.steward.mvp.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen on/off for ChattingService: when the screen comes on, the service is asked to connect
 * again (it does so only when its socket is down).
 */
public class DeviceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            Intent again = new Intent("com.talnelin.steward.chat.socket.connect.again");
            again.setPackage(context.getPackageName());
            context.sendBroadcast(again);
        }
    }
}

/*
 * Requests the device IMEI by broadcast and saves the reply under YTO_IMEI in default MMKV
 * storage, without the multi-process mode. startService registers the static receiver and then
 * sends the request with slot 0 and this package name. The receiver logs the data extra, stores it
 * and unregisters itself.
 */
package com.ixnevik.scanner.NT20;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;
import com.talnelin.log.YtoLog;
import com.ixnevik.scanner.BroadcastConstants;

public class ZltdManager {
    private static BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            YtoLog.d( action);
            if (BroadcastConstants.ACTION_IMEI_RESPONSE.equals(action)) {
                YtoLog.e( intent.getStringExtra("data"));
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.putString("YTO_IMEI",intent.getStringExtra("data"));
                // Unregistering after the first stored value means startService must run again to
                // catch another reply.
                unregister(context);
            }
        }
    };

    /**
     * 注册广播
     *
     * @param context
     */
    public static void register(Context context) {
        YtoLog.i("NT20 register");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastConstants.ACTION_IMEI_RESPONSE);
        context.getApplicationContext().registerReceiver(mIntentReceiver, intentFilter);
    }

    /**
     * 发送广播
     *
     * @param context
     */
    public static void startService(Context context) {
        // Registering first ensures the receiver is listening before the request goes out.
        register(context);
        YtoLog.i("NT20 startService");
        Intent intent = new Intent(BroadcastConstants.ACTION_IMEI_REQUEST);
        intent.putExtra("slot", 0);
        intent.putExtra("pkg_name", context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void unregister(Context context) {
        try {
            YtoLog.i("NT20 unregister");
            if (mIntentReceiver != null) {
                // Unregistering a receiver that is not registered throws, so the catch lets this
                // run after onReceive has already removed it.
                context.getApplicationContext().unregisterReceiver(mIntentReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

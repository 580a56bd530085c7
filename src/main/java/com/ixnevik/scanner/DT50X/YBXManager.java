/*
 * Asks the device for its IMEI and turns on scan image broadcasts, then saves the returned IMEI
 * under YTO_IMEI in multi-process MMKV storage. startService registers the static receiver before
 * sending both requests, and the receiver unregisters itself once it has stored a value.
 */
package com.ixnevik.scanner.DT50X;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;
import com.talnelin.log.YtoLog;
import com.ixnevik.scanner.BroadcastConstants;

public class YBXManager {

    private static long lastScanTime = 0;
    private static long mPassTime = 250;

    /**
     * Static, so register and unregister always act on one shared receiver instance.
     */
    private static BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            YtoLog.d(action);
            if (BroadcastConstants.ACTION_IMEI_RESPONSE.equals(action)) {
                String imei =  intent.getStringExtra("data");
                MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,"");
                mmkv.putString("YTO_IMEI",imei);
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
        YtoLog.i("DT50X register");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastConstants.ACTION_IMEI_RESPONSE);
        // Uses the application context so the registration outlives the caller and matches the
        // context that unregister removes it from.
        context.getApplicationContext().registerReceiver(mIntentReceiver, intentFilter);
    }

    /**
     * 发送广播
     *
     * @param context
     */
    public static void startService(Context context) {
        // Registers first so a fast reply is not broadcast while nothing is listening.
        register(context);
        YtoLog.i("DT50X startService");
        Intent intent = new Intent(BroadcastConstants.ACTION_IMEI_REQUEST);
        intent.putExtra("slot", 0);
        intent.putExtra("pkg_name", context.getPackageName());
        Intent intent2 = new Intent(BroadcastConstants.ACTION_IMAGE_REQUEST);
        intent2.putExtra("enableSendImage", true);
        context.sendBroadcast(intent2);
        context.sendBroadcast(intent);
    }

    public static void unregister(Context context) {
        try {
            YtoLog.i("DT50X unregister");
            if (mIntentReceiver != null) {
                // Android throws when the receiver is not registered, so catching it makes a
                // repeat call after onReceive harmless.
                context.getApplicationContext().unregisterReceiver(mIntentReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

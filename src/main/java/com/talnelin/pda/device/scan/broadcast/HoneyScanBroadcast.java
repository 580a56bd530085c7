/*
 * Listens for one fixed broadcast action and passes its "data" string extra, as bytes, to the
 * ScannerAdapter listeners. setEnable(true) registers the receiver on the application context, and
 * setEnable(false) unregisters it there. startScan is not overridden in this class.
 */
package com.talnelin.pda.device.scan.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;

/**
 * 设备扫码数据广播类
 */
public class HoneyScanBroadcast extends ScannerAdapter {

    private Context context;
    private static final String actionName = "com.wdt.action";
    
    private BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null or empty string is logged and dropped. getBytes() uses the platform default
            // charset, and each listener's exception is caught so the remaining listeners still
            // run.
            String scanResult = intent.getStringExtra("data");

            if(TextUtils.isEmpty(scanResult)) {
            	YtoLog.e("Scan newFailed!");
            	return;
            }

            if(listeners != null && listeners.size()>0) {
    			for (ScanListener listener : listeners) {
    				try {
    					listener.onScan(scanResult.getBytes());
    				} catch (Exception e) {
    				    YtoLog.e(new Object[]{e.getStackTrace()});
    				}
    			}
    		}
        }
    };

    public HoneyScanBroadcast(Context context) {
        this.context = context;
    }
    
    private void registerDataReceiver() {
        IntentFilter intFilter = new IntentFilter();
        intFilter.addAction(actionName);
        context.getApplicationContext().registerReceiver(dataReceiver, intFilter);
    }

    private void unregisterDataReceiver() {
        // Unregistering a receiver that is not registered throws. Swallowing the exception makes a
        // repeated or early disable harmless.
        try {
            if(dataReceiver != null) {
            	context.getApplicationContext().unregisterReceiver(dataReceiver);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void setEnable(boolean isEnabled) {
    	if(isEnabled){
    		registerDataReceiver();
    	} else {
    		unregisterDataReceiver();
    	}
    }
}

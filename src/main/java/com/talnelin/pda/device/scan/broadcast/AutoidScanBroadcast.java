/*
 * Passes barcode results that arrive as a system broadcast on to the listeners kept by
 * ScannerAdapter. setEnable(true) registers an anonymous receiver for one fixed action, and
 * setEnable(false) removes it. Each broadcast's string extra is turned into bytes and handed to
 * every listener.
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
 * 思创数据采集器通过广播的方式获取扫描结果
 */
public class AutoidScanBroadcast extends ScannerAdapter {
	private Context context;
	// 结果接收广播
	private static final String scanActionName = "com.android.server.scannerservice.broadcast.seuic";

	
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null or empty "scannerdata" extra is logged and dropped, so listeners only see
            // non-empty results. getBytes() encodes with the platform default charset.
            String scanResult = intent.getStringExtra("scannerdata");
            if(TextUtils.isEmpty(scanResult)) {
            	YtoLog.e("Scan newFailed!");
            	return;
            }
            
            if(listeners != null && listeners.size()>0) {
    			for (ScanListener listener : listeners) {
    				// Each listener call has its own try block, so a listener that throws is
    				// logged and the loop moves on to the next one.
    				try {
    					listener.onScan(scanResult.getBytes());
    				} catch (Exception e) {
    				    YtoLog.e(new Object[]{e.getStackTrace()});
    				}
    			}
    		}
        }
    };
	
	public AutoidScanBroadcast(Context context) {
		this.context = context;
	}
	
	private void registerReceiver2() {
        IntentFilter intFilter = new IntentFilter();
        intFilter.addAction(scanActionName);
        context.getApplicationContext().registerReceiver(scanReceiver, intFilter);
    }
	
	private void unregisterReceiver2() {
        // Unregistering a receiver that is not registered throws, for example when disable comes
        // before enable. The empty catch lets disable be called at any time.
        try {
            if (scanReceiver != null) {
            	context.getApplicationContext().unregisterReceiver(scanReceiver);
            }
        } catch (Exception e) {
        }
    }
	
	@Override
	public void setEnable(boolean isEnabled) {
		if(isEnabled){
			registerReceiver2();
		} else {
			unregisterReceiver2();
		}
	}
}

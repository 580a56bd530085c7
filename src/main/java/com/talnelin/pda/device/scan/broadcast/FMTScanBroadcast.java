/*
 * Connects to a scanner service that communicates through broadcasts. setEnable(true) first
 * broadcasts a configuration intent and then registers bytesReceiver for the result action. Each
 * result arrives as a byte-array extra and is passed to the ScannerAdapter listeners unchanged.
 * startScan asks for a read by sending a trigger broadcast, and the result comes back later
 * through bytesReceiver. setEnable(false) unregisters that receiver.
 */
package com.talnelin.pda.device.scan.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;

import java.io.UnsupportedEncodingException;

/**
 * 设备扫码广播类
 *
 */
public class FMTScanBroadcast extends ScannerAdapter {

	private Context context;

	public FMTScanBroadcast(Context context) {
		this.context = context;
	}

	/**
	 * Delivers the "SCAN_BARCODE1" string as UTF-8 bytes only when "SCAN_STATE" equals "ok". Any
	 * other state, including a missing one, is logged as a failure. Writing "ok".equals(state)
	 * avoids a null dereference when the state is absent.
	 */
	public BroadcastReceiver barcodeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// get result by extra

			String result = intent.getStringExtra("SCAN_BARCODE1");
			String state = intent.getStringExtra("SCAN_STATE");
			if ("ok".equals(state)) {
				if(listeners != null && listeners.size()>0){
					for (ScanListener listener : listeners) {
						try {
							listener.onScan(result.getBytes("utf-8"));
						} catch (UnsupportedEncodingException e) {
							YtoLog.e(new Object[]{e.getStackTrace()});
						}
					}
				}
			} else {
				YtoLog.e("Scan newFailed!");
			}

		}
	};

	private void registerResultReceiver() {
		IntentFilter filter = new IntentFilter("nlscan.action.SCANNER_RESULT");
		// Registers bytesReceiver, which reads the byte-array result, on the Context passed to the
		// constructor. The unregister call below uses the same receiver and Context.
		context.registerReceiver(bytesReceiver, filter);
	}
	
	private void unregisterResultReceiver() {
		try {
			// The empty catch covers unregistering a receiver that was never registered, so
			// disable can be repeated.
			context.unregisterReceiver(bytesReceiver);
		} catch (Exception e) {
		}
	}

	@Override
	public void setEnable(boolean isEnabled) {
		if(isEnabled){
			// Sends power and mode extras to the scanner service on every enable, before it starts
			// listening for results.
			Intent setCfgIntent = new Intent("ACTION_BAR_SCANCFG");
			setCfgIntent.putExtra("EXTRA_SCAN_POWER", 1);
			setCfgIntent.putExtra("EXTRA_SCAN_MODE", 3);
			context.sendBroadcast(setCfgIntent);
			registerResultReceiver();
		} else {
			unregisterResultReceiver();
		}
	}
	
	 /**
     * 接收扫描器返回的扫描内容（字节）
     */
    private BroadcastReceiver bytesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Bytes are forwarded without decoding, so listeners receive exactly what the scanner
            // sent. A null or empty array is logged and not delivered.
            byte[] barcode = intent.getByteArrayExtra("scan_result_one_bytes");
            if (barcode != null && barcode.length > 0) {
                // 分发扫描结果
        		if(listeners != null && listeners.size()>0){
        			for (ScanListener listener : listeners) {
        				try {
        					listener.onScan(barcode);
        				} catch (Exception e) {
        					YtoLog.e(new Object[]{e.getStackTrace()});
        				}
        			}
        		}
            } else {
            	YtoLog.e("Scan newFailed!");
            }
        }
    };
    
    @Override
    public void startScan() {
    	Intent sendIntent = new Intent();
    	sendIntent.setAction("nlscan.action.SCANNER_TRIG");
    	// Nothing is delivered unless setEnable(true) has registered bytesReceiver first, because
    	// results only arrive through that receiver.
    	context.getApplicationContext().sendBroadcast(sendIntent);
    }
}

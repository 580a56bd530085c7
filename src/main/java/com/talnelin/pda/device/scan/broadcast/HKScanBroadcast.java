/*
 * Receives a barcode, together with recognised phone text and its confidence, from a scanning
 * service by broadcast, and passes them to listeners through onOCRScanned. This adapter keeps its
 * own HashSet of listeners, filled by its addListener and removeListener overrides, and the
 * receiver reads only that set. setEnable registers or removes the receiver. init, startScan and
 * stopScan do nothing, so openOrCloseScanner is the only method that sends anything to the
 * service.
 */
package com.talnelin.pda.device.scan.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;

import java.util.HashSet;

/**
 * 光学字符识别扫描广播
 */
public class HKScanBroadcast extends ScannerAdapter {
    private static final String logTag = "HKScanBroadcast";
    private Context context;
    /**
     * HashSet ignores duplicates, so a listener added twice is called once per result. addListener
     * and removeListener also ignore null.
     */
    private HashSet<ScanListener> scanListeners = new HashSet<>();
    
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            YtoLog.d("hkpda.action:" + action);
            // The init-complete action is only logged; it carries no scan data.
            if ("com.service.init.complete".equals(action)) {
                YtoLog.d("hkpda.camera init complete");
                return;
            }
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                YtoLog.e("hkpda.bundle is null");
                return;
            }
            // Bundle.getInt returns 0 when the key is missing. For example, a result with barcode
            // "123" and no phone fields reaches listeners as ("123", null, 0). A missing or empty
            // barcode drops the whole result, even if phone text was recognised.
            String barcode = bundle.getString("barcode");
            String ocrPhone = bundle.getString("ocrPhone");
            int ocrPhoneConfidence = bundle.getInt("ocrPhoneConfidence");
            YtoLog.w("hkpda.barcode: " + barcode + " ocrPhone: " + ocrPhone + " ocrPhoneConfidence " + ocrPhoneConfidence);
            if (TextUtils.isEmpty(barcode)) {
            	YtoLog.e("hkpda.barcode is empty.ignore...");
                return;
            }
            if (scanListeners.size() > 0) {
                for (ScanListener listener : scanListeners) {
                    listener.onOCRScanned(barcode, ocrPhone, ocrPhoneConfidence);
                }
            }
        }
    };

    public HKScanBroadcast(Context cxt) {
        context = cxt;
        // init is empty here, so construction only stores the context. Broadcasts are received
        // only after setEnable(true).
        init();
    }

    @Override
    public void init() {
    }

    private void registerBroadcast() {
        YtoLog.i(logTag, "hkpda.registerBroadcast()");
        // One receiver handles both actions, which is why onReceive checks the action first.
        IntentFilter filter = new IntentFilter();
        //广播接收者扫描器
        filter.addAction("com.service.scanner.data");
        //广播接收相机初始化
        filter.addAction("com.service.init.complete");
        context.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void addListener(ScanListener scanListener) {
        if (scanListener != null) {
            scanListeners.add(scanListener);
        }
    }
    
    /**
     * 扫码开关
     * @param ctx
     * @param open 开关参数
     */
    public void openOrCloseScanner(Context ctx, int open) {
        // The open value is passed unchanged under the key "extra". The Context argument is used
        // instead of the stored one, so the method works with any Context.
        Intent intent = new Intent();
        intent.setAction("com.talnelin.action.SCAN_SWITCH");
        intent.putExtra("extra", open);
        ctx.sendBroadcast(intent);
    }

    @Override
    public void removeListener(ScanListener scanListener) {
        if (scanListener != null) {
            scanListeners.remove(scanListener);
        }
    }

    @Override
    public void setEnable(boolean isEnabled) {
        if (isEnabled) {
            registerBroadcast();
        } else {
            unregisterBroadcast();
        }
    }

    @Override
    public void startScan() {
    }

    @Override
    public void stopScan() {
    }

    private void unregisterBroadcast() {
        try {
            YtoLog.i(logTag, "hkpda.unregister()");
            // An unregister call for a receiver that is not registered throws; here the exception
            // is printed and not rethrown.
            context.getApplicationContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

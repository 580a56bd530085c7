/*
 * Controls a scanner service with output-mode broadcasts and collects its results from a separate
 * result broadcast. setOutputMode sends an int under the output action: construction and startScan
 * send 1, while stopScan and disable send 0. setEnable(true) registers resultReceiver, which turns
 * the "value" string into bytes and sends them to this class's own listener set, maintained by
 * addListener and removeListener. The continuous flag is only flipped and reported; it is never
 * sent to the service.
 */
package com.talnelin.pda.device.scan.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;

import java.util.HashSet;

/**
 * iData 设备广播实现
 */
public class IDataScanBroadcast extends ScannerAdapter {

    public static final String TAG = "YTOScanBrdcast";

    private Context context;

    /**
     * Listeners live in this set rather than in ScannerAdapter's list. Duplicates collapse into
     * one entry, and addListener and removeListener ignore null.
     */
    private HashSet<ScanListener> scanListeners = new HashSet<>();

    private final String resultAction = "android.intent.action.SCANRESULT";
    public static final String KEY_OUTPUT_ACTION = "android.intent.action.BARCODEOUTPUT";


    /**
     *  连续扫描判断
     */
    private volatile boolean continuousScanning = false;
    private long scanDelay = 500;

    public IDataScanBroadcast(Context mContext) {
        context = mContext;
        // init broadcasts output mode 1 right away, so the context passed in must already be able
        // to send broadcasts during construction.
        init();
    }

    private void notifyListeners(byte[] bData) {
        // Null or empty data and an empty set are skipped. No per-listener catch exists here, so
        // an exception from one listener ends the loop and is caught and logged by the receiver's
        // try block.
        if (bData != null && bData.length > 0 && scanListeners.size() > 0) {
            for (ScanListener listener : scanListeners) {
                listener.onScan(bData);
            }
        }
    }

    private void registerReceiver3() {
        YtoLog.i(TAG, "register()");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(resultAction);
        context.getApplicationContext().registerReceiver(resultReceiver, intentFilter);
    }

    private void unregisterReceiver3() {
        try {
            YtoLog.i(TAG, "unregister()");
            if (resultReceiver != null) {
                context.getApplicationContext().unregisterReceiver(resultReceiver);
            }
            // Mode 0 is sent after unregistering and shares the same try block. If unregistering
            // throws, the mode broadcast is skipped.
            setOutputMode(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addListener(ScanListener scanListener) {
        if (scanListener != null) {
            scanListeners.add(scanListener);
        }
    }

    @Override
    public void init() {
        YtoLog.i(TAG, "open()");
        setOutputMode(1);
    }

    @Override
    public boolean isContinueScanning() {
        return continuousScanning;
    }

    @Override
    public void removeListener(ScanListener scanListener) {
        if (scanListener != null) {
            scanListeners.remove(scanListener);
        }
    }

    public void setOutputMode(int mode) {
        if (context != null) {
            // With a null context this does nothing. The output action string is used both as the
            // intent action and as the extra key.
            Intent intent = new Intent();
            intent.setAction(IDataScanBroadcast.KEY_OUTPUT_ACTION);
            intent.putExtra(IDataScanBroadcast.KEY_OUTPUT_ACTION, mode);
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void setEnable(boolean isEnabled) {
        if (isEnabled) {
            registerReceiver3();
        } else {
            unregisterReceiver3();
        }
    }

    @Override
    public void startScan() {
        YtoLog.i(TAG, "startScan()");
        setOutputMode(1);
    }

    @Override
    public void stopScan() {
        YtoLog.i(TAG, "stopScan()");
        setOutputMode(0);
    }

    @Override
    public void toggleContinueScanning() {
        // Only flips the flag read by isContinueScanning; nothing is sent to the service.
        continuousScanning = !continuousScanning;
    }

    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            try {
                // A null action or a missing "value" extra throws a NullPointerException. The
                // surrounding catch logs only its message.
                if (intent.getAction().equals(resultAction)) {
                    String value = intent.getStringExtra("value");
                    notifyListeners(value.getBytes());
                }
            } catch (Exception e) {
                YtoLog.e(e.getMessage());
            }
        }
    };

}

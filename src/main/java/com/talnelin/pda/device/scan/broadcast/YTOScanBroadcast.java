/*
 * Bridges a broadcast-driven barcode scanner to registered ScanListener callbacks. Construction
 * sends a scanner-on broadcast, but results only arrive once setEnable(true) registers
 * scanReceiver on the application context for the listed actions. onReceive picks the payload
 * extra that matches each action, and dispatchData hands its bytes to notifyListeners, which calls
 * every listener. When continuous scanning is on, each notification starts a thread that waits
 * scanDelay and then broadcasts START_SCAN again. Scanner commands go out as broadcasts through
 * the stored context.
 */
package com.talnelin.pda.device.scan.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.DeviceAgent;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;
import com.talnelin.pda.device.utils.DeviceUtil;

import java.util.HashSet;

public class YTOScanBroadcast extends ScannerAdapter {
    private final String scanDataAction = "com.talnelin.action.GET_SCANDATA";
    private final String scannerBroadcastAction= "com.android.server.scannerservice.broadcast";
    private final String seuicBroadcastAction = "com.android.server.scannerservice.broadcast.seuic";
    private final String decodeDataAction = "android.intent.ACTION_DECODE_DATA";
    private final String displayScanResultAction = "techain.intent.action.DISPLAY_SCAN_RESULT";
    private final String receiveScanAction = "com.android.receive_scan_action";

    /**
     * Same value as scannerBroadcastAction; onReceive compares actions in order, so the earlier
     * scannerBroadcastAction branch handles these intents.
     */
    private final String scannerServiceAction = "com.android.server.scannerservice.broadcast";
    private final String scanResultAction = "com.action.scanner.SCAN_RESULT";

    private Context context;

    /**
     * Listeners are called in HashSet order, and adding the same listener twice has no effect.
     */
    private HashSet<ScanListener> listeners = new HashSet<>();

    /**
     * Volatile so a change made on one thread is seen by the thread that runs notifyListeners.
     */
    private volatile boolean continueScanning = false;  // 开启或停止连续扫描开关
    private long scanDelay = 500;  // 扫描延迟时间 ms

    private void notifyListeners(byte[] bData) {
        // Null or empty payloads and an empty listener set skip the callbacks, but the
        // continuous-scan check below still runs.
        if (bData != null && bData.length > 0 && listeners.size()>0) {
            for (ScanListener l : listeners) {
                l.onScan(bData);
            }
        }
        if (continueScanning) {
            // 扫描延迟一定时间后自动扫描
            new Thread(()->{
                rescanAfterDelay();
            }).start();
        }
    }

    /**
     * 延迟 scanDelay 毫秒后继续扫描
     */
    private void rescanAfterDelay() {
        try {
            Thread.sleep(scanDelay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Uses the context given to the constructor, not the one passed to onReceive.
        scan(context);  // 继续扫描
    }

    private void registerScanReceiver() {
        YtoLog.i(TAG, "register()");
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(scanDataAction);
        iFilter.addAction(scannerBroadcastAction);
        iFilter.addAction(seuicBroadcastAction);
        iFilter.addAction(decodeDataAction);
        iFilter.addAction(displayScanResultAction);
        iFilter.addAction(receiveScanAction);
        iFilter.addAction(scannerServiceAction);
        iFilter.addAction(scanResultAction);

        // Registered on the application context; unregisterScanReceiver must use that same context
        // to remove it.
        context.getApplicationContext().registerReceiver(scanReceiver, iFilter);
    }

    private void unregisterScanReceiver() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which is caught here, so setEnable(false) before setEnable(true) does no harm.
        try {
            YtoLog.i(TAG, "unregister()");
            if (scanReceiver != null) {
                context.getApplicationContext().unregisterReceiver(scanReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The scanner-on broadcast goes out at once, but no results are delivered until
     * setEnable(true).
     */
    public YTOScanBroadcast(Context mContext) {
        this.context = mContext;
        init();
    }

    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action, missing extras or a missing string extra throws NullPointerException
            // in the branches below, and the outer catch only logs it.
            try {
                String data = null;
                if (intent.getAction().equals(scanDataAction)) {
                    try {
                        // A failure while reading the string extra leaves data null, which sends
                        // control to the byte-array path.
                        data = intent.getExtras().getString("data");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // A non-empty string payload is sent as its bytes in the platform default
                    // charset. Otherwise the same "data" key is tried as a byte array.
                    if(!DeviceUtil.isEmpty(data)){
                        if(intent.getExtras()!=null){
                            if(intent.getExtras().getString("data")!=null){
                                data = intent.getExtras().getString("data");
                                dispatchData(YTOScanBroadcast.this, data.getBytes());
                            }
                        }
                    }else{
                        if(intent.getExtras()!=null){
                            if(intent.getExtras().getByteArray("data")!=null){
                                byte[] data1 =  intent.getExtras().getByteArray("data");
                                if(data1!=null){
                                    dispatchData(YTOScanBroadcast.this, data1);
                                }
                            }
                        }
                    }
                } else if(intent.getAction().equals(scannerBroadcastAction)){
                    // This action carries its payload under "scannerdata" rather than "data".
                    data = intent.getExtras().getString("scannerdata");
                    dispatchData(YTOScanBroadcast.this, data.getBytes());
                } else if(intent.getAction().equals(seuicBroadcastAction)){
                    data = intent.getExtras().getString("scannerdata");
                    dispatchData(YTOScanBroadcast.this, data.getBytes());
                } else if(intent.getAction().equals(decodeDataAction)) {
                    // 此广播不做处理
                } else if(intent.getAction().equals(displayScanResultAction)){
                    // This action carries its payload under "decode_data".
                    dispatchData(YTOScanBroadcast.this, intent.getExtras().getString("decode_data").getBytes());
                } else if(intent.getAction().equals(receiveScanAction)){
                    // N7E注册广播方式获取数据
                    if(DeviceAgent.getInstance().getDeviceMode().equals("N7E")){
                        dispatchData(YTOScanBroadcast.this, intent.getExtras().getString("data").getBytes());
                    }
                } else if(intent.getAction().equals("com.android.server.scannerservice.broadcast")){
                    dispatchData(YTOScanBroadcast.this, intent.getExtras().getString("scannerdata").getBytes());
                }else if(intent.getAction().equals(scanResultAction)) {
                    data = intent.getExtras().getString("data");
                    dispatchData(YTOScanBroadcast.this, data.getBytes());
                }
            } catch (Exception ex) {
                YtoLog.e(ex.getMessage());
            }
        }
    };

    /**
     * 开始扫描
     */
    public void scan(Context context) {
        Intent scanIntent = new Intent();
        scanIntent.setAction("com.talnelin.action.START_SCAN");
        context.sendBroadcast(scanIntent);
    }

    /**
     * 设置是否开启扫描
     */
    public void openOrCloseScanner(Context context, int flag) {
        Intent scanIntent = new Intent();
        scanIntent.setAction("com.talnelin.action.SCAN_SWITCH");
        // The flag goes out as the int extra "extra"; openScanner sends 1 and closeScanner sends
        // 0.
        scanIntent.putExtra("extra", flag);
        context.sendBroadcast(scanIntent);
    }

    /**
     * 打开扫描
     */
    public void openScanner(Context context) {
        Intent scanIntent = new Intent();
        scanIntent.setAction("com.talnelin.action.SCAN_SWITCH");
        scanIntent.putExtra("extra", 1);
        context.sendBroadcast(scanIntent);
    }

    /**
     * 关闭扫描
     */
    public void closeScanner(Context context) {
        Intent scanIntent = new Intent();
        scanIntent.setAction("com.talnelin.action.SCAN_SWITCH");
        scanIntent.putExtra("extra", 0);
        context.sendBroadcast(scanIntent);
    }

    @Override
    public void addListener(ScanListener listener) {
        if (listener != null)
            this.listeners.add(listener);
    }

    /**
     * This registration is what turns result delivery on and off; the open and close methods only
     * send commands to the scanner.
     */
    @Override
    public void setEnable(boolean enable) {
        if (enable) {
            registerScanReceiver();
        } else {
            unregisterScanReceiver();
        }
    }

    @Override
    public void removeListener(ScanListener listener) {
        if (listener != null)
            this.listeners.remove(listener);
    }

    @Override
    public void init() {
        YtoLog.i(TAG, "open()");
        // 广播方式打开扫码头
        openScanner(context);
    }

    @Override
    public void startScan() {
        YtoLog.i(TAG, "startScan()");
        // 广播方式开始扫码
        scan(context);
    }

    /**
     * Sends the switch-off command only; continueScanning keeps its value.
     */
    @Override
    public void stopScan() {
        YtoLog.i(TAG, "stopScan()");
        // 广播方式关闭扫码头
        closeScanner(context);
    }

    /**
     * The new value takes effect at the next notifyListeners call.
     */
    @Override
    public void toggleContinueScanning() {
        continueScanning = !continueScanning;
    }

    @Override
    public boolean isContinueScanning() {
        return continueScanning;
    }

    public static final String TAG = "YTOScanBrdcast";

    /**
     * Static entry point that the anonymous receiver uses to reach this instance's listeners.
     */
    public static void dispatchData(YTOScanBroadcast v, byte[] data) {
        v.notifyListeners(data);
    }
}

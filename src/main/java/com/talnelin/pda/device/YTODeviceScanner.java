/*
 * Turns hardware key presses and scanner callbacks into debounced barcode and OCR results that are
 * delivered on the main thread. Key presses enter through onKeyDown, which picks a handler by key
 * code. Each handler checks the SDK level or the device model, then starts, restarts or toggles
 * continuous scanning through DeviceScannerManager. Results arrive either from the scanner through
 * the ScanListener callbacks, once onResume adds this object as a listener, or from a broadcast
 * once registerScanner is called. Both paths share canScan and lastScanTime, so results closer
 * together than passTime are dropped. Accepted results play a sound and are posted to the main
 * looper for the listeners, and onPause undoes what onResume sets up.
 */
package com.talnelin.pda.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.image.DeviceImageManager;
import com.talnelin.pda.device.scan.OnOCRScanResultListener;
import com.talnelin.pda.device.scan.OnScanResultListener;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.utils.DeviceSoundUtil;

import java.io.UnsupportedEncodingException;

public class YTODeviceScanner implements ScanListener {

    /**
     * When false, barcode results are dropped silently, and OCR results play the warning sound
     * instead.
     */
    private boolean canScan = true;
    /**
     * Shared by onScan and onOCRScanned, so an OCR result that comes within passTime of a barcode
     * is dropped as well. It starts at 0, so the first result always passes.
     */
    private long lastScanTime = 0;
    private OnScanResultListener onScanResultListener;
    private OnOCRScanResultListener onOCRScanResultListener;
    private static final String SCAN_ACTION = "action.yto.net.cn.scanner";
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcast results go through onScan as UTF-8 bytes, so they are debounced and
            // filtered the same way as scanner callbacks. Empty or missing data is ignored.
            if (SCAN_ACTION.equals(intent.getAction())) {
                String data = intent.getStringExtra(EXTRA_DATA);
                if (!TextUtils.isEmpty(data)) {
                    try {
                        onScan(data.getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    };

    private static final String EXTRA_DATA = "data";
    /**
     * 两次扫描之间的最短间隔(毫秒)
     */
    private long passTime = 250;

    /**
     * 设置扫描时是否使用SoundUtil来管理声音
     */
    private boolean useSoundUtil = true;
    /**
     * 物流扫描声音工具类
     */
    public DeviceSoundUtil mSoundUtils = DeviceSoundUtil.getInstance();
    /**
     * Listener callbacks and sounds are posted here, so they run on the main thread whichever
     * thread delivers the scan.
     */
    public Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first result that passes the debounce and never cleared in this class, so isScan
     * reports whether any result has passed it.
     */
    private boolean scanned;

    /**
     * Sets up the shared scanner before onResume adds this object as its listener; the scanner
     * itself is created only once per process.
     */
    public YTODeviceScanner(Context context) {
        DeviceScannerManager.getInstance().init(context);
        mSoundUtils.init(context);
    }

    /**
     * HW触发键：非T21设备重新开始扫描，T21设备只记录日志
     */
    private boolean handleHardwareTrigger(int repeatCount) {
        // Acts only on the first key-down of a press (repeatCount 0) and only below API 22. It
        // returns false either way, so onKeyDown reports this key as not handled.
        if (isLegacySdk() && repeatCount == 0) {
            if (!Build.DISPLAY.contains("T21")) {
                restartScan();
            } else {
                YtoLog.i("Honey scanner HW trigger scan");
            }
        }
        return false;
    }

    /**
     * Stops any continuous scan first, so that startScan begins a single scan. Callers ignore the
     * returned true.
     */
    private boolean restartScan() {
        if (DeviceScannerManager.getInstance().isContinue()) {
            DeviceScannerManager.getInstance().setContinue(false);
            DeviceScannerManager.getInstance().stopScan();
        }
        DeviceScannerManager.getInstance().startScan();
        return true;
    }

    /**
     * 切换连续扫描
     */
    private boolean handleContinuousKey(int repeatCount) {
        // On legacy devices other than T21, this toggles the scanner's continuous mode and starts
        // or stops a scan with it. On T21 it toggles the separate continue-scanning flag instead.
        // It returns true only when it acted.
        if (isLegacySdk() && repeatCount == 0) {
            if (!Build.DISPLAY.contains("T21")) {
                if (!DeviceScannerManager.getInstance().isContinue()) {
                    DeviceScannerManager.getInstance().setContinue(true);
                    YtoLog.i("isContinue = " + DeviceScannerManager.getInstance().isContinue());
                    YtoLog.i("start N1000 continous scan");
                    DeviceScannerManager.getInstance().startScan();
                } else {
                    DeviceScannerManager.getInstance().stopScan();
                    DeviceScannerManager.getInstance().setContinue(false);
                }
            } else {
                DeviceScannerManager.getInstance().setContinueScanning(!DeviceScannerManager.getInstance().isContinueScanning());
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean handleScanKey(int repeatCount) {
        if (isLegacySdk() && repeatCount == 0) {
            // Clears continue-scanning mode before triggering, so this key always gives a single
            // scan.
            if (DeviceScannerManager.getInstance().isContinueScanning()) {
                DeviceScannerManager.getInstance().setContinueScanning(false);
            }
            DeviceScannerManager.getInstance().startScan();
            return true;
        } else {
            return false;
        }
    }

    private boolean handleToggleScanKey(int repeatCount) {
        if (isLegacySdk() && repeatCount == 0) {
            DeviceScannerManager.getInstance().setContinueScanning(!DeviceScannerManager.getInstance().isContinueScanning());
            YtoLog.i("mScanManager.isContinueScanning()" + DeviceScannerManager.getInstance().isContinueScanning());
            return true;
        } else {
            return false;
        }
    }

    /**
     * AUTOID SEUIC:PDT-90F
     */
    private boolean handlePdt90Key(int repeatCount) {
        // The device model is matched without regard to case. The method returns false even after
        // it restarts the scan.
        if (repeatCount == 0 && "PDT-90F".equalsIgnoreCase(DeviceManager.getInstance().getDeviceMode())) {
            YtoLog.i("AUTOID SEUIC:" + DeviceManager.getInstance().getDeviceMode() + "扫描按键。。。");
            restartScan();
        }
        return false;
    }

    /**
     * WTK: RSK-R310
     */
    private boolean handleRsk310Key(int repeatCount) {
        if (repeatCount == 0 && "RSK-R310".equalsIgnoreCase(DeviceManager.getInstance().getDeviceMode())) {
            YtoLog.i("WTK:" + DeviceManager.getInstance().getDeviceMode() + "扫描按键。。。");
            restartScan();
        }
        return false;
    }

    /**
     * C71设备触发扫描
     */
    private boolean handleC71Key(int repeatCount) {
        if (repeatCount == 0 && "C71".equalsIgnoreCase(DeviceManager.getInstance().getDeviceMode())) {
            YtoLog.i("WTK:" + DeviceManager.getInstance().getDeviceMode() + "扫描按键。。。");
            restartScan();
        }
        return false;
    }

    /**
     * Android 5.1 (API 22) 以下返回true
     */
    private boolean isLegacySdk() {
        int sdk = 0;
        try {
            // Build.VERSION.SDK is a string. If it fails to parse, sdk stays 0 and the device
            // counts as legacy; for example "21" gives true and "28" gives false.
            sdk = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            YtoLog.e(e.getMessage());
        }
        return !(sdk >= 22);
    }

    private boolean handleK2Key(int repeatCount) {
        // Exact, case-sensitive match on four model names, unlike the other model handlers, which
        // ignore case.
        if (repeatCount == 0 && ("K2".equals(DeviceManager.getInstance().getDeviceMode())
                || "K7".equals(DeviceManager.getInstance().getDeviceMode())
                || "H702".equals(DeviceManager.getInstance().getDeviceMode())
                || "K211".equals(DeviceManager.getInstance().getDeviceMode()))) {
            YtoLog.i("凯立:" + DeviceManager.getInstance().getDeviceMode() + "扫描按键。。。");
            restartScan();
        }
        return false;
    }

    /**
     * 播放错误声音
     */
    private void playWarnSound() {
        if (isUseDeviceSoundUtil()) {
            mSoundUtils.soundListWarn();
        }
    }

    /**
     * Passes OCR results on unchanged, without the trimming and case conversion applied to barcode
     * results.
     */
    private void notifyOcrScanned(String barcode, String ScanBarCode, int tempType) {
        if (isUseDeviceSoundUtil()) {
            mSoundUtils.success();
        }
        if (onOCRScanResultListener != null) {
            onOCRScanResultListener.onOCRScanned(barcode, ScanBarCode, tempType);
        }
    }

    private void notifyScanned(String barcode) {
        if (isUseDeviceSoundUtil()) {
            mSoundUtils.success();
        }
        if (onScanResultListener != null) {
            String temp = barcode;
            // Trims the result and applies the case set in DeviceManager. With the default
            // UPPER_CASE, " ab12 " becomes "AB12", while DEFAULT_CASE only trims.
            switch (DeviceManager.getInstance().getBarcodeCase()) {
                case LOWER_CASE:
                    temp = temp.trim().toLowerCase();
                    break;
                case UPPER_CASE:
                    temp = temp.trim().toUpperCase();
                    break;
                default:
                    temp = temp.trim();
                    break;
            }
            onScanResultListener.onScanned(temp);
        }
    }

    public boolean isScan() {
        return scanned;
    }

    /**
     * 扫描是否使用了DeviceSoundUtil音频管理类
     */
    public boolean isUseDeviceSoundUtil() {
        return useSoundUtil;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean doScan = false;
        YtoLog.i("keycode = " + keyCode);
        // Several keys share a handler: L1, R1 and MODE all go to handleK2Key, and F4, F6 and F7
        // go to handleRsk310Key. Keys not listed return false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_A:
                doScan = handleScanKey(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_BUTTON_B:
                doScan = handleToggleScanKey(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_BUTTON_L1:
                doScan = handleK2Key(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_BUTTON_R1:
                doScan = handleK2Key(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_BUTTON_MODE:
                doScan = handleK2Key(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_F4:
                doScan = handleRsk310Key(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_F9:
                doScan = handleC71Key(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_F12:
                doScan = handlePdt90Key(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_F6:
                doScan = handleRsk310Key(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_F7:
                doScan = handleRsk310Key(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_BUTTON_1:
                doScan = handleHardwareTrigger(event.getRepeatCount());
                break;
            case KeyEvent.KEYCODE_BUTTON_2:
                doScan = handleContinuousKey(event.getRepeatCount());
                break;
            default:
                break;
        }
        return doScan;
    }

    @Override
    public void onOCRScanned(String barcode, String ScanBarCode, int tempType) {
        // Unlike onScan, a blocked OCR result plays the warning sound, which is posted to the main
        // thread.
        if (!canScan) {
            mMainHandler.post(this::playWarnSound);
            return;
        }
        long thisTime = System.currentTimeMillis();
        long sub = thisTime - lastScanTime;
        // lastScanTime is updated before the check, so a burst keeps being dropped. With passTime
        // 250, results at 1000, 1200 and 1400 ms keep only the first, since each later one arrives
        // 200 ms after the one before.
        lastScanTime = thisTime;
        if (sub < passTime) {
            return;
        }
        scanned = true;

        YtoLog.e("OCR扫描结果:" + barcode);
        mMainHandler.post(() -> notifyOcrScanned(barcode, ScanBarCode, tempType));
    }

    public void onPause() {
        // Turns off both continuous modes and stops listening, so a paused screen gets no results
        // until onResume adds this listener again.
        if (DeviceScannerManager.getInstance().isContinue()) {
            DeviceScannerManager.getInstance().stopScan();
            DeviceScannerManager.getInstance().setContinue(false);
        }
        if (DeviceScannerManager.getInstance().isContinueScanning()) {
            DeviceScannerManager.getInstance().setContinueScanning(false);
        }
        DeviceScannerManager.getInstance().removeListener(this);
        DeviceImageManager.getInstance().onPause();
    }

    public void onResume() {
        // Enables the scanner before adding the listener. addListener does nothing if the scanner
        // was never created.
        DeviceScannerManager.getInstance().setEnable(true);
        DeviceScannerManager.getInstance().addListener(this);
        DeviceImageManager.getInstance().onResume();
    }

    @Override
    public void onScan(byte[] barcode) {
        if (!canScan) {
            return;
        }
        long thisTime = System.currentTimeMillis();
        long sub = thisTime - lastScanTime;
        lastScanTime = thisTime;
        if (sub < passTime) {
            return;
        }
        // Set before the null and timeout checks, so a result that is then discarded still marks
        // scanned, and through lastScanTime it still debounces the next result.
        scanned = true;
        if (barcode == null) {
            return;
        } else {
            String scanResult = new String(barcode);
            YtoLog.e("扫描结果:" + scanResult);
            // Any result that contains the text timeout is discarded without notifying the
            // listener.
            if (scanResult.contains("timeout")) {
                return;
            }
            mMainHandler.post(() -> notifyScanned(scanResult));
        }
    }

    /**
     * 注册PDA扫描内置服务广播
     */
    public void registerScanner(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        // Must be balanced by a call to unregisterScanner with the same context.
        context.registerReceiver(scanReceiver, filter);
    }

    public void setCanScan(boolean canScan) {
        this.canScan = canScan;
    }

    public void setOnOCRScanResultListener(OnOCRScanResultListener onOCRScanResultListener) {
        this.onOCRScanResultListener = onOCRScanResultListener;
    }

    public void setOnScanResultListener(OnScanResultListener onScanResultListener) {
        this.onScanResultListener = onScanResultListener;
    }

    /**
     * 设置两次扫描之间的最短间隔(毫秒)
     */
    public void setPassTime(long passTime) {
        // A value of 0 lets every result through unless the clock moves backwards, because sub is
        // then never below it.
        this.passTime = passTime;
    }

    /**
     * 设置扫描是否使用DeviceSoundUtill来管理声音
     */
    public void setUseDeviceSoundUtil(boolean useSoundUtil) {
        this.useSoundUtil = useSoundUtil;
    }

    /**
     * 注销PDA扫描内置服务广播
     */
    public void unregisterScanner(Context context) {
        try {
            // Throwables are swallowed, so calling this without an earlier registerScanner has no
            // visible effect.
            context.unregisterReceiver(scanReceiver);
        } catch (Throwable ignored) {
        }
    }
}

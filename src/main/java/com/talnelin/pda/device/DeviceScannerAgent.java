/*
 * Owns one scanner, built by ScannerFactory from the scan type DeviceAgent reports, and forwards
 * listener, enable, scan and continuous-mode calls to it. The scanner sits in a static field
 * shared by every caller, so init has an effect only the first time and later contexts are
 * ignored. Before init, every method does nothing and both queries return false, so callers such
 * as DeviceScannerManager can forward calls without checks.
 */
package com.talnelin.pda.device;

import android.content.Context;

import com.talnelin.pda.device.scan.IScanner;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerFactory;

/**
 * 扫描器代理对象，扫描器的初始化，添加扫描监听等
 */
public class DeviceScannerAgent {
    public static final int SCAN_ENGINE_UNKNOWN = 1000;

    public static DeviceScannerAgent getInstance() {
        return DeviceScannerAgent.DeviceScannerAgentHolder.getInstance5();
    }

    public static class DeviceScannerAgentHolder {
        private final static DeviceScannerAgent instance = new DeviceScannerAgent();

        private DeviceScannerAgentHolder() {
        }

        public static DeviceScannerAgent getInstance5() {
            return instance;
        }
    }

    /**
     * Static, so there is one scanner per process whichever instance is used. Nothing in this
     * class sets it back to null.
     */
    private static IScanner scanner;

    public void addListener(ScanListener scanListener) {
        // Listeners added before init are dropped, not queued, so they must be added again after
        // init.
        if (scanner == null) {
            return;
        }
        scanner.addListener(scanListener);
    }

    /**
     * The null check means a second call keeps the first scanner, even if it passes a different
     * context.
     */
    public void init(Context context) {
        if (scanner == null) {
            scanner = ScannerFactory.createScanner(context, DeviceAgent.getInstance().getScanType(context));
        }
    }

    public boolean isContinue() {
        if (scanner == null) {
            return false;
        }
        return scanner.isContinue();
    }

    public boolean isContinueScanning() {
        if (scanner == null) {
            return false;
        }
        return scanner.isContinueScanning();
    }

    public void removeListener(ScanListener scanListener) {
        if (scanner == null) {
            return;
        }
        scanner.removeListener(scanListener);
    }

    public void setContinue(boolean isContinue) {
        if (scanner == null) {
            return;
        }
        scanner.setContinue(isContinue);
    }

    public void setContinueScanning(boolean isContinueScanning) {
        if (scanner == null) {
            return;
        }
        scanner.setContinueScanning(isContinueScanning);
    }

    public void setEnable(boolean enable) {
        if (scanner == null) {
            return;
        }
        scanner.setEnable(enable);
    }

    public void startScan() {
        if (scanner == null) {
            return;
        }
        scanner.startScan();
    }

    public void stopScan() {
        if (scanner == null) {
            return;
        }
        scanner.stopScan();
    }
}

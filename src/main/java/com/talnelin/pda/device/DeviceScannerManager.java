/*
 * Public entry point for scanner control. Each method forwards its call unchanged to the
 * DeviceScannerAgent singleton and keeps no state of its own. init must be called first, as the
 * YTODeviceScanner constructor does. Until then the other calls do nothing and the queries return
 * false.
 */
package com.talnelin.pda.device;

import android.content.Context;

import com.talnelin.pda.device.scan.ScanListener;

public class DeviceScannerManager {
    public static final DeviceScannerManager getInstance() {
        return DeviceScannerManager.DeviceScannerManagerHolder.getInstance6();
    }

    public static class DeviceScannerManagerHolder {
        /**
         * Built through holder class loading on the first getInstance call, and shared by all
         * callers.
         */
        private final static DeviceScannerManager instance = new DeviceScannerManager();

        private DeviceScannerManagerHolder() {
        }

        public static DeviceScannerManager getInstance6() {
            return instance;
        }
    }

    public void addListener(ScanListener scanListener) {
        DeviceScannerAgent.getInstance().addListener(scanListener);
    }

    /**
     * Only the first init in the process creates the scanner; later calls change nothing.
     */
    public void init(Context context) {
        DeviceScannerAgent.getInstance().init(context);
    }

    public boolean isContinue() {
        return DeviceScannerAgent.getInstance().isContinue();
    }

    public boolean isContinueScanning() {
        return DeviceScannerAgent.getInstance().isContinueScanning();
    }

    public void removeListener(ScanListener scanListener) {
        DeviceScannerAgent.getInstance().removeListener(scanListener);
    }

    public void setContinue(boolean isContinue) {
        DeviceScannerAgent.getInstance().setContinue(isContinue);
    }

    public void setContinueScanning(boolean isContinueScanning) {
        DeviceScannerAgent.getInstance().setContinueScanning(isContinueScanning);
    }

    public void setEnable(boolean enable) {
        DeviceScannerAgent.getInstance().setEnable(enable);
    }

    public void startScan() {
        DeviceScannerAgent.getInstance().startScan();
    }

    public void stopScan() {
        DeviceScannerAgent.getInstance().stopScan();
    }
}

/*
 * Adapts the industry ScannerManager, with scanning driven by the decoder-service connection.
 * startScan sets the scan mode and then connects, stopScan disconnects, and setEnable connects or
 * disconnects. The constructor connects, installs a listener that forwards result bytes to the
 * ScannerAdapter listeners, and reads the manager's current scan mode. For a version above 23 it
 * also sets the data transfer type to 2. Continuous start and stop are looked up by method name
 * through DeviceReflectUtil, and most manager calls are guarded against null.
 */
package com.talnelin.pda.device.scan.broadcast;

import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;
import com.talnelin.pda.device.utils.DeviceReflectUtil;
import com.ixnevik.industry.ScannerManager;

import java.lang.reflect.Method;

public class N5sScanBroadcast extends ScannerAdapter {
    private boolean continuous = false;
    private ScannerManager scannerManager = ScannerManager.getInstance();
    /**
     * The mode restored for single scans. It is read once in the constructor and never changes
     * afterwards.
     */
    private int scanMode;

    public N5sScanBroadcast(int version) {
        try {
            this.scannerManager.connectDecoderSRV();
            this.scannerManager.addScannerStatusListener(new ScannerManager.IScannerStatusListener() {
                @Override
                public void onScannerResultChanage(byte[] arg0) {
                    if (N5sScanBroadcast.this.listeners.size() > 0) {
                        for (ScanListener scanListener : N5sScanBroadcast.this.listeners) {
                            scanListener.onScan(arg0);
                        }
                    }
                }

                @Override
                public void onScannerStatusChanage(int status) {}
            });
            ScannerManager scannerManager = this.scannerManager;
            if (scannerManager != null) {
                this.scanMode = scannerManager.getScanMode();
                // Mode 2 is treated as continuous. For example, a manager reporting 2 leaves
                // scanMode at 1 and continuous at true, so startScan sets 2 while continuous and 1
                // otherwise. Any other reported mode is kept, and the flag stays false.
                if (this.scanMode == 2) {
                    this.scanMode = 1;
                    this.continuous = true;
                }
                if (version > 23) {
                    this.scannerManager.setDataTransferType(2);
                }
            }
        } catch (Exception e) {
            // Any exception in the constructor is printed and construction still completes,
            // skipping the remaining steps. If connectDecoderSRV throws, for example, no result
            // listener is installed.
            e.printStackTrace();
        }
    }

    @Override
    public int getDecoderType() {
        ScannerManager scannerManager = this.scannerManager;
        return scannerManager != null ? scannerManager.getDecoderType() : 257;
    }

    @Override
    public String getScanEngineInfo() {
        ScannerManager scannerManager = this.scannerManager;
        return scannerManager != null ? scannerManager.getScanEngineInfo() : "";
    }

    @Override
    public boolean isContinueScanning() {
        return this.continuous;
    }

    @Override
    public void setContinueScanning(boolean isContinueScanning) {
        this.continuous = isContinueScanning;
        Method method;
        if(isContinueScanning) {
            // The method is looked up by name, and the call is skipped when the lookup returns
            // null.
            method = DeviceReflectUtil.getMethod(this.scannerManager, "continuousScan");
            if (method != null) {
                DeviceReflectUtil.invokeMethod(this.scannerManager, method);
            }
        } else {
            method = DeviceReflectUtil.getMethod(this.scannerManager, "stopScan");
            if (method != null) {
                DeviceReflectUtil.invokeMethod(this.scannerManager, method);
            }
        }
    }

    @Override
    public void setDataTransferType(int transferType) {
        ScannerManager scannerManager = this.scannerManager;
        if(scannerManager != null) {
            scannerManager.setDataTransferType(transferType);
        }
    }

    @Override
    public void setEnable(boolean isEnabled) {
        ScannerManager scannerManager = this.scannerManager;
        if(scannerManager != null) {
            try {
                if(isEnabled) {
                    scannerManager.connectDecoderSRV();
                } else {
                    scannerManager.disconnectDecoderSRV();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setScannerExtra(String arg0) {
        ScannerManager scannerManager = this.scannerManager;
        if(scannerManager != null) {
            scannerManager.setScannerExtra(arg0);
        }
    }

    @Override
    public void startScan() {
        ScannerManager scannerManager = this.scannerManager;
        if(scannerManager != null) {
            if(this.continuous) {
                // Sets the mode first and then connects, because in this class a scan starts by
                // connecting and stopScan ends it by disconnecting.
                scannerManager.setScanMode(2);
            } else {
                scannerManager.setScanMode(this.scanMode);
            }
            this.scannerManager.connectDecoderSRV();
        }
    }

    @Override
    public void stopScan() {
        ScannerManager scannerManager = this.scannerManager;
        if(scannerManager != null) {
            scannerManager.disconnectDecoderSRV();
        }
    }

    @Override
    public void toggleContinueScanning() {
        // Flips first and then acts on the new value, which ends in the same result as
        // N2sScanBroadcast's check-then-flip order.
        this.continuous = !this.continuous;
        if(this.continuous) {
            Method method = DeviceReflectUtil.getMethod(this.scannerManager, "continuousScan");
            if (method != null) {
                DeviceReflectUtil.invokeMethod(this.scannerManager, method);
            }
        } else {
            Method method = DeviceReflectUtil.getMethod(this.scannerManager, "stopScan");
            if (method != null) {
                DeviceReflectUtil.invokeMethod(this.scannerManager, method);
            }
        }
    }
}

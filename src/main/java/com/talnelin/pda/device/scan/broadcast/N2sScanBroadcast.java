/*
 * Adapts the industry ScannerManager to ScannerAdapter. The constructor registers a status
 * listener that forwards result bytes to the inherited listeners, and the other overrides delegate
 * directly to the manager. A local continuous flag, set by setContinueScanning or
 * toggleContinueScanning, makes startScan choose continuousScan over singleScan.
 */
package com.talnelin.pda.device.scan.broadcast;

import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;
import com.ixnevik.industry.ScannerManager;

public class N2sScanBroadcast extends ScannerAdapter {
    private boolean continuous;
    /**
     * Taken from the singleton when the field is initialised and used without null checks, so
     * every method assumes getInstance returned an instance.
     */
    private ScannerManager scannerManager = ScannerManager.getInstance();

    public N2sScanBroadcast() {
        this.scannerManager.addScannerStatusListener(new ScannerManager.IScannerStatusListener() {
            @Override
            public void onScannerResultChanage(byte[] arg0) {
                if (N2sScanBroadcast.this.listeners.size() > 0) {
                    for (ScanListener scanListener : N2sScanBroadcast.this.listeners) {
                        scanListener.onScan(arg0);
                    }
                }
            }

            @Override
            public void onScannerStatusChanage(int status) {}
        });
    }

    @Override
    public String getScanEngineInfo() {
        return this.scannerManager.getScanEngineInfo();
    }

    @Override
    public boolean isContinueScanning() {
        return this.continuous;
    }

    @Override
    public void setContinueScanning(boolean isContinueScanning) {
        this.continuous = isContinueScanning;
        // Besides recording the flag, this acts at once: true starts continuous scanning and false
        // stops scanning.
        if(isContinueScanning) {
            this.scannerManager.continuousScan();
        } else {
            this.scannerManager.stopScan();
        }
    }

    @Override
    public void setDataTransferType(int transferType) {
        this.scannerManager.setDataTransferType(transferType);
    }

    @Override
    public void setEnable(boolean isEnabled) {
        this.scannerManager.scannerEnable(isEnabled);
    }

    @Override
    public void setScannerExtra(String arg0) {
        this.scannerManager.setScannerExtra(arg0);
    }

    @Override
    public void startScan() {
        if(this.continuous) {
            this.scannerManager.continuousScan();
        } else {
            this.scannerManager.singleScan();
        }
    }

    @Override
    public void stopScan() {
        this.scannerManager.stopScan();
    }

    @Override
    public void toggleContinueScanning() {
        // Acts on the current flag and then flips it. For example, with the flag false this calls
        // continuousScan and leaves the flag true.
        if(!this.continuous) {
            this.scannerManager.continuousScan();
        } else {
            this.scannerManager.stopScan();
        }
        this.continuous = !this.continuous;
    }
}

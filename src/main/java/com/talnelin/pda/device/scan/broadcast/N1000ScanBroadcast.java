/*
 * Wraps a ScannerManager singleton from an n1000 library and forwards its result callbacks to the
 * ScannerAdapter listeners. The constructor gets the instance and installs one status listener. If
 * getting the instance throws, scannerManager stays null and no listener is installed. A local
 * continuous flag chooses between single and continuous scans in startScan and
 * toggleContinueScanning, while isContinue asks the manager instead.
 */
package com.talnelin.pda.device.scan.broadcast;

import android.util.Log;

import com.talnelin.log.YtoLog;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;
import com.ixnevik.scanner.n1000.ScannerManager;

/**
 * N1000系列设备扫码广播类
 */
public class N1000ScanBroadcast extends ScannerAdapter{

    private ScannerManager scannerManager;
    private static String logTag = "N1000ScanManager";
    private boolean continuous;

    public N1000ScanBroadcast() {
        try{
            scannerManager = ScannerManager.getInstance();
        }catch(Exception e){
			YtoLog.e(logTag, e);
            // Returning here leaves scannerManager null. Only isContinue checks for that case.
            return;
        }
        if (scannerManager != null) {
            scannerManager.addScannerStatusListener(new ScannerManager.IScannerStatusListener() {
                @Override
                public void onScannerResultChanage(byte[] arg0) {
                    System.out.println("scan data size:"+listeners.size());
                    // Raw bytes go to every listener without a per-listener catch, and the data is
                    // logged as a string after delivery.
                    if (listeners.size() > 0) {
                        for (ScanListener scanListener : listeners) {
                            scanListener.onScan(arg0);
                        }
						Log.d("ScanData","original scan data" + new String(arg0));
                    }
                }

                @Override
                public void onScannerStatusChanage(int status) {
                }
            });
        }
    }

    @Override
    public int getScanEngineType() {
        // Calls the manager directly, so this requires the constructor to have obtained one.
        return scannerManager.getScanEngineType();
    }

    @Override
	public boolean isContinue() {
		if(scannerManager != null){
			return scannerManager.isContinousScanning();
		}
		return false;
	}

	@Override
    public void setContinue(boolean isContinue) {
        // Only records the flag used by startScan and toggleContinueScanning. isContinue still
        // reports the manager's own state.
        this.continuous = isContinue;
        YtoLog.i(logTag, "setmIsContinue mIsContinue = " + this.continuous);
    }

    @Override
    public void setDataTransferType(int transferType) {
        super.setDataTransferType(transferType);
    }

	@Override
	public void setEnable(boolean isEnabled) {
		if (isEnabled) {
			// When scannerEnable(true) reports false, it is called once more and that second
			// result is not checked. Disabling makes a single call.
			if (!scannerManager.scannerEnable(isEnabled)) {
				scannerManager.scannerEnable(isEnabled);
			}
		} else {
			scannerManager.scannerEnable(isEnabled);
		}
	}

    @Override
	public void startScan() {
        if (continuous) {
        	System.out.println("execute continuous scan");
            scannerManager.startContinuousScan();
        } else {
        	System.out.println("execute single scan");
            scannerManager.singleScan();
        }
    }

    @Override
	public void stopScan() {
        System.out.println("execute stop scan");
        // Always stops continuous scanning, whichever mode startScan used.
        scannerManager.stopContinuousScan();
    }

    @Override
	public void toggleContinueScanning() {
		YtoLog.i(logTag, "toggleContinueScanning mIsContinue = " + this.continuous);
		// For example, with continuous false a call starts continuous scanning and sets the flag
		// to true; the next call goes through stopScan and sets it back to false.
		if (!continuous) {
			scannerManager.startContinuousScan();
			continuous = true;
		} else {
			stopScan();
			continuous = false;
		}
	}

    @Override
    public String getScanEngineInfo() {
        String engineInfo = "n1000 unknow";
        return engineInfo;
    }
}

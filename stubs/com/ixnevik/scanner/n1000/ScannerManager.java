// Stand-in for the N1000 terminal's scanner SDK manager. The scan engine it drives exists only on
// that terminal: here enabling it fails and no scan result ever arrives.
package com.ixnevik.scanner.n1000;

public class ScannerManager {

    private static final ScannerManager instance = new ScannerManager();

    private boolean continuousScanning;

    public static ScannerManager getInstance() {
        return instance;
    }

    /**
     * 扫描结果/状态监听
     */
    public interface IScannerStatusListener {
        void onScannerResultChanage(byte[] result);

        void onScannerStatusChanage(int status);
    }

    public void addScannerStatusListener(IScannerStatusListener listener) {
        // 结果由扫描引擎回调，本机没有扫描引擎
    }

    /**
     * @return 扫描头是否已打开/关闭；没有扫描引擎时为false
     */
    public boolean scannerEnable(boolean enable) {
        return false;
    }

    public void singleScan() {
    }

    public void startContinuousScan() {
        continuousScanning = true;
    }

    public void stopContinuousScan() {
        continuousScanning = false;
    }

    public boolean isContinousScanning() {
        return continuousScanning;
    }

    /**
     * 1000：未知扫描引擎
     */
    public int getScanEngineType() {
        return 1000;
    }
}

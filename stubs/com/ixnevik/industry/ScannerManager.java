// Stand-in for the industry scanner SDK's manager (N2s/N5s terminals). The decoder service it
// drives exists only on those terminals: here it keeps the settings it is given and no scan
// result ever arrives.
package com.ixnevik.industry;

public class ScannerManager {

    private static final ScannerManager instance = new ScannerManager();

    private int scanMode = 1;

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
        // 结果由解码服务回调，本机没有解码服务
    }

    public void connectDecoderSRV() {
    }

    public void disconnectDecoderSRV() {
    }

    public void scannerEnable(boolean enable) {
    }

    public void singleScan() {
    }

    public void continuousScan() {
    }

    public void stopScan() {
    }

    public int getScanMode() {
        return scanMode;
    }

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    public void setDataTransferType(int dataTransferType) {
        // 设置由解码服务保存
    }

    public void setScannerExtra(String scannerExtra) {
        // 设置由解码服务保存
    }

    /**
     * 0：没有解码器
     */
    public int getDecoderType() {
        return 0;
    }

    public String getScanEngineInfo() {
        return "";
    }
}

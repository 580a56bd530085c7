/*
 * Contract for a scanner engine: listeners added here receive its raw barcode bytes and OCR
 * results, and callers start and stop scans and set its modes.
 */
package com.talnelin.pda.device.scan;

/**
 * 扫描器接口
 */
public interface IScanner {

    void init();

    /**
     * Listeners are ScanListener instances, so they get bytes, not processed text.
     */
    void addListener(ScanListener listener);

    void removeListener(ScanListener listener);

    void setContinue(boolean isContinue);

    boolean isContinue();

    void startScan();

    void stopScan();

    void mockScanKey();

    void clear();

    void setScannerExtra(String extra);

    void setDataTransferType(int type);

    void setEnable(boolean enable);

    void setLaserOnTime(int duration);

    String getScanEngineInfo();

    int getDecoderType();

    int getScanEngineType();

    void setContinueScanning(boolean isContinue);

    boolean isContinueScanning();

    void toggleContinueScanning();

    void setContinueScanInterval(long interval);

    void setContinueScanExit(boolean continueScanExit);

    boolean isContinueScanExit();
}

/*
 * Receives scans as raw bytes, leaving decoding to the listener.
 */
package com.talnelin.pda.device.scan;

/**
 * 扫描结果监听：扫描器把条码（或OCR结果）交给监听者
 */
public interface ScanListener {

    void onScan(byte[] barcode);

    void onOCRScanned(String barcode, String ocrResult, int confidence);
}

/*
 * Receives each OCR result together with the barcode it belongs to.
 */
package com.talnelin.pda.device.scan;

/**
 * OCR扫描结果回调：单号、识别文本（如手机号）及置信度
 */
public interface OnOCRScanResultListener {

    void onOCRScanned(String barcode, String ocrResult, int confidence);
}

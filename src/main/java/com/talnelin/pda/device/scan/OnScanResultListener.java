/*
 * Single-method callback that takes one scanned barcode as a string.
 */
package com.talnelin.pda.device.scan;

/**
 * 扫描结果回调（已处理过的条码文本）
 */
public interface OnScanResultListener {

    void onScanned(String barcode);
}

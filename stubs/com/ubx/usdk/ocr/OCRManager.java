// Stand-in for the Urovo USDK OCR manager (com.ubx.usdk.ocr), which no registry serves.
package com.ubx.usdk.ocr;

import com.ubx.usdk.ocr.aidl.IScanCallback;

/**
 * The USDKManager stand-in never hands one out, as no Urovo OCR service runs here.
 */
public class OCRManager {

    public void registerCallback(IScanCallback callback) {
    }
}

// Stand-in for the Urovo USDK OCR scan callback (com.ubx.usdk.ocr.aidl), which no registry serves.
package com.ubx.usdk.ocr.aidl;

import android.os.RemoteException;

public interface IScanCallback {

    void onScanBarcode(String barcode) throws RemoteException;

    void onScanOcrResult(String ocrResult) throws RemoteException;

    void onScanBitmap(byte[] bitmap) throws RemoteException;

    abstract class Stub implements IScanCallback {
    }
}

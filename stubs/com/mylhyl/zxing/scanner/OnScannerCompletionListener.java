// Stands in for ZxingScanner (mylhyl) OnScannerCompletionListener, which no registry serves: gets a decoded code
// (rawResult and parsedResult are null when nothing was found).
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void OnScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}

package io.vin.android.bluetoothprinterprotocol;

/**
 * Result of a print job; the code is the printer status that stopped it.
 */
public interface PrintCallback {
    void onPrintSuccess();

    void onPrintFail(int code);
}

package io.vin.android.bluetoothprinterprotocol;

/**
 * Result of connecting a printer.
 */
public interface ConnectCallback {
    void onConnectSuccess();

    void onConnectFail(String message);
}

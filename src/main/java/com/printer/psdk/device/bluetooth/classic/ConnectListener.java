package com.printer.psdk.device.bluetooth.classic;

import android.bluetooth.BluetoothDevice;

/**
 * Told each time a connection's state changes.
 */
public interface ConnectListener {
    void onConnectionStateChanged(BluetoothDevice device, int state);
}

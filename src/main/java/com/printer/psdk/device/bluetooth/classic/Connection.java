package com.printer.psdk.device.bluetooth.classic;

import android.bluetooth.BluetoothDevice;

/**
 * One connection to a classic Bluetooth device, kept by ClassicBluetooth per address.
 */
public interface Connection {
    int STATE_DISCONNECTED = 0;
    int STATE_PAIRING = 2;
    int STATE_PAIRED = 3;
    int STATE_CONNECTED = 4;

    BluetoothDevice getDevice();

    boolean isConnected();

    void setState(int state);

    void release();
}

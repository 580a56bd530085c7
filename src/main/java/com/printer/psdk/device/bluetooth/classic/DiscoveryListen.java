package com.printer.psdk.device.bluetooth.classic;

import android.bluetooth.BluetoothDevice;

public interface DiscoveryListen {
    void onDiscoveryStart();

    void onDiscoveryStop();

    void onDeviceFound(BluetoothDevice device, short rssi);

    /**
     * code 0: no location permission, 1: location off, 3: no scan permission, 4: no connect
     * permission.
     */
    void onDiscoveryError(int code, String message);
}

/*
 * Receives each change of the Bluetooth adapter's state as an int.
 */
package com.printer.psdk.device.bluetooth.classic;

public interface BluetoothStateListen {
    void onBluetoothAdapterStateChanged(int state);
}

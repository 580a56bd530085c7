/*
 * Holds one device's connection state as an int and tells the listener only when setState changes
 * it. isConnected is true for STATE_CONNECTED and for no other state. Only the device and listener
 * are kept from the constructor's arguments.
 */
package com.printer.psdk.device.bluetooth.classic;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Tracks a device's pairing and connection state and reports each change to the listener.
 */
class ConnectionImpl implements Connection {
    private final BluetoothDevice device;
    private final ConnectListener listener;
    private int state = STATE_DISCONNECTED;

    ConnectionImpl(ClassicBluetooth bluetooth, BluetoothAdapter adapter, BluetoothDevice device, ConnectListener listener) {
        this.device = device;
        this.listener = listener;
    }

    @Override
    public BluetoothDevice getDevice() {
        return device;
    }

    @Override
    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    @Override
    public void setState(int state) {
        // A repeated state is ignored, so setting STATE_CONNECTED twice notifies only once.
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (listener != null) {
            listener.onConnectionStateChanged(device, state);
        }
    }

    @Override
    public void release() {
        // Releasing a connection that is already disconnected produces no callback.
        setState(STATE_DISCONNECTED);
    }
}

/*
 * Abstract base for readable devices that supplies a do-nothing flush and a shared NONE
 * placeholder device.
 */
package com.printer.psdk.device.adapter;

import com.printer.psdk.device.adapter.types.ConnectionState;

import java.io.IOException;

import device.DeviceReader;

public abstract class ConnectedDevice implements DeviceReader {

    /**
     * NONE always reports CONNECTED, discards writes, has nothing to disconnect and reads an empty
     * array, so anything polling it for data never gets any.
     */
    public static ConnectedDevice NONE = new ConnectedDevice() {
        @Override
        public String deviceName() {
            return "NONAME";
        }

        @Override
        public void write(byte[] bytes) {

        }

        @Override
        public byte[] read(ReadOptions options) {
            return new byte[0];
        }

        @Override
        public ConnectionState connectionState() {
            return ConnectionState.CONNECTED;
        }

        @Override
        public void disconnect() throws IOException {

        }
    };

    @Override
    public void flush() {
    }
}

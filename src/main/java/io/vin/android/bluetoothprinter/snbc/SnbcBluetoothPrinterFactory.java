/*
 * Creates the Snbc printer protocol object for one Bluetooth address on the first create call,
 * then keeps it in the public printer field and returns that same instance on every later call.
 */
package io.vin.android.bluetoothprinter.snbc;

import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterFactory;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;

import printer.SnbcBluetoothPrinter;

public class SnbcBluetoothPrinterFactory implements IBluetoothPrinterFactory {
    public String address;
    public SnbcBluetoothPrinter printer;

    public SnbcBluetoothPrinterFactory(String address) {
        this.address = address;
    }

    @Override
    public IBluetoothPrinterProtocol create() {
        if (null == printer) {
            printer = new SnbcBluetoothPrinter(address);
        }

        return printer;
    }
}

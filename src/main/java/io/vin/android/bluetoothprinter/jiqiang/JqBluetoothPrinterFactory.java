/*
 * Builds one K300BluetoothPrinter for the model lazily, on the first create call, and returns the
 * same object thereafter.
 */
package io.vin.android.bluetoothprinter.jiqiang;

import io.vin.android.bluetoothprinter.urovo.K300BluetoothPrinter;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterFactory;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;

/**
 * JQ printers speak CPCL and answer the ESC h status query.
 */
public class JqBluetoothPrinterFactory implements IBluetoothPrinterFactory {
    public String model;
    public IBluetoothPrinterProtocol printer;

    public JqBluetoothPrinterFactory(String model) {
        this.model = model;
    }

    @Override
    public IBluetoothPrinterProtocol create() {
        // Since the instance is shared, a failed reconnect in BluetoothPrinterManager.connect
        // leaves the held printer connected.
        if (printer == null) {
            printer = new K300BluetoothPrinter(model);
        }
        return printer;
    }
}

/*
 * Builds a K300BluetoothPrinter for the given model on the first create call and returns that same
 * object on every later call.
 */
package io.vin.android.bluetoothprinter.RT;

import io.vin.android.bluetoothprinter.urovo.K300BluetoothPrinter;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterFactory;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;

/**
 * Rongta printers speak CPCL and answer the ESC h status query.
 */
public class RTBluetoothPrinterFactory implements IBluetoothPrinterFactory {
    public String model;
    public IBluetoothPrinterProtocol printer;

    public RTBluetoothPrinterFactory(String model) {
        this.model = model;
    }

    @Override
    public IBluetoothPrinterProtocol create() {
        // Because the instance is reused, BluetoothPrinterManager.connect does not disconnect a
        // failed candidate when it is already the held printer.
        if (printer == null) {
            printer = new K300BluetoothPrinter(model);
        }
        return printer;
    }
}

/*
 * Makes a KuaiMaiBluetoothPrinter for the model on the first create call and returns it unchanged
 * on every later call.
 */
package io.vin.android.bluetoothprinter.xprinter;

import io.vin.android.bluetoothprinter.kuaimai.KuaiMaiBluetoothPrinter;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterFactory;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;

/**
 * Xprinter printers speak TSPL, as the KuaiMai ones do.
 */
public class XprinterBluetoothPrinterFactory implements IBluetoothPrinterFactory {
    public String model;
    public IBluetoothPrinterProtocol printer;

    public XprinterBluetoothPrinterFactory(String model) {
        this.model = model;
    }

    @Override
    public IBluetoothPrinterProtocol create() {
        // Because every call shares one instance, BluetoothPrinterManager.connect does not
        // disconnect it after a failed reconnect while it is the held printer.
        if (printer == null) {
            printer = new KuaiMaiBluetoothPrinter(model);
        }
        return printer;
    }
}

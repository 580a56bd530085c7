/*
 * Lazily makes a KuaiMaiBluetoothPrinter for the model and returns that same instance on every
 * create call.
 */
package io.vin.android.bluetoothprinter.kuaimai;

import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterFactory;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;

/**
 * KuaiMai printers speak TSPL.
 */
public class KuaiMaiBluetoothPrinterFactory implements IBluetoothPrinterFactory {
    public String model;
    public IBluetoothPrinterProtocol printer;

    public KuaiMaiBluetoothPrinterFactory(String model) {
        this.model = model;
    }

    @Override
    public IBluetoothPrinterProtocol create() {
        // With a shared instance, BluetoothPrinterManager.connect skips disconnecting a failed
        // candidate that is the printer already held.
        if (printer == null) {
            printer = new KuaiMaiBluetoothPrinter(model);
        }
        return printer;
    }
}

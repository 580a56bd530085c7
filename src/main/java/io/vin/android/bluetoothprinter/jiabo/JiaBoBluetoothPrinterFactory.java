/*
 * Creates a KuaiMaiBluetoothPrinter for the model when create is first called, then returns that
 * same instance every time after.
 */
package io.vin.android.bluetoothprinter.jiabo;

import io.vin.android.bluetoothprinter.kuaimai.KuaiMaiBluetoothPrinter;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterFactory;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;

/**
 * JiaBo printers speak TSPL, as the KuaiMai ones do.
 */
public class JiaBoBluetoothPrinterFactory implements IBluetoothPrinterFactory {
    public String model;
    public IBluetoothPrinterProtocol printer;

    public JiaBoBluetoothPrinterFactory(String model) {
        this.model = model;
    }

    @Override
    public IBluetoothPrinterProtocol create() {
        // Reusing the instance lets BluetoothPrinterManager.connect recognise the held printer and
        // keep it connected when a reconnect fails.
        if (printer == null) {
            printer = new KuaiMaiBluetoothPrinter(model);
        }
        return printer;
    }
}

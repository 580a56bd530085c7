package io.vin.android.bluetoothprinter.qirui;

import android.content.Context;

import io.vin.android.bluetoothprinter.urovo.K300BluetoothPrinter;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterFactory;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;

/**
 * QiRui printers speak CPCL and answer the ESC h status query.
 */
public class QRBluetoothPrinterFactory implements IBluetoothPrinterFactory {
    public String model;
    public IBluetoothPrinterProtocol printer;

    public QRBluetoothPrinterFactory(String model) {
        this.model = model;
    }

    /**
     * The context is not needed to print; the models registered with one print the same way.
     */
    public QRBluetoothPrinterFactory(String model, Context context) {
        this(model);
    }

    @Override
    public IBluetoothPrinterProtocol create() {
        if (printer == null) {
            printer = new K300BluetoothPrinter(model);
        }
        return printer;
    }
}

/*
 * Builds the printer protocol object for a model string, picks the implementation from the
 * string's prefix, and caches the result.
 */
package io.vin.android.bluetoothprinter.zicox;

import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterFactory;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;

/**
 * Zicox 设备制造者
 */
public class ZicoxBluetoothPrinterFactory implements IBluetoothPrinterFactory {

    /**
     * Holds the result of create; once it is set, every later call returns this same instance.
     */
    public IBluetoothPrinterProtocol printerProtocol = null;

    public String model;

    public ZicoxBluetoothPrinterFactory(String brand) {
        model = brand;
    }


    @Override
    public IBluetoothPrinterProtocol create() {
        // Prefixes are checked in order, YT688 first and then CD31, and every other model falls
        // back to ZicoxBluetoothPrinter.
        if (printerProtocol == null) {
            if (model.startsWith("YT688")) {
                printerProtocol = new zicox_BluetoothPrinter(model);
            } else if (model.startsWith("CD31")) {
                printerProtocol = new CD31BluetoothPrinter(model);
            }else {
                printerProtocol = new ZicoxBluetoothPrinter(model);

            }
        }
        return printerProtocol;
    }

}

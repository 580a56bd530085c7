package io.vin.android.bluetoothprinter.zicox;

/**
 * Zicox CPCL printer; it answers the same status query as the CD31.
 */
public class ZicoxBluetoothPrinter extends CD31BluetoothPrinter {
    public ZicoxBluetoothPrinter(String model) {
        super(model);
    }
}

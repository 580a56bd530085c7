package io.vin.android.bluetoothprinter.zicox;

/**
 * Zicox CPCL printer; it answers the same status query as the CD31.
 */
public class zicox_BluetoothPrinter extends CD31BluetoothPrinter {
    public zicox_BluetoothPrinter(String model) {
        super(model);
    }
}

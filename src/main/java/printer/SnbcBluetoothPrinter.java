package printer;

import io.vin.android.bluetoothprinter.urovo.K300BluetoothPrinter;

/**
 * SNBC CPCL printer; it answers the ESC h status query as the K300 does.
 */
public class SnbcBluetoothPrinter extends K300BluetoothPrinter {
    public SnbcBluetoothPrinter(String address) {
        super(address);
    }
}

package io.vin.android.bluetoothprinterprotocol;

/**
 * Makes the printer object for one registered printer model.
 */
public interface IBluetoothPrinterFactory {
    IBluetoothPrinterProtocol create();
}

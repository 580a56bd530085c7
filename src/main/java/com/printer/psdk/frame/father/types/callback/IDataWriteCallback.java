package com.printer.psdk.frame.father.types.callback;

/**
 * Told before and after each chunk goes to the device.
 */
public interface IDataWriteCallback {
    void onDataWrite(CallbackData.DataWrite data);

    void onDataWrote(CallbackData.DataWrote data);
}

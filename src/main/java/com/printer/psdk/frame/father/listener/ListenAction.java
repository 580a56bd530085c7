package com.printer.psdk.frame.father.listener;

/**
 * Handles the bytes a listener read from the device.
 */
public interface ListenAction {
    void action(byte[] data);
}

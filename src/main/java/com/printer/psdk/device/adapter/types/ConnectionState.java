/*
 * Marks whether a device connection is up or down, with only these two states.
 */
package com.printer.psdk.device.adapter.types;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED
}

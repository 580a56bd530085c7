package com.printer.psdk.cpcl.mark;

/**
 * Barcode direction: B prints horizontally, VB vertically.
 */
public enum CodeRotation {
    ROTATION_0("B"),
    ROTATION_90("VB");

    private final String rotation;

    CodeRotation(String rotation) {
        this.rotation = rotation;
    }

    public String getRotation() {
        return rotation;
    }
}

/*
 * The four rotations a print element can take, each holding its angle in degrees for getRotation.
 */
package com.printer.psdk.tspl.mark;

public enum Rotation {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    private final int rotation;

    Rotation(int rotation) {
        this.rotation = rotation;
    }

    public int getRotation() {
        return rotation;
    }
}

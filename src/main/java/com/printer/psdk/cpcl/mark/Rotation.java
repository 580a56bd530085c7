package com.printer.psdk.cpcl.mark;

/**
 * Text rotation, written after the T of the text command.
 */
public enum Rotation {
    ROTATION_0(""),
    ROTATION_90("90"),
    ROTATION_180("180"),
    ROTATION_270("270");

    private final String rotation;

    Rotation(String rotation) {
        this.rotation = rotation;
    }

    public String getRotation() {
        return rotation;
    }
}

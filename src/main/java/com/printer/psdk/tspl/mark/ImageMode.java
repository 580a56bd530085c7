package com.printer.psdk.tspl.mark;

/**
 * How BITMAP data combines with what is already on the label.
 */
public enum ImageMode {
    OVERWRITE(0);

    private final int mode;

    ImageMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}

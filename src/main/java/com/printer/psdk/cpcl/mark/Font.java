package com.printer.psdk.cpcl.mark;

/**
 * CPCL text font: family and size as sent in the T command, its height in dots, and the SETMAG
 * magnification (1 = normal).
 */
public enum Font {
    TSS16("55", 0, 16, 1, 1);

    private final String family;
    private final int size;
    private final int height;
    private final int ex;
    private final int ey;

    Font(String family, int size, int height, int ex, int ey) {
        this.family = family;
        this.size = size;
        this.height = height;
        this.ex = ex;
        this.ey = ey;
    }

    public String getFamily() {
        return family;
    }

    public int getSize() {
        return size;
    }

    public int getHeight() {
        return height;
    }

    public int getEx() {
        return ex;
    }

    public int getEy() {
        return ey;
    }
}

package com.printer.psdk.tspl.mark;

/**
 * Line style of a LINE.
 */
public enum LineM {
    SOLID_LINE(0);

    private final int line;

    LineM(int line) {
        this.line = line;
    }

    public int getLine() {
        return line;
    }
}

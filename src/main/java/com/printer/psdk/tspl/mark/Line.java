package com.printer.psdk.tspl.mark;

/**
 * Line style of a BAR.
 */
public enum Line {
    SOLID_LINE(0);

    private final int line;

    Line(int line) {
        this.line = line;
    }

    public int getLine() {
        return line;
    }
}

/*
 * Each QR error-correction level holds the letter getLevel returns, which equals the constant's
 * own name.
 */
package com.printer.psdk.tspl.mark;

/**
 * QR code error correction level.
 */
public enum CorrectLevel {
    L("L"),
    M("M"),
    Q("Q"),
    H("H");

    private final String level;

    CorrectLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }
}

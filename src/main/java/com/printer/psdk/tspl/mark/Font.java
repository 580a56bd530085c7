package com.printer.psdk.tspl.mark;

/**
 * TSPL font name, sent quoted.
 */
public enum Font {
    TSS16("TSS16.BF2");

    private final String font;

    Font(String font) {
        this.font = font;
    }

    public String getFont() {
        return font;
    }
}

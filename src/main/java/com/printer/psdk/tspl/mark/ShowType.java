package com.printer.psdk.tspl.mark;

/**
 * Whether and where the human-readable text of a barcode is printed.
 */
public enum ShowType {
    NO_SHOW(0);

    private final int showType;

    ShowType(int showType) {
        this.showType = showType;
    }

    public int getShowType() {
        return showType;
    }
}

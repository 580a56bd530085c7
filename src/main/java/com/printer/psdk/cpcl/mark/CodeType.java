/*
 * Lists barcode symbologies with the text written for each, and Code 128 is the only one.
 */
package com.printer.psdk.cpcl.mark;

public enum CodeType {
    CODE128("128");

    private final String type;

    CodeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

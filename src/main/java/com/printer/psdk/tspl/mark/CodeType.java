/*
 * Maps each barcode symbology to the text getCodeType returns for the command.
 */
package com.printer.psdk.tspl.mark;

public enum CodeType {
    CODE_128("128");

    private final String codeType;

    CodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getCodeType() {
        return codeType;
    }
}

package com.printer.psdk.frame.father.types.printers;

/**
 * TSPL printer variants.
 */
public enum TSPLPrinter implements IPrinter {
    GENERIC;
}

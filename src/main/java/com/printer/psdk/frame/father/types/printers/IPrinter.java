package com.printer.psdk.frame.father.types.printers;

/**
 * Marks a printer variant of one command language.
 */
public interface IPrinter {
}

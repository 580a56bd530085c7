/*
 * Lists the CPCL printer kinds accepted wherever an IPrinter is expected.
 */
package com.printer.psdk.frame.father.types.printers;

public enum CPCLPrinter implements IPrinter {
    GENERIC,
    QR365_COMPRESS;

}

/*
 * Describes one printer: a key, a name, and the list of PrinterMemberItem entries attached to it.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class PrinterListDetailData {

    /**
     * The getter returns this same list instance, so changes made through it affect this object;
     * the list is null until it is set.
     */
    private List<PrinterMemberItem> memList;
    private String printerKey;
    private String printerName;

    public List<PrinterMemberItem> getMemList() {
        return memList;
    }

    public String getPrinterKey() {
        return printerKey;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setMemList(List<PrinterMemberItem> memList) {
        this.memList = memList;
    }

    public void setPrinterKey(String printerKey) {
        this.printerKey = printerKey;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }
}

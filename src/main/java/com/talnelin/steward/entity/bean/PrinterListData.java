/*
 * Wraps a single PrinterListBdResponse in one field, with a plain getter and setter and no other
 * logic.
 */
package com.talnelin.steward.entity.bean;

public class PrinterListData {

    private PrinterListBdResponse bdResponse;

    public PrinterListBdResponse getBdResponse() {
        return bdResponse;
    }

    public void setBdResponse(PrinterListBdResponse bdResponse) {
        this.bdResponse = bdResponse;
    }
}

/*
 * Wraps a PrinterListData payload under data, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.PrinterListData;

public class PrinterListResponse extends SubscriptionBaseResponse {
    private PrinterListData data;

    public PrinterListData getData() {
        return data;
    }

    public void setData(PrinterListData data) {
        this.data = data;
    }
}

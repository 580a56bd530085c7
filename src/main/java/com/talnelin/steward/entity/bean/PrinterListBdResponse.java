/*
 * Wraps a list of printer detail records under a single data field, with no status fields of its
 * own.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

/**
 * 打印机列表
 */
public class PrinterListBdResponse {
    private List<PrinterListDetailData> data;

    public List<PrinterListDetailData> getData() {
        return data;
    }

    public void setData(List<PrinterListDetailData> data) {
        this.data = data;
    }
}

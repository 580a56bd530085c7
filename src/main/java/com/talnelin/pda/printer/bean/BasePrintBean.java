package com.talnelin.pda.printer.bean;

import java.io.Serializable;

/**
 * One print job: the label type (a PrintManager.LABEL_TYPE_* value), the waybill it is for and the
 * label's data. Sent to PrinterService as an intent extra, so the data must be Serializable too.
 */
public class BasePrintBean<T> implements Serializable {
    private String labelType;
    private String waybillNo;
    private T data;

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

/*
 * Pairs a waybill number with an order id, an order logistics code and a data organisation code,
 * all stored and returned as plain strings.
 */
package com.talnelin.steward.entity.bean;

public class BindWaybillOrder {

    /**
     * Kept separately from the order fields, and nothing here ties it to them.
     */
    private String dataOrgCode;
    private String orderId;
    private String orderLogisticsCode;
    /**
     * Null until set; nothing here checks that it belongs to the given order.
     */
    private String waybillNo;

    public String getDataOrgCode() {
        return dataOrgCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderLogisticsCode() {
        return orderLogisticsCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setDataOrgCode(String dataOrgCode) {
        this.dataOrgCode = dataOrgCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderLogisticsCode(String orderLogisticsCode) {
        this.orderLogisticsCode = orderLogisticsCode;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

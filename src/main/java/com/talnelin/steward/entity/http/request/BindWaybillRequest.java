/*
 * Links one business order to a waybill number under an organization code, carrying both the
 * business order id and the logistics order code. All four values are plain strings with no
 * checks, so a binding can be built with any of them null.
 */
package com.talnelin.steward.entity.http.request;

public class BindWaybillRequest {

    private String dataOrgCode; //组织编码

    private String orderId; //业务订单ID

    private String orderLogisticsCode; //物流订单编号

    private String waybillNo; // 运单号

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

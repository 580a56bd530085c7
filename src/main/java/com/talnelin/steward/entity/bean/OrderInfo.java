/*
 * Holds a logistics order's identifiers, the accepting organisation's code and name, a business
 * type and a channel code, all as strings with plain accessors.
 */
package com.talnelin.steward.entity.bean;

/**
 * 物流订单信息
 */

public class OrderInfo {
    /**
     * Organisation code and name are set separately, so nothing keeps them consistent with each
     * other.
     */
    private String acceptOrgCode;
    private String acceptOrgName;
    /**
     * Business type code string, and no set of allowed values is defined or checked here.
     */
    private String businessType;
    /**
     * Holds only the channel code, with no name field beside it, kept as the raw string given.
     */
    private String orderChannelCode;
    /**
     * Order id, separate from orderLogisticsCode, and both are stored exactly as set.
     */
    private String orderId;
    private String orderLogisticsCode;

    public String getAcceptOrgCode() {
        return acceptOrgCode;
    }

    public String getAcceptOrgName() {
        return acceptOrgName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderLogisticsCode() {
        return orderLogisticsCode;
    }

    public void setAcceptOrgCode(String acceptOrgCode) {
        this.acceptOrgCode = acceptOrgCode;
    }

    public void setAcceptOrgName(String acceptOrgName) {
        this.acceptOrgName = acceptOrgName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderLogisticsCode(String orderLogisticsCode) {
        this.orderLogisticsCode = orderLogisticsCode;
    }

}

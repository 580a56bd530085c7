/*
 * Holds one order cancellation entry: a failure code, the order id and logistics code, and the
 * organisation code and name, all as strings passed through unchanged.
 */
package com.talnelin.steward.entity.bean;

public class OrderCancelItem {
    /**
     * A failure code string whose possible values are not defined in this class, null until set.
     */
    private String failureCode;
    /**
     * Order id and logistics code are separate identifiers, and either may be set without the
     * other.
     */
    private String orderId;
    private String orderLogisticsCode;
    /**
     * Organisation code and name are independent fields, so a caller updating one must update the
     * other itself.
     */
    private String orgCode;
    private String orgName;

    public String getFailureCode() {
        return failureCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderLogisticsCode() {
        return orderLogisticsCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setFailureCode(String failureCode) {
        this.failureCode = failureCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderLogisticsCode(String orderLogisticsCode) {
        this.orderLogisticsCode = orderLogisticsCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}

/*
 * Describes one order to revoke or cancel: its order id and logistics code, owning station, reason
 * and failure codes, and an address split into province, city and district code and name pairs.
 */
package com.talnelin.steward.entity.bean;

/**
 * 撤单/取消的一单
 */
public class OrderUndoItem {
    private String orderId;
    private String orderLogisticsCode;
    private String orgCode;
    private String orgName;
    /**
     * From this field down, the class offers setters only, so code using its methods can read back
     * only the order id, logistics code and station fields.
     */
    private String undoReasonCode;
    private String failureCode;
    private String addressDetail;
    /**
     * Each region level is stored as a separate code and name, and nothing here keeps a code and
     * its name consistent.
     */
    private String provCode;
    private String provName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;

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

    public void setUndoReasonCode(String undoReasonCode) {
        this.undoReasonCode = undoReasonCode;
    }

    public void setFailureCode(String failureCode) {
        this.failureCode = failureCode;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}

/*
 * Holds three string filters for a station query; each starts null and the setters store whatever
 * is passed, empty strings included.
 */
package com.talnelin.steward.entity.http.request;

public class GetStationsRequest {
    private String code;     //网点编号
    private String centralizedCode; //菜鸟集包业务类型
    /**
     * Kept as a String rather than a boolean, so any text can be stored and no true/false parsing
     * happens here.
     */
    private String orderPermissions; //是否支持无单出库


    public String getCentralizedCode() {
        return centralizedCode;
    }

    public String getCode() {
        return code;
    }

    public String getOrderPermissions() {
        return orderPermissions;
    }

    public void setCentralizedCode(String centralizedCode) {
        this.centralizedCode = centralizedCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrderPermissions(String orderPermissions) {
        this.orderPermissions = orderPermissions;
    }
}

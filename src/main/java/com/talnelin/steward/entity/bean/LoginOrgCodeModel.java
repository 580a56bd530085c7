/*
 * Plain data holder that pairs one waybill number with a station code and station name, all stored
 * as strings.
 */
package com.talnelin.steward.entity.bean;

/**
 * 运单号对应的揽收网点
 */
public class LoginOrgCodeModel {
    private String waybillNo;
    private String orgCode;
    private String orgName;

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}

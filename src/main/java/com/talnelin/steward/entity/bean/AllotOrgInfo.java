/*
 * Plain data holder for one station as an allotment target: org code, org name and a type string,
 * each with its own getter and setter and no validation.
 */
package com.talnelin.steward.entity.bean;

/**
 * 分拨对象：网点，type为资源类型编码
 */
public class AllotOrgInfo {
    private String orgCode;
    private String orgName;
    private String type;

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getType() {
        return type;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setType(String type) {
        this.type = type;
    }
}

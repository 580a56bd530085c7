/*
 * Four plain string fields: the person's code and name, then the code and name of their station,
 * so entries from several stations can be told apart by orgCode.
 */
package com.talnelin.steward.entity.bean;

/**
 * 全部揽件员中的一人，带所属网点
 */
public class StationUserForAll {
    private String code;
    private String name;
    private String orgCode;
    private String orgName;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}

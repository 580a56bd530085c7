/*
 * Filters an allotment list by material name within one organization code; both values are plain
 * strings with no checks.
 */
package com.talnelin.steward.entity.http.request;

public class AllotListRequest {

    private String materialName;
    private String orgCode;

    public String getMaterialName() {
        return materialName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}

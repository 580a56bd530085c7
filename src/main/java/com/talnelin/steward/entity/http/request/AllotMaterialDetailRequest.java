/*
 * Names one allotment record by its id, for a detail lookup.
 */
package com.talnelin.steward.entity.http.request;

public class AllotMaterialDetailRequest {
    /**
     * 调拨单ID
     */
    private String materialAllotId;

    public String getMaterialAllotId() {
        return materialAllotId;
    }

    public void setMaterialAllotId(String materialAllotId) {
        this.materialAllotId = materialAllotId;
    }
}

/*
 * Names one cancelled allotment by its id, for a detail lookup.
 */
package com.talnelin.steward.entity.http.request;

public class CanceledMaterialDetailRequest {

    private String cancelAllotId;

    public String getCancelAllotId() {
        return cancelAllotId;
    }

    public void setCancelAllotId(String cancelAllotId) {
        this.cancelAllotId = cancelAllotId;
    }
}

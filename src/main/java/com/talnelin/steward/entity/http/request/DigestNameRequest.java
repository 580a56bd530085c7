/*
 * Carries several waybill numbers packed into one string; this class does not split them.
 */
package com.talnelin.steward.entity.http.request;

public class DigestNameRequest {

    private String waybillNos;

    public String getWaybillNos() {
        return waybillNos;
    }

    public void setWaybillNos(String waybillNos) {
        this.waybillNos = waybillNos;
    }
}

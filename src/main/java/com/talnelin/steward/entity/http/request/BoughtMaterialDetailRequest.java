/*
 * Names one purchase by its subscribe code, for a detail lookup.
 */
package com.talnelin.steward.entity.http.request;

public class BoughtMaterialDetailRequest {

    private String subscribeCode;

    public String getSubscribeCode() {
        return subscribeCode;
    }

    public void setSubscribeCode(String subscribeCode) {
        this.subscribeCode = subscribeCode;
    }
}

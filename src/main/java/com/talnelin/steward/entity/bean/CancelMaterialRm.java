/*
 * Holds a single string, cancelAllotId, with a plain getter and setter; it is null until set.
 */
package com.talnelin.steward.entity.bean;

public class CancelMaterialRm {

    /**
     * cancelAllotId : ff8080816e9902f3016e99158b480001
     */

    private String cancelAllotId;

    public String getCancelAllotId() {
        return cancelAllotId;
    }

    public void setCancelAllotId(String cancelAllotId) {
        this.cancelAllotId = cancelAllotId;
    }
}

/*
 * Holds figures for one business type: an accept total and a bind total, with the type's code and
 * name.
 */
package com.talnelin.steward.entity.bean;

public class OrderManagementItem {
    /**
     * Totals are strings, not numbers, so callers must parse them before any arithmetic and handle
     * text that is not numeric.
     */
    private String acceptTotal;
    private String bindTotal;
    /**
     * Code and name of the business type are set independently and are not kept in step.
     */
    private String businessType;
    private String businessTypeName;

    public String getAcceptTotal() {
        return acceptTotal;
    }

    public String getBindTotal() {
        return bindTotal;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setAcceptTotal(String acceptTotal) {
        this.acceptTotal = acceptTotal;
    }

    public void setBindTotal(String bindTotal) {
        this.bindTotal = bindTotal;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }
}

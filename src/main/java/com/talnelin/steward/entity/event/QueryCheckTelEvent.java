/*
 * Carries an organization name and a boxed check flag, with constructors that set both, only the
 * name, or neither.
 */
package com.talnelin.steward.entity.event;

public class QueryCheckTelEvent {

    private String orgName;

    /**
     * Stays null unless the two-argument constructor or setCheck sets it, so unboxing getCheck
     * into a boolean can throw NullPointerException.
     */
    private Boolean isCheck;

    public QueryCheckTelEvent(String orgName, Boolean isCheck) {
        this.orgName = orgName;
        this.isCheck = isCheck;
    }

    public Boolean getCheck() {
        return isCheck;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public QueryCheckTelEvent(String orgName) {
        this.orgName = orgName;
    }

    public QueryCheckTelEvent() {
    }
}

/*
 * Immutable event that carries one station name, set in the constructor and only read afterwards.
 */
package com.talnelin.steward.entity.event;

/**
 * 查网点电话：要查的网点名称
 */
public class CheckTelEvent {

    private String orgName;

    public CheckTelEvent(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }
}

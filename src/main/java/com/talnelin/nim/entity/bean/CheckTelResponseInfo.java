/*
 * Holds one branch of the phone-query reply as read-only data, and as a Contactable it can sit in
 * the same contact list as a station's people.
 */
package com.talnelin.nim.entity.bean;

/**
 * The phone numbers and address of a branch, as the phone query (SEARCH_TEL) returns them.
 */
public class CheckTelResponseInfo implements Contactable {

    private String org_code;
    private String org_name;
    private String org_address;
    /**
     * Four separate numbers are kept, each getter returning its field as stored; nothing here sets
     * them, so any of them may be null.
     */
    private String hotline;
    private String cs_phone;
    private String take_phone;
    private String complaints_phone;

    public String getOrg_code() {
        return org_code;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getOrg_address() {
        return org_address;
    }

    public String getHotline() {
        return hotline;
    }

    public String getCs_phone() {
        return cs_phone;
    }

    public String getTake_phone() {
        return take_phone;
    }

    public String getComplaints_phone() {
        return complaints_phone;
    }
}

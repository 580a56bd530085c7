package com.talnelin.nim.entity.http.request;

/**
 * The roles of the IM account accid.
 */
public class GetRoleByAccidRequest {

    private String accid;

    public void setAccid(String accid) {
        this.accid = accid;
    }
}

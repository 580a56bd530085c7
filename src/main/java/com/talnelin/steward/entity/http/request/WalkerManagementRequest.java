/*
 * Request bean pairing a job number with an organisation code; both are plain Strings stored and
 * returned unchanged.
 */
package com.talnelin.steward.entity.http.request;

public class WalkerManagementRequest {
    private String jobNo;
    private String orgCode;

    public String getJobNo() {
        return jobNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}

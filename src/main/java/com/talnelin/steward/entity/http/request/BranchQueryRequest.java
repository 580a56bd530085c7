/*
 * Queries a branch by station code and station type; both are plain strings, with no allowed
 * values checked.
 */
package com.talnelin.steward.entity.http.request;

public class BranchQueryRequest {

    private String stationCode;
    private String stationType;

    public String getStationCode() {
        return stationCode;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }
}

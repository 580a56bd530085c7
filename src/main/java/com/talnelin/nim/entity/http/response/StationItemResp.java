package com.talnelin.nim.entity.http.response;

/**
 * A branch found by the global search.
 */
public class StationItemResp {

    private String stationCode;
    private String stationName;

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }
}

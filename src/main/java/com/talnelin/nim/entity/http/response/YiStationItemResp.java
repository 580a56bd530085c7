package com.talnelin.nim.entity.http.response;

/**
 * A courier station found by the global search.
 */
public class YiStationItemResp {

    private String yiStationCode;
    private String yiStationName;

    public String getYiStationCode() {
        return yiStationCode;
    }

    public String getYiStationName() {
        return yiStationName;
    }
}

package com.talnelin.nim.entity.http.response;

/**
 * A person of a courier station found by the global search.
 */
public class YDStationUserBean {

    private String userCode;
    private String userName;
    private String stationName;

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getStationName() {
        return stationName;
    }
}

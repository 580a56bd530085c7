package com.talnelin.nim.entity.http.response;

/**
 * A person found by the global search: IM code, name, station and role.
 */
public class UserItemResp {

    private String userCode;
    private String userName;
    private String stationName;
    private String role;

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getRole() {
        return role;
    }
}

package com.talnelin.nim.entity.http.response;

import java.util.List;

/**
 * People and branches that the global search found.
 */
public class ContactAndBranchResp {

    private List<UserItemResp> userList;
    private List<StationItemResp> stationList;

    public List<UserItemResp> getUserList() {
        return userList;
    }

    public List<StationItemResp> getStationList() {
        return stationList;
    }
}

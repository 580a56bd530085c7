package com.talnelin.nim.entity.http.response;

import java.util.List;

/**
 * Courier stations that the global search found.
 */
public class YiStationDataResponse {

    private List<YiStationItemResp> yzList;

    public List<YiStationItemResp> getYzList() {
        return yzList;
    }
}

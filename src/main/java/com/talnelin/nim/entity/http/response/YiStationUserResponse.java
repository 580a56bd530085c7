package com.talnelin.nim.entity.http.response;

/**
 * Reply data of a courier station's people.
 */
public class YiStationUserResponse {

    private YiStationUserResp yizhanList;

    public YiStationUserResp getYizhanList() {
        return yizhanList;
    }
}

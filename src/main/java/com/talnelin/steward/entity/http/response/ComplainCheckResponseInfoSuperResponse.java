/*
 * Extends NewBaseResponse with a ComplaintStationReplayData payload, which is read and written
 * unchanged through its getter and setter.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.nim.entity.http.response.NewBaseResponse;
import com.talnelin.steward.entity.bean.ComplaintStationReplayData;

/**
 * @Description：投诉 状态查询 Response
 */

public class ComplainCheckResponseInfoSuperResponse extends NewBaseResponse {

    private ComplaintStationReplayData data;

    public ComplaintStationReplayData getData() {
        return data;
    }

    public void setData(ComplaintStationReplayData data) {
        this.data = data;
    }
}

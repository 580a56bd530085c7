package com.talnelin.steward.model.entity.response;

import com.talnelin.steward.entity.http.response.StewardResponse;

/**
 * Reply of the courier inner API: the steward envelope (status 0 is success) plus apiExtMap, the
 * delivery map's summary (centre, counts) next to data.
 */
public class BaseResponseIn<T> extends StewardResponse<T> {
    private DeliveryMapApiExtMap apiExtMap;

    public DeliveryMapApiExtMap getApiExtMap() {
        return apiExtMap;
    }
}

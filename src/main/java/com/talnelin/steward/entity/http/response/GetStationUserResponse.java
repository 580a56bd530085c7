/*
 * Adds a single StationUserWrapper payload, read and written through getData and setData, to
 * whatever SubscriptionBaseResponse carries.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.StationUserWrapper;

public class GetStationUserResponse extends SubscriptionBaseResponse {
    private StationUserWrapper data;

    public StationUserWrapper getData() {
        return data;
    }

    public void setData(StationUserWrapper data) {
        this.data = data;
    }
}

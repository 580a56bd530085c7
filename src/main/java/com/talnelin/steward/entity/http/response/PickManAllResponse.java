/*
 * Adds a StationUserAllData payload, with a getter and setter, to the fields inherited from
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.StationUserAllData;

public class PickManAllResponse extends SubscriptionBaseResponse{
    private StationUserAllData data;

    public StationUserAllData getData() {
        return data;
    }

    public void setData(StationUserAllData data) {
        this.data = data;
    }
}

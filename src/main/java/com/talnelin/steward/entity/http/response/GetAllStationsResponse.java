/*
 * Adds a single GetAllStationsData payload, read and written through getData and setData, to
 * whatever SubscriptionBaseResponse carries.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.GetAllStationsData;

public class GetAllStationsResponse extends SubscriptionBaseResponse {
    private GetAllStationsData data;

    public GetAllStationsData getData() {
        return data;
    }

    public void setData(GetAllStationsData data) {
        this.data = data;
    }
}

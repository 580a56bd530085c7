/*
 * Adds a ChannelTypeData payload, with a getter and setter, to what SubscriptionBaseResponse
 * already carries.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.ChannelTypeData;

public class ChannelTypeResponse extends SubscriptionBaseResponse {
    private ChannelTypeData data;

    public ChannelTypeData getData() {
        return data;
    }

    public void setData(ChannelTypeData data) {
        this.data = data;
    }
}

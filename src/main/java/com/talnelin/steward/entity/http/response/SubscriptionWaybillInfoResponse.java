/*
 * Adds a SubscriptionWaybillInfoWrapper data field to SubscriptionBaseResponse; getData returns
 * null until setData has been called on the same instance.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWrapper;

public class SubscriptionWaybillInfoResponse extends SubscriptionBaseResponse{

    private SubscriptionWaybillInfoWrapper data;


    public SubscriptionWaybillInfoWrapper getData() {
        return data;
    }

    public void setData(SubscriptionWaybillInfoWrapper data) {
        this.data = data;
    }
}

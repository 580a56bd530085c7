/*
 * Adds a SubscriptionSettingsWrapper data field to SubscriptionBaseResponse; getData returns null
 * until setData has been called on the instance.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;

public class SubscriptionSettingsResponse extends SubscriptionBaseResponse{


    private SubscriptionSettingsWrapper data;


    public SubscriptionSettingsWrapper getData() {
        return data;
    }

    public void setData(SubscriptionSettingsWrapper data) {
        this.data = data;
    }
}

/*
 * Adds a PickManData payload, with a getter and setter, to SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.PickManData;

public class PickManResponse extends SubscriptionBaseResponse {

    private PickManData data;

    public PickManData getData() {
        return data;
    }

    public void setData(PickManData data) {
        this.data = data;
    }
}

/*
 * Adds a SubscriptionMsgWrapper payload, with a getter and setter, to the fields inherited from
 * SubscriptionBaseResponse; data stays null until set.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.SubscriptionMsgWrapper;

public class MsgCenterResponse extends SubscriptionBaseResponse {

    private SubscriptionMsgWrapper data;

    public SubscriptionMsgWrapper getData() {
        return data;
    }

    public void setData(SubscriptionMsgWrapper data) {
        this.data = data;
    }
}

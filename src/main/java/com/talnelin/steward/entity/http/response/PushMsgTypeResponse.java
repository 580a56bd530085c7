/*
 * Wraps a PushMsgTypeData payload under data, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.PushMsgTypeData;

public class PushMsgTypeResponse extends SubscriptionBaseResponse {
    private PushMsgTypeData data;

    public PushMsgTypeData getData() {
        return data;
    }

    public void setData(PushMsgTypeData data) {
        this.data = data;
    }
}

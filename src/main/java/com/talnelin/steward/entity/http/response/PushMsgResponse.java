/*
 * Wraps a PushMsgData payload under data, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.PushMsgData;

public class PushMsgResponse extends SubscriptionBaseResponse {
    private PushMsgData data;

    public PushMsgData getData() {
        return data;
    }

    public void setData(PushMsgData data) {
        this.data = data;
    }
}

/*
 * Wraps a CallNameMsgCountData payload under data, beside the inherited status and message fields.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.CallNameMsgCountData;

public class CallNameMsgCountResponse extends SubscriptionBaseResponse {
    private CallNameMsgCountData data;

    public CallNameMsgCountData getData() {
        return data;
    }

    public void setData(CallNameMsgCountData data) {
        this.data = data;
    }
}

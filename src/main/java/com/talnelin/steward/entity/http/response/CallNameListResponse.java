/*
 * Wraps a CallNameListData payload under data, beside the inherited status and message fields.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.CallNameListData;

public class CallNameListResponse extends SubscriptionBaseResponse {
    private CallNameListData data;

    public CallNameListData getData() {
        return data;
    }

    public void setData(CallNameListData data) {
        this.data = data;
    }
}

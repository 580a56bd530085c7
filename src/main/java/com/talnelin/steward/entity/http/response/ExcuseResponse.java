/*
 * Wraps an ExcuseData payload under data, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.ExcuseData;

public class ExcuseResponse extends SubscriptionBaseResponse {
    private ExcuseData data;

    public ExcuseData getData() {
        return data;
    }

    public void setData(ExcuseData data) {
        this.data = data;
    }
}

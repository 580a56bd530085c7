/*
 * Shared base response fields plus an AllotListData payload held in data.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.AllotListData;

public class AllotListResponse extends SubscriptionBaseResponse {
    private AllotListData data;

    public AllotListData getData() {
        return data;
    }

    public void setData(AllotListData data) {
        this.data = data;
    }
}

/*
 * Wraps a BoughtMaterialData payload under data, beside the status and message inherited from
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.BoughtMaterialData;

public class BoughtMaterialResponse extends SubscriptionBaseResponse {
    private BoughtMaterialData data;

    public BoughtMaterialData getData() {
        return data;
    }

    public void setData(BoughtMaterialData data) {
        this.data = data;
    }
}

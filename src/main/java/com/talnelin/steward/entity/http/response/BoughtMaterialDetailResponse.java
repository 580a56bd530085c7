/*
 * Wraps a BoughtMaterialDetailData payload under data, beside the status and message inherited
 * from SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.BoughtMaterialDetailData;

public class BoughtMaterialDetailResponse extends SubscriptionBaseResponse {
    private BoughtMaterialDetailData data;

    public BoughtMaterialDetailData getData() {
        return data;
    }

    public void setData(BoughtMaterialDetailData data) {
        this.data = data;
    }
}

/*
 * Adds to the shared response fields a data field that holds one AllotMaterialDetailData, read and
 * replaced through its accessors.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.AllotMaterialDetailData;

public class AllotMaterialDetailResponse extends SubscriptionBaseResponse {
    private AllotMaterialDetailData data;

    public AllotMaterialDetailData getData() {
        return data;
    }

    public void setData(AllotMaterialDetailData data) {
        this.data = data;
    }
}

/*
 * Wraps a CanceledMaterialData payload under data, beside the status and message inherited from
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.CanceledMaterialData;

public class CanceledMaterialDetailResponse extends SubscriptionBaseResponse {
    private CanceledMaterialData data;

    public CanceledMaterialData getData() {
        return data;
    }

    public void setData(CanceledMaterialData data) {
        this.data = data;
    }
}

/*
 * Wraps a CancelMaterialData payload under data, beside the inherited status and message fields.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.CancelMaterialData;

public class CancelMaterialResponse extends SubscriptionBaseResponse {
    private CancelMaterialData data;

    public CancelMaterialData getData() {
        return data;
    }

    public void setData(CancelMaterialData data) {
        this.data = data;
    }
}

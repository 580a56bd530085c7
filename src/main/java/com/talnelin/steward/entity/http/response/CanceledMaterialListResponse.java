/*
 * Wraps a CanceledMaterialListData payload under data, beside the status and message inherited
 * from SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.CanceledMaterialListData;

public class CanceledMaterialListResponse extends SubscriptionBaseResponse {
    private CanceledMaterialListData data;

    public CanceledMaterialListData getData() {
        return data;
    }

    public void setData(CanceledMaterialListData data) {
        this.data = data;
    }
}

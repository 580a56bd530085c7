/*
 * Adds a typed MaterialAllotData payload, with a getter and setter, to the fields inherited from
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.MaterialAllotData;

public class MaterialAllotResponse extends SubscriptionBaseResponse{
    private MaterialAllotData data;

    public MaterialAllotData getData() {
        return data;
    }

    public void setData(MaterialAllotData data) {
        this.data = data;
    }
}

/*
 * Adds to the shared response fields one AllotMaterialData payload, held in data with a plain
 * getter and setter.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.AllotMaterialData;

public class AllotMaterialResponse extends SubscriptionBaseResponse {
    private AllotMaterialData data;

    public AllotMaterialData getData() {
        return data;
    }

    public void setData(AllotMaterialData data) {
        this.data = data;
    }
}

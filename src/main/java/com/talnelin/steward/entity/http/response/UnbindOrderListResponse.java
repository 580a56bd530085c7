/*
 * Adds an UnbindOrderData data field to SubscriptionBaseResponse; getData returns null until
 * setData has been called.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.UnbindOrderData;

public class UnbindOrderListResponse extends SubscriptionBaseResponse{


    private UnbindOrderData data;

    public UnbindOrderData getData() {
        return data;
    }

    public void setData(UnbindOrderData data) {
        this.data = data;
    }
}

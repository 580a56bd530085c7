/*
 * Adds an UnpickedOrderListData data field to SubscriptionBaseResponse; getData returns null until
 * setData has been called on it.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.UnpickedOrderListData;

public class UnpickedOrderListResponse extends SubscriptionBaseResponse {

    private UnpickedOrderListData data;


    public UnpickedOrderListData getData() {
        return data;
    }

    public void setData(UnpickedOrderListData data) {
        this.data = data;
    }
}

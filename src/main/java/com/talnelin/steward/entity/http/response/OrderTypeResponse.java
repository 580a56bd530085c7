/*
 * Adds an OrderTypeData payload, with a getter and setter, to the fields inherited from
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.OrderTypeData;

public class OrderTypeResponse extends SubscriptionBaseResponse{
    private OrderTypeData data;

    public OrderTypeData getData() {
        return data;
    }

    public void setData(OrderTypeData data) {
        this.data = data;
    }
}

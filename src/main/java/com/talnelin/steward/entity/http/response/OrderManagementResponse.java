/*
 * Adds an OrderManagementData payload, with a getter and setter, to the fields inherited from
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.OrderManagementData;

public class OrderManagementResponse extends SubscriptionBaseResponse {

    private OrderManagementData data;

    public OrderManagementData getData() {
        return data;
    }

    public void setData(OrderManagementData data) {
        this.data = data;
    }
}

/*
 * Adds an OrderSearchCretirialsData payload, with a getter and setter, to the fields inherited
 * from SubscriptionBaseResponse; data is null until set.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.OrderSearchCretirialsData;

public class OrderSearchCriterialsResponse extends SubscriptionBaseResponse {
    private OrderSearchCretirialsData data;

    public OrderSearchCretirialsData getData() {
        return data;
    }

    public void setData(OrderSearchCretirialsData data) {
        this.data = data;
    }
}

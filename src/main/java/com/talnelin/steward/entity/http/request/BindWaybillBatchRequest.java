/*
 * Wraps a list of BindWaybillOrder entries so that many waybill bindings travel in one request;
 * the setter stores the caller's list without copying it.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.BindWaybillOrder;

import java.util.List;

public class BindWaybillBatchRequest {

    private List<BindWaybillOrder> orders;

    public List<BindWaybillOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<BindWaybillOrder> orders) {
        this.orders = orders;
    }
}

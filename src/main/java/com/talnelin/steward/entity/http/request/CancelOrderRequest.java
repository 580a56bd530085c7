/*
 * Wraps a list of OrderCancelItem entries so that several orders can be cancelled in one request;
 * the list is stored as given.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.OrderCancelItem;

import java.util.List;

public class CancelOrderRequest {

    private List<OrderCancelItem> list;

    public List<OrderCancelItem> getList() {
        return list;
    }

    public void setList(List<OrderCancelItem> list) {
        this.list = list;
    }
}

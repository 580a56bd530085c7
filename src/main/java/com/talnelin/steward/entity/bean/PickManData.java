/*
 * Wraps a list of OrderPickMan in an items field, held by reference and null until set.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class PickManData {
    private List<OrderPickMan> items;

    public List<OrderPickMan> getItems() {
        return items;
    }

    public void setItems(List<OrderPickMan> items) {
        this.items = items;
    }

}

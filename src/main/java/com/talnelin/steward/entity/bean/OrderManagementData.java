/*
 * Wraps a list of OrderManagementItem in an items field, held by reference and null until set.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class OrderManagementData {
    private List<OrderManagementItem> items;

    public List<OrderManagementItem> getItems() {
        return items;
    }

    public void setItems(List<OrderManagementItem> items) {
        this.items = items;
    }
}

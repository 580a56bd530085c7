/*
 * Pairs a list of UnpickedOrder items with a total count, both replaced through the setters.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class UnpickedOrderListData {

    /**
     * Defaults to 0, so getTotal returns 0 rather than null before any setter runs; items still
     * starts null.
     */
    private Integer total = 0;
    private List<UnpickedOrder> items;

    public List<UnpickedOrder> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public void setItems(List<UnpickedOrder> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}

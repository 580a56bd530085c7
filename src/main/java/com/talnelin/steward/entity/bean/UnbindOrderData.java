/*
 * Pairs a list of UnbindOrder items with a total count, both set only through the setters.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class UnbindOrderData {

    private List<UnbindOrder> items;
    /**
     * Boxed and not initialized, so getTotal returns null until setTotal runs.
     */
    private Integer total;

    public List<UnbindOrder> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public void setItems(List<UnbindOrder> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}

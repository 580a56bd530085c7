/*
 * Holds one batch of complaint records in items, with a count in total.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class ComplainCheckResponseInfoData {
    private List<ComplainCheckResponseInfo> items;
    /**
     * total has no default, so it is null until it is set, and unboxing it earlier throws
     * NullPointerException.
     */
    private Integer total;

    public List<ComplainCheckResponseInfo> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public void setItems(List<ComplainCheckResponseInfo> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}

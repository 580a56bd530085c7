/*
 * Wraps a list of ComplaintStationReplay items and a separate Integer total. Nothing ties total to
 * the list size, and both read null until set.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class ComplaintStationReplayData {
    private List<ComplaintStationReplay>  items;

    private Integer total;

    public List<ComplaintStationReplay> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public void setItems(List<ComplaintStationReplay> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}

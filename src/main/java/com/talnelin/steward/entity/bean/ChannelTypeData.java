/*
 * Wraps a list of ChannelType items together with their count.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class ChannelTypeData {
    private List<ChannelType> items;
    /**
     * total starts at 0 rather than null, so getTotal() can be unboxed before setTotal is called,
     * while items stays null until it is set.
     */
    private Integer total = 0;

    public List<ChannelType> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public void setItems(List<ChannelType> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}

/*
 * Holds a list of PushMsgItem entries with a total count. total is a boxed Integer, so it is null
 * when never set, and nothing in this class ties it to the list size.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class PushMsgData {

    private List<PushMsgItem> items;
    private Integer total;

    public List<PushMsgItem> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public void setItems(List<PushMsgItem> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}

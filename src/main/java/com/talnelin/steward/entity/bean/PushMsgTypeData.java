/*
 * Wraps a list of PushMsgTypeItem entries and returns that same list instance from its getter.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class PushMsgTypeData {

    private List<PushMsgTypeItem> items;

    public List<PushMsgTypeItem> getItems() {
        return items;
    }

    public void setItems(List<PushMsgTypeItem> items) {
        this.items = items;
    }
}

/*
 * Wraps a list of OrderUndoItem entries. The setter keeps the caller's list by reference, and the
 * getter returns it unchanged, or null when unset.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.OrderUndoItem;

import java.util.List;

public class UndoOrderRequest {

    private List<OrderUndoItem> undoList;

    public List<OrderUndoItem> getUndoList() {
        return undoList;
    }

    public void setUndoList(List<OrderUndoItem> undoList) {
        this.undoList = undoList;
    }

}

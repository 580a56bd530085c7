/*
 * Holds the top-level list of OrderType nodes in dictList, while deeper levels sit in each node's
 * subList.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class OrderTypeData {
    private List<OrderType> dictList;

    public List<OrderType> getDictList() {
        return dictList;
    }

    public void setDictList(List<OrderType> dictList) {
        this.dictList = dictList;
    }

}

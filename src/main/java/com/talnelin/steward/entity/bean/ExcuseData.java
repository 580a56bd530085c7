/*
 * Wraps a list of CancelOrderExcuse entries with a plain getter and setter; the list reads null
 * until set.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class ExcuseData {

    private List<CancelOrderExcuse> dictList;

    public List<CancelOrderExcuse> getDictList() {
        return dictList;
    }

    public void setDictList(List<CancelOrderExcuse> dictList) {
        this.dictList = dictList;
    }

}

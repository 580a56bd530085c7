/*
 * Wraps a list of StationUserForAll records in one items field, with no logic. items is null until
 * setItems is called.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class StationUserAllData {
    private List<StationUserForAll> items;

    public List<StationUserForAll> getItems() {
        return items;
    }

    public void setItems(List<StationUserForAll> items) {
        this.items = items;
    }
}

/*
 * Wraps a list of StationUser records under items with plain accessors. The getter returns the
 * stored list itself, or null if none was set.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

/**
 * @Name：StationUserWrapper
 * @Description: 封装网点员工工号包装体
 */
public class StationUserWrapper {
        private List<StationUser> items;

        public List<StationUser> getItems() {
                return items;
        }

        public void setItems(List<StationUser> items) {
                this.items = items;
        }
}

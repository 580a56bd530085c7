/*
 * Carries a list of stations together with a total count, exposed through plain getters and
 * setters.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

/**
 * 获取所有站点列表
 */
public class GetAllStationsData {

    /**
     * 站点列表
     */
    private List<Station> items;


    /**
     * 总条数
     */
    private Integer total = 0;

    /**
     * Returns null until setItems is called, whereas total already starts at zero.
     */
    public List<Station> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public void setItems(List<Station> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}

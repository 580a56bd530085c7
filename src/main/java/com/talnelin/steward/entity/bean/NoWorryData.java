/*
 * Serializable holder for an id, a title, a waybill number and a list of tab titles, all passed
 * through its accessors unchanged.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;
import java.util.List;

public class NoWorryData implements Serializable  {
    /*
    * 无忧罩的id
    * */
    private String noWorryId;
    /**
     * The list is stored and returned by reference, so changes made through the returned list show
     * up in this object, and it is null until set.
     */
    private List<String> tabTitle;
    private String title;
    /**
     * Waybill number kept as a string, so leading zeros and letters are preserved.
     */
    private String waybillNo;

    public String getNoWorryId() {
        return noWorryId;
    }

    public List<String> getTabTitle() {
        return tabTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setNoWorryId(String noWorryId) {
        this.noWorryId = noWorryId;
    }

    public void setTabTitle(List<String> tabTitle) {
        this.tabTitle = tabTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

package com.talnelin.steward.entity.bean;

import java.util.List;

public class SubscriptionSettingsWrapper {
    /**
     * Top-level items only; deeper levels sit in each item's children list.
     */
    private List<SubscriptionSettingsItem> items;

    private Integer limit;

    private Boolean morePage;

    private Integer pageNo;

    private Integer start;

    private Integer total;

    public List<SubscriptionSettingsItem> getItems() {
        return items;
    }

    public Integer getLimit() {
        return limit;
    }

    public Boolean getMorePage() {
        return morePage;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getTotal() {
        return total;
    }

    public void setItems(List<SubscriptionSettingsItem> items) {
        this.items = items;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMorePage(Boolean morePage) {
        this.morePage = morePage;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Prints items through their own toString, so the output includes the whole nested tree.
        return "SubscriptionSettingsWrapper{" +
                "items=" + items +
                ", limit=" + limit +
                ", morePage=" + morePage +
                ", pageNo=" + pageNo +
                ", start=" + start +
                ", total=" + total +
                '}';
    }
}

package com.talnelin.steward.entity.bean;

import java.util.List;

public class SubscriptionWaybillInfoWrapper {

    private List<SubscriptionWaybillInfoWithWaybill> items;

    /**
     * Primitive int, so a missing total reads as 0 rather than null, unlike the boxed paging
     * fields of SubscriptionSettingsWrapper.
     */
    private int total;

    public List<SubscriptionWaybillInfoWithWaybill> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public void setItems(List<SubscriptionWaybillInfoWithWaybill> items) {
        this.items = items;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

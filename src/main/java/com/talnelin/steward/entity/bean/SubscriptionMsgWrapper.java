/*
 * Wraps one page of subscription messages with a total count. getTotal turns a missing total into
 * 0, while getItems returns null if no list was set.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

/**
 * 订阅消息包装体
 */
public class SubscriptionMsgWrapper {

    /**
     * 订阅消息集合
     */
    private List<SubscriptionMsg> items;

    /**
     * 总条数
     */
    private Integer total;

    public List<SubscriptionMsg> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total == null ? 0 : total;
    }

    public void setItems(List<SubscriptionMsg> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}

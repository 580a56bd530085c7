/*
 * Extends SubscriptionMsg with a boxed index and a nullable unRead flag, keeping the parent's
 * equality and adding a text form that also prints inherited fields.
 */
package com.talnelin.steward.data.greendao.entity;

import com.talnelin.steward.entity.bean.SubscriptionMsg;

public class SubscriptionMsgEntity extends SubscriptionMsg {
    private Long index;
    private Boolean unRead;

    public SubscriptionMsgEntity(Long index, Boolean unRead) {
        this.index = index;
        this.unRead = unRead;
    }

    /**
     * Delegates fully to SubscriptionMsg, so index and unRead take no part in equality.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public Long getIndex() {
        return this.index;
    }

    /**
     * Returns the boxed value, which is null until set; unboxing it to boolean then throws a
     * NullPointerException.
     */
    public Boolean getUnRead() {
        return this.unRead;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public void setUnRead(Boolean unRead) {
        this.unRead = unRead;
    }

    public SubscriptionMsgEntity() {
    }

    /**
     * Reads the inherited fields createTime, id, message, type, userCode and waybillNo directly,
     * which compiles only while SubscriptionMsg leaves them visible here. An unset index or unRead
     * prints as null.
     */
    public String toString() {
        return "SubscriptionMsgEntity{createTime='" + this.createTime + '\'' + ", id=" + this.id + ", message='" + this.message + '\'' + ", type='" + this.type + '\'' + ", unRead=" + this.unRead + ", userCode='" + this.userCode + '\'' + ", index=" + this.index + ", waybillNo='" + this.waybillNo + '\'' + '}';
    }
}

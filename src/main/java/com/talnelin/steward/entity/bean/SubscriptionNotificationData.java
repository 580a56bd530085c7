/*
 * Holds one issue notice as four strings: an issue id, when it was created, a waybill number and a
 * type. Values are stored as given, null included, and nothing is checked.
 */
package com.talnelin.steward.entity.bean;

public class SubscriptionNotificationData {

    /**
     * 问题件Id
     */
    private String issueId;

    /**
     * 问题件创建时间
     */
    private String issueCreateTime;
    /**
     * 运单号
     */
    private String waybillNo;

    /**
     * 问题类型
     */
    private String type;

    /**
     * The creation time stays text in whatever format the sender used.
     */
    public String getIssueCreateTime() {
        return issueCreateTime;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getType() {
        return type;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setIssueCreateTime(String issueCreateTime) {
        this.issueCreateTime = issueCreateTime;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

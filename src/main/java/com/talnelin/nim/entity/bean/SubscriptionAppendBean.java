/*
 * Holds extension values attached to a subscription item: identifiers for a complaint, an issue, a
 * notice and a waybill, a type string, an issue creation time kept as text, and a send timestamp.
 * Every field is set and read through plain accessors with no validation, so any of them may be
 * null.
 */
package com.talnelin.nim.entity.bean;

import java.io.Serializable;

/**
 * 功能描述：扩展属性
 */
public class SubscriptionAppendBean implements Serializable {

    /**
     * ComplaintType and Id are capitalized, unlike the other fields. Mappers that match fields by
     * name see these spellings, while getter-based ones see complaintType and id.
     */
    private String ComplaintType;
    private String Id;
    /**
     * Kept as a string, unlike sendTimestamp, so no time format is parsed or checked here.
     */
    private String issueCreateTime;
    private String issueId;
    private String noticeId;
    /**
     * This is a boxed Long, so a missing timestamp stays null. Unboxing getSendTimestamp() without
     * a null check throws.
     */
    private Long sendTimestamp;
    private String type;
    private String waybillNo;

    public String getComplaintType() {
        return ComplaintType;
    }

    public String getId() {
        return Id;
    }

    public String getIssueCreateTime() {
        return issueCreateTime;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public Long getSendTimestamp() {
        return sendTimestamp;
    }

    public String getType() {
        return type;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setComplaintType(String complaintType) {
        ComplaintType = complaintType;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIssueCreateTime(String issueCreateTime) {
        this.issueCreateTime = issueCreateTime;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setSendTimestamp(Long sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

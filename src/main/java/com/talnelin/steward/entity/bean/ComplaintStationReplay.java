/*
 * Holds one reply record as eleven String fields, each with a plain getter and setter. There is no
 * validation, conversion or default, so every field reads null until its setter runs and then
 * reads back exactly what was stored.
 */
package com.talnelin.steward.entity.bean;

public class ComplaintStationReplay {

    /**
     * Id of the complaint this record belongs to; the class never checks that it is set or that it
     * agrees with any other field.
     */
    private String complaintId;
    private String id;
    private String registerStationCode;
    private String remark;
    private String replyContent;
    private String replyStationCode;
    private String replyStationName;
    /**
     * Kept as text, not a date type. Nothing here parses or checks its format, so callers that
     * sort or compare replies must work with the string form.
     */
    private String replyTime;
    private String replyUserCode;
    private String replyUserName;
    private String telRecordId;

    public String getComplaintId() {
        return complaintId;
    }

    public String getId() {
        return id;
    }

    public String getRegisterStationCode() {
        return registerStationCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getReplyContent() {
        return replyContent;
    }

    /**
     * Returns the code field only; the paired name is a separate field with no link between them,
     * so setting one never updates the other.
     */
    public String getReplyStationCode() {
        return replyStationCode;
    }

    public String getReplyStationName() {
        return replyStationName;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getReplyUserCode() {
        return replyUserCode;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    /**
     * Returns the stored telephone-record id unchanged, or null when it was never set.
     */
    public String getTelRecordId() {
        return telRecordId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegisterStationCode(String registerStationCode) {
        this.registerStationCode = registerStationCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyStationCode(String replyStationCode) {
        this.replyStationCode = replyStationCode;
    }

    public void setReplyStationName(String replyStationName) {
        this.replyStationName = replyStationName;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReplyUserCode(String replyUserCode) {
        this.replyUserCode = replyUserCode;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setTelRecordId(String telRecordId) {
        this.telRecordId = telRecordId;
    }
}

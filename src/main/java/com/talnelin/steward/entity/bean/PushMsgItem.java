/*
 * Holds a single push message: its title and content, targeting strings, type and priority
 * numbers, delivery and click flags, and an optional waybill number. It is a plain holder of
 * private fields with matching getters and setters, and no method validates or derives any value.
 * Numeric and boolean fields are primitives, so anything not supplied reads as 0 or false, not
 * null.
 */
package com.talnelin.steward.entity.bean;

public class PushMsgItem {

    /**
     * The boolean fields use getX accessors rather than isX. As a result, the bean property for
     * the isDeleted field comes out named isDeleted, through getIsDeleted and setIsDeleted, not
     * deleted.
     */
    private boolean clickClose;
    private boolean clickContent;
    private String content;
    private int counter;
    private String createTime;
    private String extraInfo;
    /**
     * forwardType and forwardValue are stored side by side with no check that they agree; acting
     * on them happens outside this class.
     */
    private int forwardType;
    private String forwardValue;
    /**
     * A primitive long, so a message that arrives without an id reads as 0.
     */
    private long id;
    private boolean isDeleted;
    /**
     * msgType is an int here, while PushMsgTypeItem stores msgType as a boxed Integer. Matching
     * the two unboxes that Integer, which throws NullPointerException if it is null.
     */
    private int msgType;
    private String msgTypeDesc;
    private int offDelay;
    private int priority;
    private boolean sendSuccess;
    private String title;
    /**
     * toAccids, toRoles and toStationCodes are each a single string, and this class neither splits
     * nor validates them.
     */
    private String toAccids;
    private String toRoles;
    private String toStationCodes;
    private int type;
    private String waybillNo;

    public boolean getClickClose() {
        return clickClose;
    }

    public boolean getClickContent() {
        return clickContent;
    }

    public String getContent() {
        return content;
    }

    public int getCounter() {
        return counter;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getForwardType() {
        return forwardType;
    }

    public String getForwardValue() {
        return forwardValue;
    }

    public long getId() {
        return id;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgTypeDesc() {
        return msgTypeDesc;
    }

    public int getOffDelay() {
        return offDelay;
    }

    public int getPriority() {
        return priority;
    }

    public boolean getSendSuccess() {
        return sendSuccess;
    }

    public String getTitle() {
        return title;
    }

    public String getToAccids() {
        return toAccids;
    }

    public String getToRoles() {
        return toRoles;
    }

    public String getToStationCodes() {
        return toStationCodes;
    }

    public int getType() {
        return type;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setClickClose(boolean clickClose) {
        this.clickClose = clickClose;
    }

    public void setClickContent(boolean clickContent) {
        this.clickContent = clickContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public void setForwardValue(String forwardValue) {
        this.forwardValue = forwardValue;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgTypeDesc(String msgTypeDesc) {
        this.msgTypeDesc = msgTypeDesc;
    }

    public void setOffDelay(int offDelay) {
        this.offDelay = offDelay;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSendSuccess(boolean sendSuccess) {
        this.sendSuccess = sendSuccess;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToAccids(String toAccids) {
        this.toAccids = toAccids;
    }

    public void setToRoles(String toRoles) {
        this.toRoles = toRoles;
    }

    public void setToStationCodes(String toStationCodes) {
        this.toStationCodes = toStationCodes;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

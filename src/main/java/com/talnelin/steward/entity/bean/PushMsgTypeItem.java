/*
 * Describes one push message type as a numeric msgType, a text description and a notifyType
 * string.
 */
package com.talnelin.steward.entity.bean;

public class PushMsgTypeItem {

    private String msgDesc;
    /**
     * msgType is a boxed Integer, so it can be null, and comparing two of them with == compares
     * references rather than values.
     */
    private Integer msgType;
    private String notifyType;

    public String getMsgDesc() {
        return msgDesc;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }
}

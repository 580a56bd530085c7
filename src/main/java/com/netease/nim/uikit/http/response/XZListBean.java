/*
 * One pending problem-item message as a list row: message id, short name, accepted content,
 * forward time, receipt code and waybill number. Only msgId and wayBillNo have setters; the rest
 * can only be read from outside.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;

/**
 * 一条待处理的问题件消息
 */
public class XZListBean implements Serializable {
    private String msgId;
    private String smallName;
    private String acceptContent;
    private String longForwardTime;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int receipt;
    private String wayBillNo;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSmallName() {
        return smallName;
    }

    public String getAcceptContent() {
        return acceptContent;
    }

    public String getLongForwardTime() {
        return longForwardTime;
    }

    public int getReceipt() {
        return receipt;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }
}

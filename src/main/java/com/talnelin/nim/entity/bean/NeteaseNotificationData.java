package com.talnelin.nim.entity.bean;

import java.io.Serializable;

/**
 * A subscription push that arrives through IM mix push: its titles, content, type (2001 …) and
 * the waybill data it is about.
 */
public class NeteaseNotificationData implements Serializable {

    private Long msgId;
    private int msgType;
    private String title;
    private String secTitle;
    private String content;
    private SubscriptionAppendBean append;

    public Long getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public String getSecTitle() {
        return secTitle;
    }

    public String getContent() {
        return content;
    }

    public SubscriptionAppendBean getAppend() {
        return append;
    }
}

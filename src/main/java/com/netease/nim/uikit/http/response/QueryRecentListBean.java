/*
 * One recent sender for the push-log list: account id, nickname, content and creation timestamp.
 * fromAccid has the same name as the first parameter of the presenter's queryRecentLogs, which
 * pages one sender's logs.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;

/**
 * 最近推送过消息的一个发送方
 */
public class QueryRecentListBean implements Serializable {
    private String fromAccid;
    private String fromNick;
    private String content;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long createTimeStamp;

    public String getFromAccid() {
        return fromAccid;
    }

    public void setFromAccid(String fromAccid) {
        this.fromAccid = fromAccid;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }
}

/*
 * Serializable record of one system push: title, second title, content, message type, subtype and
 * an append map of extra values. Only title, content and append have setters. Equality checks each
 * field with Objects.equals, so a null field matches only a null field, and two append maps match
 * when their entries do.
 */
package com.netease.nim.uikit.business.bean;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * 一条系统推送：标题、副标题、内容、类型，以及按钮用到的 append 数据
 */
public class YtoPushData implements Serializable {
    private String title;
    private String secTitle;
    private String content;
    private String msgType;
    private String subType;
    private Map<String, Object> append;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSecTitle() {
        return secTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSubType() {
        return subType;
    }

    public Map<String, Object> getAppend() {
        return append;
    }

    public void setAppend(Map<String, Object> append) {
        this.append = append;
    }

    /**
     * A push read back from a notification's extras is the same push as the one kept unread.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof YtoPushData)) {
            return false;
        }
        YtoPushData other = (YtoPushData) o;
        return Objects.equals(title, other.title) && Objects.equals(secTitle, other.secTitle)
                && Objects.equals(content, other.content) && Objects.equals(msgType, other.msgType)
                && Objects.equals(subType, other.subType) && Objects.equals(append, other.append);
    }

    @Override
    public int hashCode() {
        // Leaves out append while equals includes it. Equal pushes still get equal hashes; pushes
        // that differ only in append simply share a hash.
        return Objects.hash(title, secTitle, content, msgType, subType);
    }
}

/*
 * Serializable pair of strings, title and content, with plain getters and setters; both fields
 * start null until set.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import java.io.Serializable;

/**
 * 件量收集消息的一行：标题和内容
 */
public class SingleOrMoreList implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

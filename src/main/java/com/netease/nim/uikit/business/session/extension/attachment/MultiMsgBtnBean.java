/*
 * Serializable bean for one button on a message card: a display name and a type string, set and
 * read with no checks.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import java.io.Serializable;

/**
 * 消息卡片上的一个按钮
 */
public class MultiMsgBtnBean implements Serializable {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Both fields are set only in the constructor and have no setters; the class is Serializable, so
 * it can go in an Intent.
 */
package com.netease.nim.uikit.bean;

import java.io.Serializable;

/**
 * 二维码里的内容：类型（如 "YTONIM.TeamID"）和值
 */
public class QRCodeBean implements Serializable {
    private String type;
    private String value;

    public QRCodeBean(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Mutable, serializable radio option made of three plain strings that start null. It defines no
 * equals, so two options match only when they are the same object.
 */
package com.netease.nim.uikit.business.bean;

import java.io.Serializable;

/**
 * 单选组里的一项
 */
public class RadioGroupBeanNim implements Serializable {
    private String titleName;
    private String titleTag;
    private String titleType;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleTag() {
        return titleTag;
    }

    public void setTitleTag(String titleTag) {
        this.titleTag = titleTag;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}

/*
 * Holds three title strings (name, tag and type) with plain accessors. It is Serializable, and all
 * of its fields are Strings, so the object serializes as it stands.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;

public class RadioGroupBean implements Serializable {

    private String titleName;
    private String titleTag;
    private String titleType;

    public String getTitleName() {
        return titleName;
    }

    public String getTitleTag() {
        return titleTag;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTitleTag(String titleTag) {
        this.titleTag = titleTag;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}

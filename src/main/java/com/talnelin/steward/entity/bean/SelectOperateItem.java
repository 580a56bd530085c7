/*
 * One selection entry: an id, a display value and a checked flag that starts false and changes
 * only through setChecked.
 */
package com.talnelin.steward.entity.bean;

/**
 * 选择列表的一项
 */
public class SelectOperateItem {
    private String id;
    private String value;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

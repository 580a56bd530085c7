/*
 * Carries one share target, marked as a group or not by isGroup, identified by station and user
 * codes and names. It also has two flags: whether the target may be selected and whether it
 * currently is. Booleans start false and strings start null, so a new bean can't be selected and
 * is not selected until its setters are called.
 */
package com.talnelin.nim.entity.bean;

import java.io.Serializable;

/**
 * 功能描述：发送分享对象
 */
public class ShareBean implements Serializable {
    /**
     * This flag is independent of selected. Nothing here stops a bean with canSelect false from
     * being marked selected.
     */
    private boolean canSelect;
    private String stationCode;
    private String stationName;
    private String userCode;
    private String userName;
    /**
     * The getter is isGroup and the setter is setGroup, which is the bean naming for a boolean
     * field whose name already starts with "is".
     */
    private boolean isGroup;
    //默认未选中
    private boolean selected;


    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

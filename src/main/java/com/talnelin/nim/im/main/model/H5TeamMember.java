/*
 * Plain holder for one person offered by the web group builder: user code, name, station, role,
 * and whether the person is ticked. Each field has a getter and a setter, so parsing and later
 * toggling go through the same fields. A new instance starts unticked, because selected defaults
 * to false.
 */
package com.talnelin.nim.im.main.model;

/**
 * A person the web group builder offers, and whether the user ticked it; parsed from the page's
 * JSON.
 */
public class H5TeamMember {

    private String userCode;
    private String userName;
    private String stationName;
    private String role;
    private boolean selected;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

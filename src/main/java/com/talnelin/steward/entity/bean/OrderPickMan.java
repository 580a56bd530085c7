/*
 * Holds one collector as two code and name pairs (code/name and userCode/userName), plus the
 * station's orgCode and a selection flag.
 */
package com.talnelin.steward.entity.bean;

/**
 * 揽件员
 */
public class OrderPickMan {
    /**
     * The code/name pair and the userCode/userName pair are separate fields, so setting one pair
     * leaves the other untouched.
     */
    private String code;
    private String name;
    private String userCode;
    private String userName;
    private String orgCode;
    /**
     * Selection flag, false for a new instance and changed only through setChecked.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

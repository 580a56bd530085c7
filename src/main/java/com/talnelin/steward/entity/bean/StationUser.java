/*
 * Holds one station employee as a user code and user name, each set and read through plain
 * accessors.
 */
package com.talnelin.steward.entity.bean;

/**
 * 网点员工
 */
public class StationUser {
    private String userCode;
    private String userName;

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

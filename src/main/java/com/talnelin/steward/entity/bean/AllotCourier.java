/*
 * Plain data holder for one courier as an allotment target, keyed by user code with a user name
 * for display and no checks on either value.
 */
package com.talnelin.steward.entity.bean;

/**
 * 分拨对象：业务员
 */
public class AllotCourier {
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

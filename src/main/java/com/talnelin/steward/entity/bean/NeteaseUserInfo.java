/*
 * Holds an account id and a token as a pair of strings, each with a plain getter and setter and no
 * validation; both are null until set.
 */
package com.talnelin.steward.entity.bean;

public class NeteaseUserInfo {
    private String accid;

    private String token;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setToken(String token) {
        this.token = token;
    }

}

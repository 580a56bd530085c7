/*
 * Holds two string values, auth and info, as a plain bean with no checks or defaults.
 */
package com.talnelin.steward.entity.bean;

public class LoginQrData {

    private String auth;
    private String info;

    public String getAuth() {
        return auth;
    }

    public String getInfo() {
        return info;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}

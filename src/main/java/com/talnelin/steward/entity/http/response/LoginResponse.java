/*
 * Holds a login result: an int code and a message, a LoginData payload from the nim package, a
 * jwtToken string and a ToolPackageWrap menu, each with a getter and setter.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.nim.entity.bean.LoginData;
import com.talnelin.steward.entity.bean.ToolPackageWrap;

/**
 * Does not extend SubscriptionBaseResponse; its code and message are declared here instead.
 */
public class LoginResponse {

    /**
     * Primitive, so a missing code reads as 0.
     */
    private int code;
    private LoginData data;
    private String jwtToken;
    private ToolPackageWrap menu;
    private String message;

    public int getCode() {
        return code;
    }

    public LoginData getData() {
        return data;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public ToolPackageWrap getMenu() {
        return menu;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public void setMenu(ToolPackageWrap menu) {
        this.menu = menu;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

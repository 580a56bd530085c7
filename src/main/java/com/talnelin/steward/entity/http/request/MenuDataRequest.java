/*
 * Request body whose only field is the token string sent with the query.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 菜单、模块等只带令牌的查询
 */
public class MenuDataRequest {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

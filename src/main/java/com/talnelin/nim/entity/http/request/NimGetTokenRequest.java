package com.talnelin.nim.entity.http.request;

/**
 * The web-tool token of an account.
 */
public class NimGetTokenRequest {

    private String account;

    public void setAccount(String account) {
        this.account = account;
    }
}

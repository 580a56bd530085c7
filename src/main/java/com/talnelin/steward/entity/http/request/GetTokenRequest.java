/*
 * Request body that carries only the account string to exchange for a token.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 换取H5工具令牌的账号
 */
public class GetTokenRequest {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}

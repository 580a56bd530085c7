/*
 * Holds one refresh token, set in the constructor; the class has no getter.
 */
package com.talnelin.steward.login.model;

/**
 * Body of oauth/refreshToken.
 */
public class TokenRequest {

    private String refreshToken;

    public TokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}

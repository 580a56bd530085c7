/*
 * Holds one access token, set in the constructor; the class has no getter.
 */
package com.talnelin.steward.login.model;

/**
 * Body of oauth/checkAccessToken.
 */
public class CheckTokenRequest {

    private String accessToken;

    public CheckTokenRequest(String accessToken) {
        this.accessToken = accessToken;
    }
}

package com.talnelin.steward.login.model;

/**
 * Token pair of the unified login. The server sends expires_in in seconds; the app stores the
 * absolute expiry in ms in its place.
 */
public class UniToken {

    private String access_token;

    private String refresh_token;

    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }
}

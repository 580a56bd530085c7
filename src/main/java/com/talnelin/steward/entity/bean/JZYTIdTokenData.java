/*
 * Bundles what an id-token response carries: the token, a secret, the server time, a nested
 * access-token object and user info. Fields are set and read only through accessors, with no
 * checks.
 */
package com.talnelin.steward.entity.bean;

public class JZYTIdTokenData {

    private String idToken;
    private String secret;

    /**
     * Stored as a nullable Long, so an unset value stays null rather than 0.
     */
    private Long serverTime;

    public JZYTAccessTokenDto getAccessTokenDto() {
        return accessTokenDto;
    }

    public void setAccessTokenDto(JZYTAccessTokenDto accessTokenDto) {
        this.accessTokenDto = accessTokenDto;
    }

    /**
     * Declared after its accessors; declaration order does not affect how the field is read or
     * written.
     */
    private JZYTAccessTokenDto accessTokenDto;

    private UserInfoDto userInfo;

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public UserInfoDto getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDto userInfo) {
        this.userInfo = userInfo;
    }


}

/*
 * Reply carrying a JWT token and its expiry for the H5 pages; it does not extend
 * NewBaseResponseUikit but has its own status and message plus a separate code.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;

/**
 * H5 用的 jwt 令牌：code 为 0 表示成功
 */
public class H5JwtTokenResponse implements Serializable {
    /**
     * code and status are primitive ints, so an unset value reads 0 rather than null.
     */
    private int code;
    private int status;
    private String message;
    private String jwtToken;
    /**
     * expireTime is kept as the string received, not parsed into a time.
     */
    private String expireTime;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}

/*
 * Carries an employee code and its current token for a token refresh; it implements Serializable,
 * and both fields are strings stored as given and null until set.
 */
package com.talnelin.steward.entity.http.request;

import java.io.Serializable;

public class RefreshSubTokenRequest implements Serializable {
    private String subUserCode;//员工号
    private String subUserToken;//令牌

    public String getSubUserCode() {
        return subUserCode;
    }

    public String getSubUserToken() {
        return subUserToken;
    }

    public void setSubUserCode(String subUserCode) {
        this.subUserCode = subUserCode;
    }

    public void setSubUserToken(String subUserToken) {
        this.subUserToken = subUserToken;
    }
}

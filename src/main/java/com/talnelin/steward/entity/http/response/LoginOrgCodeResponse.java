/*
 * Adds a typed LoginOrgCodeData payload, with a getter and setter, to the fields inherited from
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.LoginOrgCodeData;

public class LoginOrgCodeResponse extends SubscriptionBaseResponse{
    private LoginOrgCodeData data;

    public LoginOrgCodeData getData() {
        return data;
    }

    public void setData(LoginOrgCodeData data) {
        this.data = data;
    }
}

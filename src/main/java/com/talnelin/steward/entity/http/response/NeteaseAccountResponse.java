/*
 * Adds a NeteaseUserInfo payload, with a getter and setter, to the fields inherited from
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.NeteaseUserInfo;

public class NeteaseAccountResponse extends SubscriptionBaseResponse{
    private NeteaseUserInfo data;

    public NeteaseUserInfo getData() {
        return data;
    }

    public void setData(NeteaseUserInfo data) {
        this.data = data;
    }


}

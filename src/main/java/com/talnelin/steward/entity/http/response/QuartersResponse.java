/*
 * Keeps data as a plain Object, so only its presence is usable without a cast.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 岗位信息，调用方只判断data是否为空
 */
public class QuartersResponse extends SubscriptionBaseResponse {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

/*
 * Adds an int state beside the inherited status, so the two are separate values; an unset state
 * reads 0.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 发送验证码结果，state为0表示已发送
 */
public class SendMessageResponse extends SubscriptionBaseResponse {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Base class that most responses here extend, giving each the shared status and message fields;
 * subclasses add their own data field or nothing.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 接口返回的公共部分：status为0表示成功，message为提示
 */
public class SubscriptionBaseResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

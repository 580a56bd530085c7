/*
 * Generic envelope with status, message and a typed data payload, independent of
 * SubscriptionBaseResponse.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 云呼叫等接口的返回：status为0表示成功，data为结果
 */
public class StewardResponse<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Tests status == 0 only: status 0 gives true, while 1 or -1 gives false. An object whose
     * status was never set also reads 0 and so counts as success.
     */
    public boolean isSuccess() {
        return status == 0;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }
}

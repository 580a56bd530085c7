package com.talnelin.nim.entity.http.response;

/**
 * The reply envelope of the IM push host: status 0 is success, data the payload.
 */
public class BaseResponse<T> {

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
}

package com.talnelin.steward.login.model;

/**
 * Envelope of every unified-login reply: status 0 and success mean the call went through, data
 * carries the call's result.
 */
public class UniResponse<T> {

    private int status;

    private boolean success;

    private String message;

    private T data;

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

package com.talnelin.nim.entity.http.response;

/**
 * Reply of the phone query; status 0 is success.
 */
public class CheckTelSuperResponse {

    private int status;
    private String message;
    private CheckTelResponse data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CheckTelResponse getData() {
        return data;
    }
}

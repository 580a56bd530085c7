package com.talnelin.nim.entity.http.response;

/**
 * Reply of the automatic-reply calls; status 0 is success.
 */
public class AutoReplyResponse {

    private int status;
    private String message;
    private AutoReplyBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AutoReplyBean getData() {
        return data;
    }
}

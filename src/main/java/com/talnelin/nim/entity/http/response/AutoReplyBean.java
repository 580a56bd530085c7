package com.talnelin.nim.entity.http.response;

/**
 * The user's automatic reply: on or off, and its text.
 */
public class AutoReplyBean {

    private boolean autoReplyStatus;
    private String message;

    public boolean isAutoReplyStatus() {
        return autoReplyStatus;
    }

    public String getMessage() {
        return message;
    }
}

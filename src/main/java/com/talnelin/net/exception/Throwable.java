package com.talnelin.net.exception;

/**
 * A failed request as the subscribers see it: the HTTP status (or one of NetException's codes)
 * and a message that can be shown to the user.
 */
public class Throwable extends Exception {

    private final int code;

    public Throwable(java.lang.Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

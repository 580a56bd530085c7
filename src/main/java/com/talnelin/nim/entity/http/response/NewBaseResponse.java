package com.talnelin.nim.entity.http.response;

import java.io.Serializable;

/**
 * The reply envelope of the newer services: status 0 is success, message tells why not.
 */
public class NewBaseResponse implements Serializable {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Holds a String code, an int costTime and a message, with no data payload; costTime reads 0 and
 * code stays null until their setters run.
 */
package com.talnelin.steward.entity.http.response;

public class UploadExpReturnResponse {

    private String code;
    private int costTime;
    private String message;

    public String getCode() {
        return code;
    }

    public int getCostTime() {
        return costTime;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

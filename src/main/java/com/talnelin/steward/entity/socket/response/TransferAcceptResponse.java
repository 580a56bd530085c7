/*
 * Result of accepting a transfer: BaseResponse's id and type plus an int code and a message
 * string; it has no data payload.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 接受转移会话回应
 *
 */
public class TransferAcceptResponse extends BaseResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Result of setting the employee status: BaseResponse's id and type, an int code with a message
 * string, and a Data payload carrying a status string.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 员工设置状态回应
 *
 */
public class RespEmployeeStatusResponse extends BaseResponse {

    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The reply's Data holds only status, without the statusbefore field that the request's Data
     * carries.
     */
    public static class Data {

        public String status;

        public Data(String status) {
            this.status = status;
        }
    }
}

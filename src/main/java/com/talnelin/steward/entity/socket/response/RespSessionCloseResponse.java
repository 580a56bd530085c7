/*
 * Result of an employee closing a user session: BaseResponse's id and type, an int code and a
 * message, and a Data payload naming the session by sub_id and srv_ssn_id.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 员工关闭用户会话回应
 *
 */
public class RespSessionCloseResponse extends BaseResponse {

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

    public static class Data {

        public long sub_id;
        public long srv_ssn_id;

        /**
         * Same sub_id-then-srv_ssn_id order as TransferRequest.Data's constructor.
         */
        public Data(long sub_id, long srv_ssn_id) {
            this.sub_id = sub_id;
            this.srv_ssn_id = srv_ssn_id;
        }
    }
}

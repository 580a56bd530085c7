/*
 * Result of an employee's reply to a user message: BaseResponse's id and type, an int code and a
 * message, a temp_id string, and a Data payload with sub_id and msg_id as longs.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 员工回复用户消息结果
 *
 */
public class RespMessageResponse extends BaseResponse {

    private int code;
    private String message;
    /**
     * Sits at the top level next to code and message, not inside Data, so it can be read even when
     * data is null.
     */
    private String temp_id;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTemp_id() {
        return temp_id;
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

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public long sub_id;
        public long msg_id;

        public Data(long sub_id, long msg_id) {
            this.sub_id = sub_id;
            this.msg_id = msg_id;
        }
    }
}

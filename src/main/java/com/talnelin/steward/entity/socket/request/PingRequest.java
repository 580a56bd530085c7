/*
 * Outgoing ping: BaseRequest's id and type plus a Data payload with a long time and an emp_code
 * string, both set in its constructor.
 */
package com.talnelin.steward.entity.socket.request;

/**
 * @description 员工ping请求
 *
 */
public class PingRequest extends BaseRequest {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public long time;
        public String emp_code;

        public Data(long time, String emp_code) {
            this.time = time;
            this.emp_code = emp_code;
        }
    }
}

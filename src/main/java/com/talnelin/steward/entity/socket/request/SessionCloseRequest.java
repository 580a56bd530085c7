/*
 * Builds a session-close request with the same shape as EmpSurveyRequest: a top-level temp_id and
 * a Data of sub_id, srv_ssn_id and stop_mode set through one constructor.
 */
package com.talnelin.steward.entity.socket.request;

/**
 * @description 往平台的webscoket服务转发的关闭消息实体类
 *
 */
public class SessionCloseRequest extends BaseRequest {

    private Data data;
    private String temp_id;

    public Data getData() {
        return data;
    }

    public String getTemp_id() {
        return temp_id;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public static class Data {

        public Data(long sub_id, long srv_ssn_id, String stop_mode) {
            this.sub_id = sub_id;
            this.srv_ssn_id = srv_ssn_id;
            this.stop_mode = stop_mode;
        }

        public long sub_id;
        public long srv_ssn_id;

        /**
         * Nothing restricts the value of stop_mode, and a null is stored as is.
         */
        public String stop_mode;
    }
}

/*
 * Builds a survey request from a top-level temp_id plus a Data payload. The Data constructor fixes
 * sub_id, srv_ssn_id and stop_mode in that order, and its public fields stay open to later change.
 */
package com.talnelin.steward.entity.socket.request;

/**
 * @description 问卷调查信息请求消息
 *
 */
public class EmpSurveyRequest extends BaseRequest {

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

        /**
         * Both ids are long and adjacent, so passing them in swapped order compiles without error.
         */
        public Data(long sub_id, long srv_ssn_id, String stop_mode) {
            this.sub_id = sub_id;
            this.srv_ssn_id = srv_ssn_id;
            this.stop_mode = stop_mode;
        }

        public long sub_id;
        public long srv_ssn_id;

        public String stop_mode;
    }
}

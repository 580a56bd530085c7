/*
 * Reports a customer disconnecting. Data adds app_code to the fields of the timeout and close
 * messages, and its constructor takes ent_code first.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 客户端断开会话消息实体类
 *
 */

public class SubscriberUnsubResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public String ent_code;
        public String app_code;
        public String platform;
        public String openid;
        public long sub_id;
        public long srv_ssn_id;
        public long sub_ssn_id;

        /**
         * This order differs from the timeout and close Data constructors, which start with
         * srv_ssn_id. The three trailing longs, sub_id, srv_ssn_id and sub_ssn_id, accept each
         * other's values without a compile error.
         */
        public Data(String ent_code, String app_code, String platform, String openid, long sub_id, long srv_ssn_id,
                    long sub_ssn_id) {
            this.ent_code = ent_code;
            this.app_code = app_code;
            this.platform = platform;
            this.openid = openid;
            this.sub_id = sub_id;
            this.srv_ssn_id = srv_ssn_id;
            this.sub_ssn_id = sub_ssn_id;
        }
    }
}

/*
 * Reminds of a customer session closing. Data carries the session ids, the subscriber's openid and
 * id, ent_code and platform, in the same layout as SubscriberTimeoutResponse.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 客户会话关闭提醒
 *
 */
public class SubscriebrCloseResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public long srv_ssn_id;
        public String openid;
        public long sub_id;
        public long sub_ssn_id;
        public String ent_code;
        public String platform;

        /**
         * Arguments are stored unchecked, so null strings and zero ids are kept as given.
         */
        public Data(long srv_ssn_id, String openid, long sub_id, long sub_ssn_id, String ent_code, String platform) {
            this.srv_ssn_id = srv_ssn_id;
            this.openid = openid;
            this.sub_id = sub_id;
            this.sub_ssn_id = sub_ssn_id;
            this.ent_code = ent_code;
            this.platform = platform;
        }
    }
}

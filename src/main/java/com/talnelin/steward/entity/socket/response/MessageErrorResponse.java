/*
 * Describes the failure report for a sent message: a Data payload identifying the error record,
 * the session, the subscriber and the original message, along with the error text and code.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 发送出去消息的失败返回消息实体类
 *
 */
public class MessageErrorResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public long msg_err_id;
        public long srv_ssn_id;
        public String err_msg;
        public String openid;
        public long sub_id;
        public long count;
        /**
         * err_code is a String while BaseErrorCode codes are int, so comparing them needs a
         * conversion, e.g. Integer.parseInt("40105") == BaseErrorCode.CodeWsEmpOffline.code, which
         * throws on null or non-numeric text.
         */
        public String err_code;
        public long msg_id;
        public String ent_code;
        public String platform;
        public String app_code;

        public Data(long msg_err_id, long srv_ssn_id, String err_msg, String openid, long sub_id, long count,
                    String err_code, long msg_id, String ent_code, String platform, String app_code) {
            this.msg_err_id = msg_err_id;
            this.srv_ssn_id = srv_ssn_id;
            this.err_msg = err_msg;
            this.openid = openid;
            this.sub_id = sub_id;
            this.count = count;
            this.err_code = err_code;
            this.msg_id = msg_id;
            this.ent_code = ent_code;
            this.platform = platform;
            this.app_code = app_code;
        }
    }
}

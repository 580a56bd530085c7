/*
 * Reports that a session transfer was accepted. Data gives the src_emp and dst_emp codes, the
 * dst_emp name and node code, the transfer and service-session ids, and the subscriber and
 * platform.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 转接 接受回复消息
 *
 */
public class TransferAcceptedResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public String dst_emp_node_code;
        public long srv_ssn_id;
        public String dst_emp_name;
        public String openid;
        public long sub_id;
        public String platform_name;
        public String src_emp_code;
        public long tran_ssn_id;
        public String dst_emp_code;
        public String ent_code;
        public String platform;
        public String app_code;

        /**
         * Twelve positional arguments, nine of them String. Passing src_emp_code where
         * dst_emp_code belongs compiles without error, so keep the parameter order in step with
         * the field list when changing either.
         */
        public Data(String dst_emp_node_code, long srv_ssn_id, String dst_emp_name, String openid, long sub_id,
                    String platform_name, String src_emp_code, long tran_ssn_id, String dst_emp_code, String ent_code, String platform, String app_code) {
            this.dst_emp_node_code = dst_emp_node_code;
            this.srv_ssn_id = srv_ssn_id;
            this.dst_emp_name = dst_emp_name;
            this.openid = openid;
            this.sub_id = sub_id;
            this.platform_name = platform_name;
            this.src_emp_code = src_emp_code;
            this.tran_ssn_id = tran_ssn_id;
            this.dst_emp_code = dst_emp_code;
            this.ent_code = ent_code;
            this.platform = platform;
            this.app_code = app_code;
        }
    }
}

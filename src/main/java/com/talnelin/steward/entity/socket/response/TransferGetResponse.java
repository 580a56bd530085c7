/*
 * Carries an incoming transfer request for a customer. Data holds a note, the customer's alias,
 * nickname and profile image, the src_emp name, node name and code, and the transfer and
 * service-session ids. Both the response and Data implement Serializable.
 */
package com.talnelin.steward.entity.socket.response;

import java.io.Serializable;

/**
 * @description 收到客户转接的消息
 *
 */
public class TransferGetResponse extends BaseResponse implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every field is a String or a long, so serializing Data needs no further Serializable types.
     */
    public static class Data implements Serializable {
        public String note;
        public String sub_alias;
        public String sub_nickname;
        public long srv_ssn_id;
        public String openid;
        public String src_emp_name;
        public String src_emp_node_name;
        public long sub_id;
        public String src_emp_code;
        public String platform;
        public String sub_profile_img;
        public String platform_name;
        public long tran_ssn_id;
        public String ent_code;
        public String app_code;

        /**
         * Fifteen positional arguments. The three longs, srv_ssn_id, sub_id and tran_ssn_id, sit
         * apart, but adjacent Strings such as sub_alias and sub_nickname can be swapped without a
         * compile error.
         */
        public Data(String note, String sub_alias, String sub_nickname, long srv_ssn_id, String openid,
                    String src_emp_name, String src_emp_node_name, long sub_id, String src_emp_code, String platform,
                    String sub_profile_img, String platform_name, long tran_ssn_id, String ent_code, String app_code) {
            this.note = note;
            this.sub_alias = sub_alias;
            this.sub_nickname = sub_nickname;
            this.srv_ssn_id = srv_ssn_id;
            this.openid = openid;
            this.src_emp_name = src_emp_name;
            this.src_emp_node_name = src_emp_node_name;
            this.sub_id = sub_id;
            this.src_emp_code = src_emp_code;
            this.platform = platform;
            this.sub_profile_img = sub_profile_img;
            this.platform_name = platform_name;
            this.tran_ssn_id = tran_ssn_id;
            this.ent_code = ent_code;
            this.app_code = app_code;
        }
    }
}

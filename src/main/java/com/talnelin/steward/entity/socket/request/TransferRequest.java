/*
 * Message asking for a session transfer: BaseRequest's id and type plus a Data payload with sub_id
 * and srv_ssn_id as longs, the dst_emp_code string and a free-text note.
 */
package com.talnelin.steward.entity.socket.request;

/**
 * @description 转移会话请求
 *
 */
public class TransferRequest extends BaseRequest {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public long sub_id;
        public long srv_ssn_id;
        public String dst_emp_code;
        public String note;

        /**
         * Takes sub_id before srv_ssn_id, the reverse of TransferAcceptRequest.Data's constructor,
         * so check the order when passing the two longs.
         */
        public Data(long sub_id, long srv_ssn_id, String dst_emp_code, String note) {
            this.sub_id = sub_id;
            this.srv_ssn_id = srv_ssn_id;
            this.dst_emp_code = dst_emp_code;
            this.note = note;
        }
    }
}

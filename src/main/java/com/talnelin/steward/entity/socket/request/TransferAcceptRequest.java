/*
 * Message accepting a session transfer: BaseRequest's id and type plus a Data payload of three
 * long ids, srv_ssn_id, sub_id and tran_ssn_id; TransferRejectRequest extends this class to send
 * the same payload.
 */
package com.talnelin.steward.entity.socket.request;

/**
 * @description 接受转移会话
 *
 */
public class TransferAcceptRequest extends BaseRequest {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public long srv_ssn_id;
        public long sub_id;
        public long tran_ssn_id;

        public Data(long srv_ssn_id, long sub_id, long tran_ssn_id) {
            this.srv_ssn_id = srv_ssn_id;
            this.sub_id = sub_id;
            this.tran_ssn_id = tran_ssn_id;
        }
    }
}

/*
 * Incoming count message: BaseResponse's id and type plus a Data payload with one int count;
 * NotifyServicecountResponse extends it unchanged.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description 等待用户数消息
 *
 */
public class NotifyWaitResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public int count;

        public Data(int count) {
            this.count = count;
        }
    }
}

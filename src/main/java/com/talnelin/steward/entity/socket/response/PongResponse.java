/*
 * Pong: BaseResponse's id and type plus a Data payload holding a long time, like the time field of
 * PingRequest.Data.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description pong回应
 *
 */
public class PongResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public long time;

        public Data(long time) {
            this.time = time;
        }
    }
}

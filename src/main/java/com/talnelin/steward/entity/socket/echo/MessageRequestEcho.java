/*
 * Works like BaseEcho, but its Data also carries sub_id as a long next to the id list, both set in
 * the constructor and left as public fields.
 */
package com.talnelin.steward.entity.socket.echo;

import com.talnelin.steward.entity.socket.request.BaseRequest;

import java.util.List;

/**
 * @description 收到用户消息后的回执，带订阅用户id
 *
 */
public class MessageRequestEcho extends BaseRequest {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Holds the caller's list reference without copying it.
         */
        public List<String> ids;
        /**
         * A primitive long, so it always holds a number and cannot be null.
         */
        public long sub_id;

        public Data(List<String> ids, long sub_id) {
            this.ids = ids;
            this.sub_id = sub_id;
        }
    }
}

/*
 * Builds a receipt that extends BaseRequest and adds data holding a list of message ids. Data
 * takes the id list in its constructor and exposes it as a public field.
 */
package com.talnelin.steward.entity.socket.echo;

import com.talnelin.steward.entity.socket.request.BaseRequest;

import java.util.List;

/**
 * @description 收到消息后的回执
 *
 */
public class BaseEcho extends BaseRequest {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Stores the list reference as passed; no copy is made, so later changes to that list show
         * here.
         */
        public List<String> ids;

        public Data(List<String> ids) {
            this.ids = ids;
        }
    }
}

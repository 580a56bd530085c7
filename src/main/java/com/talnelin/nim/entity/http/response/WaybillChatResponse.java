package com.talnelin.nim.entity.http.response;

import java.util.List;

/**
 * The people (user codes) a waybill's group chat is made of.
 */
public class WaybillChatResponse {

    private int status;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> userlist;

        public List<String> getUserlist() {
            return userlist;
        }
    }
}

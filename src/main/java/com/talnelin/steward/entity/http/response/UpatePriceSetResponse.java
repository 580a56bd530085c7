/*
 * Returns data.rm as a single string, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 新增/修改价格设置结果
 */
public class UpatePriceSetResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Has a getter only, so it stays null unless filled from outside.
         */
        private String rm;

        public String getRm() {
            return rm;
        }
    }
}

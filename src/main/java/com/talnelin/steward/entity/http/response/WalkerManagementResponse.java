/*
 * Reports its outcome in data.errorCode rather than only the inherited status, so callers read
 * getData().getErrorCode() after checking data for null.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 业务员解锁/解绑结果，data.errorCode为"1000"表示成功
 */
public class WalkerManagementResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A String with a getter only, so "1000" is compared with equals, and a null errorCode
         * matches nothing.
         */
        private String errorCode;
        /**
         * Separate from the inherited message, so the response can carry two different message
         * texts.
         */
        private String message;

        public String getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}

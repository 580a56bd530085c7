/*
 * Carries the new token as data.newSubUserToken, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 切换子账号后的新令牌
 */
public class RefreshSubTokenResponse extends SubscriptionBaseResponse {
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
        private String newSubUserToken;

        public String getNewSubUserToken() {
            return newSubUserToken;
        }
    }
}

/*
 * Carries one boolean flag, wdgjSms, under data, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 登录配置开关
 */
public class ConfigIsSwitchResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Has a getter only and is a primitive, so it reads false when never set.
         */
        private boolean wdgjSms;

        public boolean isWdgjSms() {
            return wdgjSms;
        }
    }
}

/*
 * Returns a single url string at data.url, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 学堂入口
 */
public class YtoSchoolResponse extends SubscriptionBaseResponse {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Raw text; no URL checks happen here.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

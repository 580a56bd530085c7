/*
 * Holds data as a flat list of entries, each with one date string. Unlike most responses here, no
 * wrapper object sits between data and the list.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

/**
 * 活体认证：已使用的日期，日历上点亮
 */
public class LivenessStatusResponse extends SubscriptionBaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Raw date text, not parsed.
         */
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}

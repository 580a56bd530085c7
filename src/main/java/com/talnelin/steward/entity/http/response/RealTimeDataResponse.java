/*
 * Returns a list of ToolItem entries at data.items, beside the inherited status and message.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.ToolItem;

import java.util.List;

/**
 * 首页实时数据
 */
public class RealTimeDataResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when never set, so callers check both data and items before iterating.
         */
        private List<ToolItem> items;

        public List<ToolItem> getItems() {
            return items;
        }

        public void setItems(List<ToolItem> items) {
            this.items = items;
        }
    }
}

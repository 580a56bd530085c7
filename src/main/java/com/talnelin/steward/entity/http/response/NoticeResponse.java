/*
 * Returns search hits at data.result.data as a list of entries with id, title and publishTime.
 * Callers walk getData().getResult().getData() and must check each of the three levels for null.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

/**
 * 资讯搜索
 */
public class NoticeResponse extends SubscriptionBaseResponse {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * Null when the response carries no list; an empty list and a missing one are
             * different cases for callers.
             */
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {
                private String id;
                private String title;
                /**
                 * A boxed Long, so it is null when absent, and unboxing it into a long would then
                 * throw NullPointerException.
                 */
                private Long publishTime;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public Long getPublishTime() {
                    return publishTime;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}

/*
 * Reaches the notice content through four levels: data, then result, then data, then the content
 * string. Callers walk getData().getResult().getData().getContent(), and any level is null when
 * the response lacks it.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 资讯详情
 */
public class GetDetailNoticeResponse extends SubscriptionBaseResponse {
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
            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public static class DataBean {
                /**
                 * Kept as a plain String; the class does no parsing or escaping of it.
                 */
                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}

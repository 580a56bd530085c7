/*
 * Returns a token nested at data.result.token, with a urlParam string sitting beside result in the
 * same DataBean rather than inside it.
 */
package com.talnelin.steward.entity.http.response;

/**
 * H5工具令牌
 */
public class GetTokenResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ResultBean result;
        /**
         * Has only a getter, so nothing in this class fills urlParam and it stays null unless set
         * from outside.
         */
        private String urlParam;

        public ResultBean getResult() {
            return result;
        }

        public String getUrlParam() {
            return urlParam;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            private String token;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }
}

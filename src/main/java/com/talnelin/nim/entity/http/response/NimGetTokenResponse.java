package com.talnelin.nim.entity.http.response;

/**
 * Reply of the web-tool token: status 0 is success; the token and the URL parameters to append.
 */
public class NimGetTokenResponse {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;
        private String urlParam;

        public ResultBean getResult() {
            return result;
        }

        public String getUrlParam() {
            return urlParam;
        }

        public static class ResultBean {
            private String token;

            public String getToken() {
                return token;
            }
        }
    }
}

/*
 * The reply nests as data.result.nickList, and each entry pairs an account (userId) with the
 * remark name set for it. Nothing here sets the fields, so they hold only what the parser filled
 * in; a level missing from the reply stays null. A reader should therefore check data, result and
 * nickList in turn.
 */
package com.talnelin.nim.im.main.bean.response;

import java.util.List;

/**
 * Reply of the remark-name calls: status 0 is success; data.result.nickList the remark names.
 */
public class UnifiedAppResponse {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private List<NickListBean> nickList;

            public List<NickListBean> getNickList() {
                return nickList;
            }

            /** The remark name the user gave the customer account userId. */
            public static class NickListBean {
                private String userId;
                private String nickName;

                public String getUserId() {
                    return userId;
                }

                public String getNickName() {
                    return nickName;
                }
            }
        }
    }
}

package com.talnelin.steward.entity.http.response;

/**
 * 推送消息的模块和阶段
 */
public class NewPushMsgResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public static class ModuleBean {
            private String msgType;
            private String msgDesc;

            public String getMsgType() {
                return msgType;
            }

            public String getMsgDesc() {
                return msgDesc;
            }
        }

        public static class SubBean {
            private String msgType;
            private String subType;
            private String subTypeDesc;

            public String getMsgType() {
                return msgType;
            }

            public String getSubType() {
                return subType;
            }

            public String getSubTypeDesc() {
                return subTypeDesc;
            }
        }
    }
}

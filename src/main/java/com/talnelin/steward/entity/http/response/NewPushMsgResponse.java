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

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public void setMsgDesc(String msgDesc) {
                this.msgDesc = msgDesc;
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

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setSubTypeDesc(String subTypeDesc) {
                this.subTypeDesc = subTypeDesc;
            }
        }
    }
}

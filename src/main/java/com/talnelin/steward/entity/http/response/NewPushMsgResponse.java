/*
 * Returns two lists under data: module entries pair a msgType with msgDesc, and sub entries pair a
 * msgType with a subType and subTypeDesc. A sub entry relates to a module only through the shared
 * msgType value, which callers match themselves; no lookup is done here.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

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
        /**
         * Both lists have getters only, so they stay null unless filled from outside this class.
         */
        private List<ModuleBean> module;
        private List<SubBean> sub;

        public List<ModuleBean> getModule() {
            return module;
        }

        public List<SubBean> getSub() {
            return sub;
        }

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
            /**
             * Holds the same kind of value as ModuleBean.msgType, the only link between the two
             * lists.
             */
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

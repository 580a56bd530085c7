/*
 * Lists usage records under data.items, each giving userCode, userName, menuName and useTime as
 * strings. Callers walk getData().getItems() and must check both levels for null before iterating.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

/**
 * 活体认证使用记录
 */
public class LivenessRecordsResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            private String userCode;
            private String userName;
            /**
             * menuName and useTime have getters only, unlike userCode and userName, which also
             * have setters.
             */
            private String menuName;
            /**
             * Raw time text; no date parsing happens here, so callers convert it themselves.
             */
            private String useTime;

            public String getUserCode() {
                return userCode;
            }

            public String getUserName() {
                return userName;
            }

            public String getMenuName() {
                return menuName;
            }

            public String getUseTime() {
                return useTime;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}

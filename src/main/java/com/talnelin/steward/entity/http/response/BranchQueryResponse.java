/*
 * Holds a list of code and name pairs two levels down. The response's data is a DataBeanX whose
 * own data is the list, so callers read getData().getData() and must check each level for null.
 */
package com.talnelin.steward.entity.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * 网点查询
 */
public class BranchQueryResponse extends SubscriptionBaseResponse {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Only a holder for the list, so an absent list leaves this object present but its data null.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Implements Serializable, so single entries can go through Java serialization on their
         * own, which the outer wrappers cannot.
         */
        public static class DataBean implements Serializable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

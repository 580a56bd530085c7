/*
 * Reads the role reply as nested plain classes: the outer status, then DataBean with one list per
 * role kind, each entry a status and a description. FinanceRoleBean adds no members, so entries of
 * both lists are read the same way.
 */
package com.talnelin.nim.entity.http.response;

import java.util.List;

/**
 * The customer-service and finance roles of an IM account; a role with status 1 is held.
 */
public class GetRoleByAccidResponse {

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
        /**
         * Either list may be null when absent, so check it before iterating; an empty list holds
         * no roles of that kind.
         */
        private List<CustServiceRoleBean> custServiceRole;
        private List<FinanceRoleBean> financeRole;

        public List<CustServiceRoleBean> getCustServiceRole() {
            return custServiceRole;
        }

        public List<FinanceRoleBean> getFinanceRole() {
            return financeRole;
        }

        public static class CustServiceRoleBean {
            private int status;
            private String desc;

            public int getStatus() {
                return status;
            }

            public String getDesc() {
                return desc;
            }
        }

        /** Read like a customer-service role. */
        public static class FinanceRoleBean extends CustServiceRoleBean {
        }
    }
}

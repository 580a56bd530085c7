/*
 * Account management list response: the shared base response fields plus a data object that wraps
 * objLst, with one ObjLstBean per account.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

/**
 * 账户管理列表，status为20000表示成功
 */
public class AccountManageResponse extends SubscriptionBaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ObjLstBean> objLst;

        public List<ObjLstBean> getObjLst() {
            return objLst;
        }

        /**
         * One account row. userType, empBalance and empWarningFee are boxed types, so a missing
         * value stays null, and unboxing it straight into an int or double throws
         * NullPointerException.
         */
        public static class ObjLstBean {
            private String code;
            private String name;
            private Integer userType;
            /**
             * inService is a string rather than a boolean, so callers have to compare its text.
             */
            private String inService;
            private Double empBalance;
            private Double empWarningFee;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public Integer getUserType() {
                return userType;
            }

            public String getInService() {
                return inService;
            }

            public Double getEmpBalance() {
                return empBalance;
            }

            public Double getEmpWarningFee() {
                return empWarningFee;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setEmpBalance(Double empBalance) {
                this.empBalance = empBalance;
            }
        }
    }
}

/*
 * Models the withdrawal-record response in three levels: an outer status, message and data; the
 * data with account, name and the list rm; and RmBean, one record per list entry. Callers reach
 * the records through getData().getRm(). Every getter returns its field as set, so data, the list
 * and each record field are null when unset, and rm may be empty. Only RmBean is Serializable, so
 * a single record can be passed on by itself while the enclosing objects cannot.
 */
package com.talnelin.steward.entity.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * @description 提现记录响应类
 *
 */
public class WithdrawRecordResponse {

    private DataBean data;
    private String message;
    /**
     * status is an int and message is free text; nothing here maps the number to a meaning, so
     * callers decide which values count as success.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class DataBean {

        private String account;
        private String name;
        /**
         * Declared as List, so any implementation may be set. getRm returns this same list, so
         * changes made through it affect this object.
         */
        private List<RmBean> rm;

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public List<RmBean> getRm() {
            return rm;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRm(List<RmBean> rm) {
            this.rm = rm;
        }

        /**
         * Every field is a String or an int, so Java serialization of a record needs no other
         * Serializable class.
         */
        public static class RmBean implements Serializable {

            private String account_number;
            /**
             * The amount is text and nothing here parses or rounds it. Arithmetic needs a
             * conversion such as new BigDecimal(apply_amount), which throws on null or non-numeric
             * text.
             */
            private String apply_amount;
            private String apply_employee_name;
            private String apply_employee_no;
            /**
             * Times and status are kept as strings exactly as received, with no format check.
             */
            private String apply_time;
            private String audit_time;
            private String memobh;
            private String org_code;
            private String org_name;
            private String pay_type;
            private String status;
            /**
             * total_size is a field of each record rather than of the list, so each record holds
             * its own value; it reads 0 if never set.
             */
            private int total_size;
            private String withdraw_no;

            public String getAccount_number() {
                return account_number;
            }

            public String getApply_amount() {
                return apply_amount;
            }

            public String getApply_employee_name() {
                return apply_employee_name;
            }

            public String getApply_employee_no() {
                return apply_employee_no;
            }

            public String getApply_time() {
                return apply_time;
            }

            public String getAudit_time() {
                return audit_time;
            }

            public String getMemobh() {
                return memobh;
            }

            public String getOrg_code() {
                return org_code;
            }

            public String getOrg_name() {
                return org_name;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getStatus() {
                return status;
            }

            public int getTotal_size() {
                return total_size;
            }

            public String getWithdraw_no() {
                return withdraw_no;
            }

            public void setAccount_number(String account_number) {
                this.account_number = account_number;
            }

            public void setApply_amount(String apply_amount) {
                this.apply_amount = apply_amount;
            }

            public void setApply_employee_name(String apply_employee_name) {
                this.apply_employee_name = apply_employee_name;
            }

            public void setApply_employee_no(String apply_employee_no) {
                this.apply_employee_no = apply_employee_no;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public void setAudit_time(String audit_time) {
                this.audit_time = audit_time;
            }

            public void setMemobh(String memobh) {
                this.memobh = memobh;
            }

            public void setOrg_code(String org_code) {
                this.org_code = org_code;
            }

            public void setOrg_name(String org_name) {
                this.org_name = org_name;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTotal_size(int total_size) {
                this.total_size = total_size;
            }

            public void setWithdraw_no(String withdraw_no) {
                this.withdraw_no = withdraw_no;
            }
        }
    }
}

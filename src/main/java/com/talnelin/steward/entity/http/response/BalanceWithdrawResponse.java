/*
 * Response to a balance withdrawal: a status, a message and a DataBean holding an account, a name
 * and an rm record with bank, organisation and sub-result details plus a remaining amount. All
 * three levels are plain mutable beans whose getters and setters store and return values
 * unchanged. A null anywhere on the data-to-rm path must therefore be checked by the caller.
 */
package com.talnelin.steward.entity.http.response;

public class BalanceWithdrawResponse {

    private DataBean data;
    private String message;
    /**
     * Primitive int, so a reply without a status reads 0 rather than null.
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
     * Static nested class, so it can be created without a BalanceWithdrawResponse instance.
     */
    public static class DataBean {

        private String account;
        private String name;
        /**
         * May be null; getRm returns it as stored, so callers reaching surplusMoney must check it
         * first.
         */
        private RmBean rm;

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public RmBean getRm() {
            return rm;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRm(RmBean rm) {
            this.rm = rm;
        }

        public static class RmBean {
             /**
              * Starts at 0.0, which is also Java's default for a double field, so an absent amount
              * and a real zero look the same. Being a binary double, decimal amounts such as 0.1
              * are not held exactly.
              */
             private double surplusMoney = 0.0d;

            /**
             * Field names keep their underscores, and the accessors repeat them
             * (getAccount_number, setAccount_number), so renaming a field means renaming its
             * accessor pair too.
             */
            private String account_number;
            private String apply_no;
            private String bank_full_name;
            private String contact_number;
            private String householder;
            private String org_code;
            private String org_name;
            /**
             * sub_code and sub_message are kept as raw strings; nothing here interprets them.
             */
            private String sub_code;
            private String sub_message;

            public String getAccount_number() {
                return account_number;
            }

            public String getApply_no() {
                return apply_no;
            }

            public String getBank_full_name() {
                return bank_full_name;
            }

            public String getContact_number() {
                return contact_number;
            }

            public String getHouseholder() {
                return householder;
            }

            public String getOrg_code() {
                return org_code;
            }

            public String getOrg_name() {
                return org_name;
            }

            public String getSub_code() {
                return sub_code;
            }

            public String getSub_message() {
                return sub_message;
            }

            public void setAccount_number(String account_number) {
                this.account_number = account_number;
            }

            public void setApply_no(String apply_no) {
                this.apply_no = apply_no;
            }

            public void setBank_full_name(String bank_full_name) {
                this.bank_full_name = bank_full_name;
            }

            public void setContact_number(String contact_number) {
                this.contact_number = contact_number;
            }

            public void setHouseholder(String householder) {
                this.householder = householder;
            }

            public void setOrg_code(String org_code) {
                this.org_code = org_code;
            }

            public void setOrg_name(String org_name) {
                this.org_name = org_name;
            }

            public void setSub_code(String sub_code) {
                this.sub_code = sub_code;
            }

            public void setSub_message(String sub_message) {
                this.sub_message = sub_message;
            }

            public double getSurplusMoney() {
                return surplusMoney;
            }

            public void setSurplusMoney(double surplusMoney) {
                this.surplusMoney = surplusMoney;
            }
        }
    }
}

/*
 * Wraps one record in rm made of nineteen public String fields. These include amount, the
 * cancle-prefixed customer, org, status and type fields, times, operator and user identities, and
 * request and response details.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;

public class CheckBalanceCancelBean implements Serializable {

    public CheckBalanceCancelRmBean rm;

    /**
     * This is a non-static inner class, so it is created through an outer CheckBalanceCancelBean
     * and keeps a reference to it.
     */
    public class CheckBalanceCancelRmBean implements Serializable {

        public String amount;
        public String cancleAllotCode;
        public String cancleCustomerCode;
        public String cancleCustomerName;
        public String cancleOrgCode;
        public String cancleOrgName;
        public String cancleOrgType;
        public String cancleStatus;
        public String cancleType;
        public String memo;
        public String modifyTime;
        public String operatorCode;
        public String operatorTime;
        public String requestNum;
        public String responseDesc;
        public String serviceCode;
        public String terraceCode;
        public String userCode;
        public String userName;
    }
}

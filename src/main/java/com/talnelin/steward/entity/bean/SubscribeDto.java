/*
 * Carries account and subscription settings as a mutable bean with no logic beyond accessors.
 * These cover balances, freeze state, warehouse, alarm thresholds and the offered payment options.
 * Money fields use BigDecimal, other numbers are boxed and read as null when absent, and
 * payTypeList holds OptionObjectPair entries. Two transient name fields keep only values set in
 * memory.
 */
package com.talnelin.steward.entity.bean;

import java.math.BigDecimal;
import java.util.List;

public class SubscribeDto {
    /**
     * Public String constants whose text equals their names. Nothing in this class reads them, so
     * any matching against payment keys happens in callers.
     */
    public final static String PAYT00 = "PAYT00";
    public final static String PAYT05 = "PAYT05";
    public final static String PAYT06 = "PAYT06";

    /**
     * BigDecimal keeps amounts exact. Compare these with compareTo rather than equals, because
     * equals also checks scale, so 2.0 and 2.00 differ under equals.
     */
    private BigDecimal balance;//账户余额
    private String balanceCenterCode;//结算中心编号
    private String balanceCenterName;//结算中心名称
    private BigDecimal freezeAmount;//冻结金额
    private String freezeStatus;//冻结状态
    /**
     * Stored as set. This class does not derive validBalance from balance or freezeAmount, so the
     * three can disagree.
     */
    private BigDecimal validBalance;//有效余额
    private String whCode;//仓库编号
    private String whName;//仓库名称
    private Integer alarmDays;//预警提醒天数
    private BigDecimal firstAlarmAmount;//第一次通知金额
    private Integer closeTakeDay;//车控时长
    private String subscribeCode;//订购码
    /**
     * Boxed Short, null when unset. Compare it through shortValue or equals, because == between
     * two Short objects tests identity.
     */
    private Short continueSubscribe;//0：不可连续订购

    /**
     * alertMessage, errorMessage and markMessage are independent strings, and none is set from
     * another here.
     */
    private String alertMessage;//前端提示
    private String errorMessage;
    private String markMessage;
    private String orgType;//机构类型
    /**
     * Serializers that honour the transient modifier skip these two fields. They therefore hold
     * only what the setters put in memory.
     */
    private transient String mNameb;
    private transient String mNameDzb;

    /**
     * Null until setPayTypeList is called. The getter returns the stored list itself, so edits
     * through it change this object.
     */
    private List<OptionObjectPair> payTypeList;

    public String getmNameDzb() {
        return mNameDzb;
    }

    public void setmNameDzb(String mNameDzb) {
        this.mNameDzb = mNameDzb;
    }

    public String getmNameb() {
        return mNameb;
    }

    public void setmNameb(String mNameb) {
        this.mNameb = mNameb;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public List<OptionObjectPair> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<OptionObjectPair> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public String getMarkMessage() {
        return markMessage;
    }

    public void setMarkMessage(String markMessage) {
        this.markMessage = markMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getBalanceCenterCode() {
        return balanceCenterCode;
    }

    public void setBalanceCenterCode(String balanceCenterCode) {
        this.balanceCenterCode = balanceCenterCode;
    }

    public String getBalanceCenterName() {
        return balanceCenterName;
    }

    public void setBalanceCenterName(String balanceCenterName) {
        this.balanceCenterName = balanceCenterName;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public String getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(String freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public BigDecimal getValidBalance() {
        return validBalance;
    }

    public void setValidBalance(BigDecimal validBalance) {
        this.validBalance = validBalance;
    }

    public String getWhCode() {
        return whCode;
    }

    public void setWhCode(String whCode) {
        this.whCode = whCode;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public Integer getAlarmDays() {
        return alarmDays;
    }

    public void setAlarmDays(Integer alarmDays) {
        this.alarmDays = alarmDays;
    }

    public BigDecimal getFirstAlarmAmount() {
        return firstAlarmAmount;
    }

    public void setFirstAlarmAmount(BigDecimal firstAlarmAmount) {
        this.firstAlarmAmount = firstAlarmAmount;
    }

    public Integer getCloseTakeDay() {
        return closeTakeDay;
    }

    public void setCloseTakeDay(Integer closeTakeDay) {
        this.closeTakeDay = closeTakeDay;
    }

    public String getSubscribeCode() {
        return subscribeCode;
    }

    public void setSubscribeCode(String subscribeCode) {
        this.subscribeCode = subscribeCode;
    }

    public Short getContinueSubscribe() {
        return continueSubscribe;
    }

    public void setContinueSubscribe(Short continueSubscribe) {
        this.continueSubscribe = continueSubscribe;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }


    /**
     * 网点支付方式
     */

    public static class OptionObjectPair {
        /**
         * One payment option made of three strings. equals and hashCode are not overridden, so two
         * pairs with the same key are still distinct to List.contains or a HashSet.
         */
        private String extend;
        private String key;
        private String value;

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}

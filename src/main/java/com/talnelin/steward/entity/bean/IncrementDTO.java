/*
 * Describes one value-added charge, with a type code and name, an amount, a currency and a remark.
 * It is a plain bean with no checks, so the amount and code are stored and returned unchanged.
 */
package com.talnelin.steward.entity.bean;

/**
 * 超重、保价超重数据类
 */
public class IncrementDTO {

    /**
     * Free text; this class does not check it against the amount or any currency list.
     */
    private String currency;

    /**
     * 增值类型金额
     */
    private Double incrementAmt;

    /**
     * 增值类型
     */
    private String incrementCode;

    private String incrementName;

    private String remark;

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns null when no amount was set, so unboxing it into a double would throw.
     */
    public Double getIncrementAmt() {
        return incrementAmt;
    }

    /**
     * Returned as stored; this class does not map codes to names.
     */
    public String getIncrementCode() {
        return incrementCode;
    }

    public String getIncrementName() {
        return incrementName;
    }

    public String getRemark() {
        return remark;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIncrementAmt(Double incrementAmt) {
        this.incrementAmt = incrementAmt;
    }

    public void setIncrementCode(String incrementCode) {
        this.incrementCode = incrementCode;
    }

    public void setIncrementName(String incrementName) {
        this.incrementName = incrementName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

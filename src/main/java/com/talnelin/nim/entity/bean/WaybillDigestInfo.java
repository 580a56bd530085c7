/*
 * A summary of one waybill: sender, receiver, three branches and four amounts. Some fields have
 * setters and can change after the object is built, such as the receiver's name, phone and
 * address, the sender's name and address, the source branch code, dfFee and dsAmt; the rest,
 * including the sender's phone and the destination and delivery branches, are only read through
 * getters.
 */
package com.talnelin.nim.entity.bean;

/**
 * 运单摘要：收寄件人、始发/目的/派送网点、重量与费用（元）
 */
public class WaybillDigestInfo {
    private String expType;
    private String senderName;
    private String senderTel;
    private String senderDetailAddress;
    private String receiverName;
    private String receiverTel;
    private String receiverDetailAddress;
    /**
     * Each branch is a code and name pair; only sourceOrgCode has a setter, so changing it leaves
     * sourceOrgName as it was and the two can then disagree.
     */
    private String sourceOrgCode;
    private String sourceOrgName;
    private String desOrgCode;
    private String desOrgName;
    private String deliveryOrgCode;
    private String deliveryOrgName;
    /**
     * collectWeight is kept as text, so a weight must be parsed before it is compared or summed.
     */
    private String collectWeight;
    /**
     * The amounts are boxed Double, null when unset, so unboxing one throws NullPointerException;
     * being binary floating point, 0.1 + 0.2 gives 0.30000000000000004, so round to two places
     * before showing yuan.
     */
    private Double dfFee;
    private Double dsAmt;
    private Double assuranceAmt;
    private Double customerTransferFee;

    public String getExpType() {
        return expType;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderTel() {
        return senderTel;
    }

    public String getSenderDetailAddress() {
        return senderDetailAddress;
    }

    public void setSenderDetailAddress(String senderDetailAddress) {
        this.senderDetailAddress = senderDetailAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public String getSourceOrgCode() {
        return sourceOrgCode;
    }

    public void setSourceOrgCode(String sourceOrgCode) {
        this.sourceOrgCode = sourceOrgCode;
    }

    public String getSourceOrgName() {
        return sourceOrgName;
    }

    public String getDesOrgCode() {
        return desOrgCode;
    }

    public String getDesOrgName() {
        return desOrgName;
    }

    public String getDeliveryOrgCode() {
        return deliveryOrgCode;
    }

    public String getDeliveryOrgName() {
        return deliveryOrgName;
    }

    public String getCollectWeight() {
        return collectWeight;
    }

    public Double getDfFee() {
        return dfFee;
    }

    public void setDfFee(Double dfFee) {
        this.dfFee = dfFee;
    }

    public Double getDsAmt() {
        return dsAmt;
    }

    public void setDsAmt(Double dsAmt) {
        this.dsAmt = dsAmt;
    }

    public Double getAssuranceAmt() {
        return assuranceAmt;
    }

    public Double getCustomerTransferFee() {
        return customerTransferFee;
    }
}

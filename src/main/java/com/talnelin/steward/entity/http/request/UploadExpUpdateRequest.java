/*
 * Mutable holder for the data of an upload: waybill number, creation time and user, device type,
 * fee amounts, entered weight, package quantity, sender and receiver details, and source, current
 * and destination organization codes. Unlike its sibling request classes, it keeps createTime as a
 * Date and dfFee and dsAmt as boxed Double, while weight and quantity stay as strings. Accessors
 * store and return values without checks.
 */
package com.talnelin.steward.entity.http.request;

import java.util.Date;

public class UploadExpUpdateRequest {

    private String createTerminal;
    /**
     * java.util.Date is mutable, and both setter and getter pass the same reference. Calling
     * setTime on the returned Date therefore changes the time held by this request.
     */
    private Date createTime;
    private String createUserCode;
    private String createUserName;
    private String destOrgCode;
    private String destOrgName;
    private String deviceType;
    /**
     * A boxed Double is null until set. Assigning getDfFee() to a primitive double while it is
     * unset throws NullPointerException, and dsAmt behaves the same way.
     */
    private Double dfFee;
    private Double dsAmt;
    private String expType;
    /**
     * The weight stays text even though the fee fields are numeric, so parsing it is up to the
     * reader.
     */
    private String inputWeight;
    private String orgCode;
    private String orgType;
    /**
     * The package-count field is a String, so values like "3" or "" are stored unchanged.
     */
    private String pkgQtyv;
    private String receiverDetailAddress;
    private String receiverName;
    private String receiverTel;
    /**
     * The sender has only this field and a detail address, while the receiver has separate name,
     * tel and address fields.
     */
    private String sender;
    private String senderDetailAddress;
    /**
     * sourceOrgCode, orgCode and destOrgCode are three separate codes, each set on its own; none
     * is derived from another.
     */
    private String sourceOrgCode;
    private String threeCode;
    private String waybillNo;

    public String getCreateTerminal() {
        return createTerminal;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateUserCode() {
        return createUserCode;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDestOrgCode() {
        return destOrgCode;
    }

    public String getDestOrgName() {
        return destOrgName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * May return null when no fee was set; callers should check before unboxing.
     */
    public Double getDfFee() {
        return dfFee;
    }

    public Double getDsAmt() {
        return dsAmt;
    }

    public String getExpType() {
        return expType;
    }

    public String getInputWeight() {
        return inputWeight;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getPkgQtyv() {
        return pkgQtyv;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderDetailAddress() {
        return senderDetailAddress;
    }

    public String getSourceOrgCode() {
        return sourceOrgCode;
    }

    public String getThreeCode() {
        return threeCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setCreateTerminal(String createTerminal) {
        this.createTerminal = createTerminal;
    }

    /**
     * Keeps the caller's Date object instead of copying it, so later changes to that object show
     * through getCreateTime.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDestOrgCode(String destOrgCode) {
        this.destOrgCode = destOrgCode;
    }

    public void setDestOrgName(String destOrgName) {
        this.destOrgName = destOrgName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDfFee(Double dfFee) {
        this.dfFee = dfFee;
    }

    public void setDsAmt(Double dsAmt) {
        this.dsAmt = dsAmt;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public void setInputWeight(String inputWeight) {
        this.inputWeight = inputWeight;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setPkgQtyv(String pkgQtyv) {
        this.pkgQtyv = pkgQtyv;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderDetailAddress(String senderDetailAddress) {
        this.senderDetailAddress = senderDetailAddress;
    }

    public void setSourceOrgCode(String sourceOrgCode) {
        this.sourceOrgCode = sourceOrgCode;
    }

    public void setThreeCode(String threeCode) {
        this.threeCode = threeCode;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

/*
 * Mutable holder for the data of an upload: waybill number, amount and amount type, entered
 * weight, creating user and terminal, sender and receiver details, and current and destination
 * organization. Every field is a String, so amount, weight and creation time travel as text and
 * are never parsed here. Setters store their argument without checks, and unset fields stay null.
 */
package com.talnelin.steward.entity.http.request;

public class UploadExpReturnRequest {

    /**
     * Stored as text; a value like "12.50" is kept exactly as written, with no rounding or numeric
     * check. amountType is a separate field, and setting one does not set the other.
     */
    private String amount;
    private String amountType;
    private String createTerminal;
    /**
     * Held as a String here, whereas UploadExpUpdateRequest holds a Date, so callers of this class
     * format the time themselves.
     */
    private String createTime;
    private String createUserCode;
    private String createUserName;
    private String customerName;
    /**
     * The destination pair is independent of orgCode and orgName below. Setting one pair fills
     * nothing in the other.
     */
    private String destOrgCode;
    private String destOrgName;
    private String empName;
    /**
     * The weight is text; no unit or number format is fixed by this class.
     */
    private String inputWeight;
    private String orgCode;
    private String orgName;
    /**
     * Accepts any string; no set of organization types is checked.
     */
    private String orgType;
    private String receiverDetailAddress;
    private String receiverName;
    /**
     * The receiver phone is kept as entered, with no format check.
     */
    private String receiverTel;
    private String senderDetailAddress;
    private String senderName;
    private String threeCode;
    /**
     * The waybill number is plain text and is not validated or trimmed.
     */
    private String waybillNo;

    public String getAmount() {
        return amount;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getCreateTerminal() {
        return createTerminal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserCode() {
        return createUserCode;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDestOrgCode() {
        return destOrgCode;
    }

    public String getDestOrgName() {
        return destOrgName;
    }

    public String getEmpName() {
        return empName;
    }

    public String getInputWeight() {
        return inputWeight;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgType() {
        return orgType;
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

    public String getSenderDetailAddress() {
        return senderDetailAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getThreeCode() {
        return threeCode;
    }

    /**
     * Returns the stored string as is, or null if setWaybillNo was never called.
     */
    public String getWaybillNo() {
        return waybillNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setCreateTerminal(String createTerminal) {
        this.createTerminal = createTerminal;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDestOrgCode(String destOrgCode) {
        this.destOrgCode = destOrgCode;
    }

    public void setDestOrgName(String destOrgName) {
        this.destOrgName = destOrgName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setInputWeight(String inputWeight) {
        this.inputWeight = inputWeight;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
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

    public void setSenderDetailAddress(String senderDetailAddress) {
        this.senderDetailAddress = senderDetailAddress;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setThreeCode(String threeCode) {
        this.threeCode = threeCode;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

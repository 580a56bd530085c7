/*
 * Holds the values printed on an express waybill: waybill and original waybill numbers, sender and
 * receiver names, phones, addresses and organizations, amount and its type, express and promise
 * types, return reason, courier name and printing branch. Every member is a plain field with a
 * getter and setter. None of them validates, trims or derives anything, so whatever is set is
 * exactly what a caller reads back. CorrectWaybillBean extends this class, so changes here reach
 * both types.
 */
package com.talnelin.pda.printer.bean;

import com.talnelin.pda.printer.print.PrintManager;

import java.io.Serializable;

/**
 * 快递面单上所需参数
 */

public class ReturnWaybillBean implements Serializable {
    private String waybillNo;
    private String sendOrgName;
    private String sendOrgCode;
    private String sendAddress;
    private String threeCode;
    private String retentionCode;
    /**
     * Both flags start false and stay false unless their setters are called with true.
     */
    private boolean privateWaybill = false;
    private boolean printModelType = false;
    private String customerName;
    private String sellerName;
    private String sendName;
    private String sendPhone;
    private String receiveOrgName;
    private String receiveAddress;
    private String receiveName;
    private String receivePhone;
    /**
     * The amount is kept as text, and its PrintManager.AmountType is set separately. Nothing here
     * checks that the two agree or that either one is set.
     */
    private String amount;
    private PrintManager.AmountType amountType;

    /**
     * Defaults to 0 when never set, and no range of values is enforced here.
     */
    private int promiseType;
    /**
     * Like amountType, this stays null until setExpressType is called.
     */
    private PrintManager.ExpressType expressType;
    private String reasonForReturn;//退货原因
    private String empName;//快递员名称

    /**
     * Leaves every field at its default: null for the strings and PrintManager types, false for
     * the flags and 0 for promiseType. CorrectWaybillBean declares no constructor, so its implicit
     * one calls this.
     */
    public ReturnWaybillBean() {

    }

    public String getAmount() {
        return amount;
    }


    public PrintManager.AmountType getAmountType() {
        return amountType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmpName() {
        return empName;
    }

    public PrintManager.ExpressType getExpressType() {
        return expressType;
    }

    /**
     * Reads a field declared at the end of the class. Java lets methods use fields declared later,
     * so the order of declarations has no effect.
     */
    public String getOriginalWaybillNo() {
        return originalWaybillNo;
    }

    public String getPrintBranchCode() {
        return printBranchCode;
    }

    public String getPrintBranchName() {
        return printBranchName;
    }

    /**
     * Named get rather than is, unlike isPrivateWaybill, so callers must use getPrintModelType for
     * this flag.
     */
    public boolean getPrintModelType() {
        return printModelType;
    }

    public int getPromiseType() {
        return promiseType;
    }

    public String getReasonForReturn() {
        return reasonForReturn;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRetentionCode() {
        return retentionCode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public String getSendName() {
        return sendName;
    }

    public String getSendOrgCode() {
        return sendOrgCode;
    }

    public String getSendOrgName() {
        return sendOrgName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public String getThreeCode() {
        return threeCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public boolean isPrivateWaybill() {
        return privateWaybill;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountType(PrintManager.AmountType amountType) {
        this.amountType = amountType;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    /**
     * Passing null puts the field back into its unset state.
     */
    public void setExpressType(PrintManager.ExpressType expressType) {
        this.expressType = expressType;
    }

    /**
     * originalWaybillNo is separate from waybillNo: setting one never changes the other.
     */
    public void setOriginalWaybillNo(String originalWaybillNo) {
        this.originalWaybillNo = originalWaybillNo;
    }

    public void setPrintBranchCode(String printBranchCode) {
        this.printBranchCode = printBranchCode;
    }

    public void setPrintBranchName(String printBranchName) {
        this.printBranchName = printBranchName;
    }

    public void setPrintModelType(boolean printModelType) {
        this.printModelType = printModelType;
    }

    public void setPrivateWaybill(boolean privateWaybill) {
        this.privateWaybill = privateWaybill;
    }

    public void setPromiseType(int promiseType) {
        this.promiseType = promiseType;
    }

    public void setReasonForReturn(String reasonForReturn) {
        this.reasonForReturn = reasonForReturn;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setRetentionCode(String retentionCode) {
        this.retentionCode = retentionCode;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setSendOrgCode(String sendOrgCode) {
        this.sendOrgCode = sendOrgCode;
    }

    public void setSendOrgName(String sendOrgName) {
        this.sendOrgName = sendOrgName;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public void setThreeCode(String threeCode) {
        this.threeCode = threeCode;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * 原单号
     */
    private String originalWaybillNo;
    /**
     * 打印网点
     */
    private String printBranchName;
    /**
     * 打印网点代码
     */
    private String printBranchCode;

}

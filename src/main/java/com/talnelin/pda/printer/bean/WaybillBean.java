/*
 * Holds the values for one label as serializable fields. Money values such as amount, increments,
 * couPonAmount and totalFreight are kept as preformatted Strings. Beside them sits isPrintAmount,
 * a boolean that defaults to false. The four PrintManager-typed fields are null until set.
 */
package com.talnelin.pda.printer.bean;

import com.talnelin.pda.printer.print.PrintManager;

import java.io.Serializable;

/**
 * 驿站面单（LABEL_TYPE_YZ_1 / YZ_3）上所需参数
 */
public class WaybillBean implements Serializable {
    /**
     * waybillNo and orderNo are separate fields; nothing here links them.
     */
    private String waybillNo;
    private String orderNo;
    private String threeCode;
    /**
     * sendOrgCode is its own field here; CanDanWaybillBean and UnassuredWaybillBean call theirs
     * orgCode.
     */
    private String sendOrgCode;
    private String receiveName;
    private String receiveMobile;
    private String receiveAddress;
    private String senderName;
    private String senderMobile;
    private String senderAddress;
    private String goodsName;
    /**
     * Weight is text, not a number.
     */
    private String weight;
    /**
     * number is a primitive int, so an unset count reads as 0.
     */
    private int number;
    private String amount;
    private String increments;
    private String couPonAmount;
    private String totalFreight;
    /**
     * Defaults to false, and its getter is named getIsPrintAmount rather than the isPrintAmount
     * form.
     */
    private boolean isPrintAmount;
    private String remark;
    /**
     * logo is an int that reads 0 when never set.
     */
    private int logo;
    /**
     * amountType, expressType, promiseType and userInfoType come from PrintManager and must be
     * serializable for the bean to serialize.
     */
    private PrintManager.AmountType amountType;
    private PrintManager.ExpressType expressType;
    /**
     * promiseType is a PrintManager.PromiseType here, whereas CanDanWaybillBean keeps an int.
     */
    private PrintManager.PromiseType promiseType;
    private PrintManager.UserInfoType userInfoType;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getThreeCode() {
        return threeCode;
    }

    public void setThreeCode(String threeCode) {
        this.threeCode = threeCode;
    }

    public String getSendOrgCode() {
        return sendOrgCode;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * amount is returned exactly as set; no currency or decimal formatting is applied here.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIncrements() {
        return increments;
    }

    public String getCouPonAmount() {
        return couPonAmount;
    }

    public String getTotalFreight() {
        return totalFreight;
    }

    public boolean getIsPrintAmount() {
        return isPrintAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    /**
     * Returns null until setAmountType is called.
     */
    public PrintManager.AmountType getAmountType() {
        return amountType;
    }

    public void setAmountType(PrintManager.AmountType amountType) {
        this.amountType = amountType;
    }

    public PrintManager.ExpressType getExpressType() {
        return expressType;
    }

    public void setExpressType(PrintManager.ExpressType expressType) {
        this.expressType = expressType;
    }

    public PrintManager.PromiseType getPromiseType() {
        return promiseType;
    }

    public void setPromiseType(PrintManager.PromiseType promiseType) {
        this.promiseType = promiseType;
    }

    public PrintManager.UserInfoType getUserInfoType() {
        return userInfoType;
    }
}

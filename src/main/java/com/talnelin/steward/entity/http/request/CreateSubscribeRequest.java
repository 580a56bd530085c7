/*
 * Carries the parameters for confirming a material order: the selected items, totals for specs,
 * quantity and fee, the fee to pay with its payment method, the balance center and warehouse
 * code-and-name pairs, a subscribe code, the orderer's phone number and a memo. Every numeric
 * field is boxed, so it is null until set.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.SubscribeMatItemDto;

import java.util.List;

/**
 * 确认下单接口参数
 */
public class CreateSubscribeRequest {

    /**
     * The totals are filled in by the caller; nothing here sums them from selMaterialList, so they
     * can disagree with the items.
     */
    private Integer allSpecQty;
    /**
     * Fees are boxed Doubles, so an unset fee is null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Double allSubscribeFee;
    private Integer allSubscribeQty;
    /**
     * Codes and names come as separate pairs, and setting a code does not update its name.
     */
    private String balanceCenterCode;
    private String balanceCenterName;
    private String memo;
    private Double payFee;
    private String payType;
    /**
     * The setter stores the caller's list itself, so later changes to that list show in this
     * request.
     */
    private List<SubscribeMatItemDto> selMaterialList;
    private String subscribeCode;
    private String subscribeUserTel;
    private String whCode;
    private String whName;

    public Integer getAllSpecQty() {
        return allSpecQty;
    }

    public Double getAllSubscribeFee() {
        return allSubscribeFee;
    }

    public Integer getAllSubscribeQty() {
        return allSubscribeQty;
    }

    public String getBalanceCenterCode() {
        return balanceCenterCode;
    }

    public String getBalanceCenterName() {
        return balanceCenterName;
    }

    public String getMemo() {
        return memo;
    }

    public Double getPayFee() {
        return payFee;
    }

    public String getPayType() {
        return payType;
    }

    public List<SubscribeMatItemDto> getSelMaterialList() {
        return selMaterialList;
    }

    public String getSubscribeCode() {
        return subscribeCode;
    }

    public String getSubscribeUserTel() {
        return subscribeUserTel;
    }

    public String getWhCode() {
        return whCode;
    }

    public String getWhName() {
        return whName;
    }

    public void setAllSpecQty(Integer allSpecQty) {
        this.allSpecQty = allSpecQty;
    }

    public void setAllSubscribeFee(Double allSubscribeFee) {
        this.allSubscribeFee = allSubscribeFee;
    }

    public void setAllSubscribeQty(Integer allSubscribeQty) {
        this.allSubscribeQty = allSubscribeQty;
    }

    public void setBalanceCenterCode(String balanceCenterCode) {
        this.balanceCenterCode = balanceCenterCode;
    }

    public void setBalanceCenterName(String balanceCenterName) {
        this.balanceCenterName = balanceCenterName;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPayFee(Double payFee) {
        this.payFee = payFee;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSelMaterialList(List<SubscribeMatItemDto> selMaterialList) {
        this.selMaterialList = selMaterialList;
    }

    public void setSubscribeCode(String subscribeCode) {
        this.subscribeCode = subscribeCode;
    }

    public void setSubscribeUserTel(String subscribeUserTel) {
        this.subscribeUserTel = subscribeUserTel;
    }

    public void setWhCode(String whCode) {
        this.whCode = whCode;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

}

/*
 * Holds the data for one shipment as mutable properties: goods name, count and weight, receiver
 * and sender contact and address parts, registering station and user, and a remark. Goods count
 * and weight are primitives, so they default to 0 and 0.0 and can never be null, while every other
 * field is a string that stays null until set. Accessors pass values through unchanged, and
 * nothing here validates phone numbers, checks weight ranges or joins address parts.
 */
package com.talnelin.steward.entity.bean;

/**
 * 寄件信息
 */

public class Order {
    private String goodsName;
    /**
     * Primitive int, so an unset count reads as 0, and callers cannot tell an unset count from an
     * explicit zero.
     */
    private int goodsNumber;
    /**
     * Primitive double with no unit recorded in the class, reading 0.0 when never set.
     */
    private double goodsWeight;
    /**
     * Free-text address line kept apart from the province and city fields, and nothing here
     * combines them into one address.
     */
    private String receiverAddress;
    private String receiverCity;
    private String receiverName;
    /**
     * Phone number held as a string, so leading zeros and separators are kept as entered.
     */
    private String receiverPhone;
    /**
     * Province, city and address for the receiver mirror the sender fields below, and each is set
     * on its own.
     */
    private String receiverProv;
    /**
     * Registering station code, user code and user name are three independent strings, and nothing
     * here checks that they belong together.
     */
    private String registerStationCode;
    private String registerUserCode;
    private String registerUserName;
    /**
     * Free text with no length limit or format enforced by this class.
     */
    private String remark;
    private String senderAddress;
    private String senderCity;
    private String senderName;
    private String senderPhone;
    private String senderProv;

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverProv() {
        return receiverProv;
    }

    public String getRegisterStationCode() {
        return registerStationCode;
    }

    public String getRegisterUserCode() {
        return registerUserCode;
    }

    public String getRegisterUserName() {
        return registerUserName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getSenderProv() {
        return senderProv;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverProv(String receiverProv) {
        this.receiverProv = receiverProv;
    }

    public void setRegisterStationCode(String registerStationCode) {
        this.registerStationCode = registerStationCode;
    }

    public void setRegisterUserCode(String registerUserCode) {
        this.registerUserCode = registerUserCode;
    }

    public void setRegisterUserName(String registerUserName) {
        this.registerUserName = registerUserName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setSenderProv(String senderProv) {
        this.senderProv = senderProv;
    }

}

/*
 * Holds the values for one query label as plain serializable fields with getters and setters. It
 * does no formatting or checking, so each value reaches its reader exactly as set. Unset
 * references stay null, while number and promiseType stay 0. Being Serializable lets it be the
 * data of a BasePrintBean, whose serialization fails at runtime if its data cannot be serialized.
 */
package com.talnelin.pda.printer.bean;

import com.talnelin.pda.printer.print.PrintManager;

import java.io.Serializable;

/**
 * 查单面单（LABEL_TYPE_CAN_DAN_QUERY）上所需参数
 */
public class CanDanWaybillBean implements Serializable {
    /**
     * A field of its own, separate from BasePrintBean's waybillNo; nothing here links the two.
     */
    private String waybillNo;
    private String threeCode;
    private String orgCode;
    private String receiveName;
    private String receiveMobile;
    private String receiveAddress;
    private String streetAddress;
    private String senderName;
    private String senderMobile;
    private String senderAddress;
    private String goodsName;
    /**
     * Weight is kept as text, so any rounding or unit is applied before it is set.
     */
    private String weight;
    /**
     * A primitive, so an unset count reads as 0, not null.
     */
    private int number;
    /**
     * A boxed Double, unlike number, so null can mean no value; goodsValue and arriveFreight both
     * read back null when never set.
     */
    private Double goodsValue;
    private Double arriveFreight;
    private String collection;
    private String remark;
    private String rePrintStr;
    /**
     * ExpressType comes from PrintManager and must itself be serializable for this bean to
     * serialize.
     */
    private PrintManager.ExpressType expressType;
    /**
     * Stored as an int here, while WaybillBean stores its promise type as
     * PrintManager.PromiseType.
     */
    private int promiseType;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getThreeCode() {
        return threeCode;
    }

    public void setThreeCode(String threeCode) {
        this.threeCode = threeCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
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

    public String getStreetAddress() {
        return streetAddress;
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
     * Returns the boxed value; unboxing it into a double throws NullPointerException when none was
     * set.
     */
    public Double getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(Double goodsValue) {
        this.goodsValue = goodsValue;
    }

    /**
     * Same null rule as getGoodsValue.
     */
    public Double getArriveFreight() {
        return arriveFreight;
    }

    public void setArriveFreight(Double arriveFreight) {
        this.arriveFreight = arriveFreight;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRePrintStr() {
        return rePrintStr;
    }

    public void setRePrintStr(String rePrintStr) {
        this.rePrintStr = rePrintStr;
    }

    public PrintManager.ExpressType getExpressType() {
        return expressType;
    }

    public void setExpressType(PrintManager.ExpressType expressType) {
        this.expressType = expressType;
    }

    public int getPromiseType() {
        return promiseType;
    }

    public void setPromiseType(int promiseType) {
        this.promiseType = promiseType;
    }
}

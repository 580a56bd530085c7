/*
 * Holds the values for one label as serializable fields, each with a getter and setter. Every
 * field except type is a String, so counts, weights and times arrive already formatted as text,
 * and any field left unset reads back null. Pairs sit side by side, such as a code with its
 * display name or a value with its text form. The bean leaves choosing between them to whoever
 * reads it.
 */
package com.talnelin.pda.printer.bean;

import com.talnelin.pda.printer.print.PrintManager;

import java.io.Serializable;

/**
 * 无着件标签上所需参数
 */
public class UnassuredWaybillBean implements Serializable {
    /**
     * The only field that is not a String: a PrintManager.UnassuredType, which must be
     * serializable for the bean to serialize.
     */
    private PrintManager.UnassuredType type;
    /**
     * waybillNo and originalWayBillNo are set independently; nothing here keeps them equal or
     * different.
     */
    private String waybillNo;
    private String originalWayBillNo;
    private String threeCode;
    /**
     * orgCode and orgCodeName are set separately, so changing one does not update the other.
     */
    private String orgCode;
    private String orgCodeName;
    private String destOrgName;
    private String positionName;
    private String headlessTypeName;
    private String itemCharacter;
    /**
     * orderNumber and orderNumberStr are both Strings set independently; the bean does not derive
     * one from the other.
     */
    private String orderNumber;
    private String orderNumberStr;
    private String withNumber;
    /**
     * Weight is text, with any unit or rounding applied by the caller.
     */
    private String weight;
    private String receiveName;
    private String receiveMobile;
    private String receiveAddress;
    private String senderName;
    private String senderMobile;
    private String senderAddress;
    private String createUserInfo;
    /**
     * createTime and printTime are preformatted Strings; no Date is kept, so the bean holds no
     * time zone.
     */
    private String createTime;
    private String printTime;
    /**
     * barCode is held apart from waybillNo, so the encoded value may differ from the number shown.
     */
    private String barCode;
    private String createStationName;
    private String findPlaceInformation;
    /**
     * goodsType is free text, unlike type, which holds a PrintManager.UnassuredType value.
     */
    private String goodsType;

    /**
     * Returns null until setType is called, since the field has no default.
     */
    public PrintManager.UnassuredType getType() {
        return type;
    }

    public void setType(PrintManager.UnassuredType type) {
        this.type = type;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOriginalWayBillNo() {
        return originalWayBillNo;
    }

    public void setOriginalWayBillNo(String originalWayBillNo) {
        this.originalWayBillNo = originalWayBillNo;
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

    public String getOrgCodeName() {
        return orgCodeName;
    }

    public void setOrgCodeName(String orgCodeName) {
        this.orgCodeName = orgCodeName;
    }

    public String getDestOrgName() {
        return destOrgName;
    }

    public void setDestOrgName(String destOrgName) {
        this.destOrgName = destOrgName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getHeadlessTypeName() {
        return headlessTypeName;
    }

    public void setHeadlessTypeName(String headlessTypeName) {
        this.headlessTypeName = headlessTypeName;
    }

    public String getItemCharacter() {
        return itemCharacter;
    }

    public void setItemCharacter(String itemCharacter) {
        this.itemCharacter = itemCharacter;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderNumberStr() {
        return orderNumberStr;
    }

    public void setOrderNumberStr(String orderNumberStr) {
        this.orderNumberStr = orderNumberStr;
    }

    public String getWithNumber() {
        return withNumber;
    }

    public void setWithNumber(String withNumber) {
        this.withNumber = withNumber;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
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

    public String getCreateUserInfo() {
        return createUserInfo;
    }

    public void setCreateUserInfo(String createUserInfo) {
        this.createUserInfo = createUserInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCreateStationName() {
        return createStationName;
    }

    public void setCreateStationName(String createStationName) {
        this.createStationName = createStationName;
    }

    public String getFindPlaceInformation() {
        return findPlaceInformation;
    }

    public void setFindPlaceInformation(String findPlaceInformation) {
        this.findPlaceInformation = findPlaceInformation;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}

/*
 * Holds the values for one label as serializable fields. Several values sit next to a separate
 * String with the same name plus Title, such as orderNo and orderNoTitle, so the caption text is
 * carried in the bean beside its value. An icon is described by three ints that default to 0.
 */
package com.talnelin.pda.printer.bean;

import java.io.Serializable;

/**
 * 海外寻找面单上所需参数
 */
public class HWXZWaybillBean implements Serializable {
    /**
     * barCode is its own field, apart from orderNo, so the printed code need not match the order
     * number.
     */
    private String barCode;
    private String threeCode;
    private String orderNo;
    private String orderNoTitle;
    private String receiveTitle;
    private String receiveName;
    private String receiveMobile;
    private String receiveAddress;
    /**
     * receiveSignTitle and senderSignTitle have no matching value field; only the caption is held.
     */
    private String receiveSignTitle;
    private String senderTitle;
    private String senderName;
    private String senderMobile;
    private String senderAddress;
    private String senderSignTitle;
    private String goodsNameTitle;
    private String goodsName;
    /**
     * Kept as a String here, whereas WaybillBean types its amountType as PrintManager.AmountType.
     */
    private String amountType;
    private String cod;
    private String timeTitle;
    /**
     * time is a ready String; no date type or formatting is kept here.
     */
    private String time;
    /**
     * iconResId, iconWidth and iconHeight are ints, so an icon that was never given reads as id 0
     * with size 0 by 0.
     */
    private int iconResId;
    private int iconWidth;
    private int iconHeight;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getThreeCode() {
        return threeCode;
    }

    public void setThreeCode(String threeCode) {
        this.threeCode = threeCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderNoTitle() {
        return orderNoTitle;
    }

    public String getReceiveTitle() {
        return receiveTitle;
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

    public String getReceiveSignTitle() {
        return receiveSignTitle;
    }

    public String getSenderTitle() {
        return senderTitle;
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

    public String getSenderSignTitle() {
        return senderSignTitle;
    }

    public String getGoodsNameTitle() {
        return goodsNameTitle;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getCod() {
        return cod;
    }

    public String getTimeTitle() {
        return timeTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }
}

/*
 * A mutable request carrying a waybill number and the new recipient address split into province,
 * city, county and the rest of the address, each with a getter and setter.
 */
package com.talnelin.nim.entity.http.request;

/**
 * 退改地址请求：运单号与新的收件地址
 */
public class ReturnUpdateAddressRequest {
    private String waybillNo;
    /**
     * The four address parts are independent fields; setting one leaves the others as they were,
     * so a caller changing only the city must also set the county and address, or their earlier
     * values stay.
     */
    private String recipientProvName;
    private String recipientCityName;
    private String recipientCountyName;
    private String recipientAddress;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getRecipientProvName() {
        return recipientProvName;
    }

    public void setRecipientProvName(String recipientProvName) {
        this.recipientProvName = recipientProvName;
    }

    public String getRecipientCityName() {
        return recipientCityName;
    }

    public void setRecipientCityName(String recipientCityName) {
        this.recipientCityName = recipientCityName;
    }

    public String getRecipientCountyName() {
        return recipientCountyName;
    }

    public void setRecipientCountyName(String recipientCountyName) {
        this.recipientCountyName = recipientCountyName;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }
}

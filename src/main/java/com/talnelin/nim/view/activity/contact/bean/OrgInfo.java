package com.talnelin.nim.view.activity.contact.bean;

/**
 * The phone numbers and address of an outlet's station, shown above its contacts.
 */
public class OrgInfo {

    private String queryTel;
    private String customerTel;
    private String pickUpTel;
    private String complaintTel;
    private String stationAddress;

    public String getQueryTel() {
        return queryTel;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getPickUpTel() {
        return pickUpTel;
    }

    public String getComplaintTel() {
        return complaintTel;
    }

    public String getStationAddress() {
        return stationAddress;
    }
}

/*
 * Collects the data for one complaint entry: waybill and order numbers, customer details,
 * complaint text, source and the registering employee. Source id and name start with fixed
 * defaults, and the three register fields are filled from the current user when the object is
 * built. Every field can still be overwritten through its setter.
 */
package com.talnelin.steward.entity.bean;

import com.talnelin.steward.App;

public class UrgeInfo {

    private String WaybillNo;
    private String OrderNo;
    private String customerName;
    private String customerSex;
    private String customerTel;
    /**
     * Source id and source name default to a fixed pair; the setters can replace them, and nothing
     * keeps the two consistent.
     */
    private int ComplaintSourceId = 645;
    private String ComplaintSourceName = "网点管家App";
    private String ComplaintContent;
    private String extend3;
    /**
     * These initializers run on every construction and call App.getUserInfo() three times, so it
     * must return a non-null object then or construction throws NullPointerException. The values
     * are copied at that moment; a later change of user does not update an existing instance.
     */
    private String registerStationCode = App.getUserInfo().getEmployee_node_code();
    private String registerUserName = App.getUserInfo().getEmployee_name();
    private String registerUserCode = App.getUserInfo().getEmployee_code();

    public String getComplaintContent() {
        return ComplaintContent;
    }

    public int getComplaintSourceId() {
        return ComplaintSourceId;
    }

    public String getComplaintSourceName() {
        return ComplaintSourceName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getExtend3() {
        return extend3;
    }

    public String getOrderNo() {
        return OrderNo;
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

    public String getWaybillNo() {
        return WaybillNo;
    }

    /**
     * Fields with capitalized names are assigned without this, which works because the parameter
     * names differ in case.
     */
    public void setComplaintContent(String complaintContent) {
        ComplaintContent = complaintContent;
    }

    public void setComplaintSourceId(int complaintSourceId) {
        ComplaintSourceId = complaintSourceId;
    }

    public void setComplaintSourceName(String complaintSourceName) {
        ComplaintSourceName = complaintSourceName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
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

    public void setWaybillNo(String waybillNo) {
        WaybillNo = waybillNo;
    }
}

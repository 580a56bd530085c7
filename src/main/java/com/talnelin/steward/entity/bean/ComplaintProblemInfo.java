/*
 * Collects the fields of a new complaint: problem categories, customer and goods details,
 * addresses, waybill and order numbers, the stations complained about, and who registered it. The
 * source id and name start with fixed defaults. The three register fields are filled from
 * App.getUserInfo() whenever an instance is constructed, so the current user is recorded without
 * any setter call. Every other field starts at null or 0 and is set one by one before the object
 * is used.
 */
package com.talnelin.steward.entity.bean;

import com.talnelin.steward.App;

import java.util.List;

public class ComplaintProblemInfo {
    private int bigProblemId;
    private int companyType;
    private String complaintContent;
    /**
     * Source id and name are set independently, so changing one through its setter leaves the
     * other at its default; only the caller keeps them in step.
     */
    private int complaintSourceId = 645;
    private String complaintSourceName = "网点管家App";
    /**
     * complaintStations stays null until it is set, so it may list several stations, one station,
     * or none.
     */
    private List<String> complaintStations;
    private int complaintUserType;
    private String customerName;
    private int customerSex;
    private String customerTel;
    /**
     * Numeric fields are plain ints that default to 0, and goodsValue is an int here, so any
     * fractional value must be converted by the caller before it is set.
     */
    private int extend3;
    private int goodsType;
    private int goodsValue;
    private int insuredFlag;
    private String orderNo;
    /**
     * priorLevel is a String here, though ComplainCheckResponseInfo holds it as an int.
     */
    private String priorLevel;
    private String receiveAddress;
    /**
     * These three initializers run in declaration order during construction, and each one calls
     * App.getUserInfo(). If that call returns null, the dereference throws NullPointerException,
     * so an instance can only be made once user info is available.
     */
    private String registerStationCode = App.getUserInfo().getEmployee_node_code();
    private String registerUserCode = App.getUserInfo().getEmployee_code();
    /**
     * The Strings are captured once, at construction. A later change of the current user is not
     * reflected here unless the matching setter is called.
     */
    private String registerUserName = App.getUserInfo().getEmployee_name();
    private String remark;
    private String sendAddress;
    private int smallProblemId;
    private String waybillNo;

    public int getBigProblemId() {
        return bigProblemId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public int getComplaintSourceId() {
        return complaintSourceId;
    }

    public String getComplaintSourceName() {
        return complaintSourceName;
    }

    public List<String> getComplaintStations() {
        return complaintStations;
    }

    public int getComplaintUserType() {
        return complaintUserType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getCustomerSex() {
        return customerSex;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public int getExtend3() {
        return extend3;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsValue() {
        return goodsValue;
    }

    public int getInsuredFlag() {
        return insuredFlag;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPriorLevel() {
        return priorLevel;
    }

    public String getReceiveAddress() {
        return receiveAddress;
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

    public String getSendAddress() {
        return sendAddress;
    }

    public int getSmallProblemId() {
        return smallProblemId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setBigProblemId(int bigProblemId) {
        this.bigProblemId = bigProblemId;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public void setComplaintSourceId(int complaintSourceId) {
        this.complaintSourceId = complaintSourceId;
    }

    public void setComplaintSourceName(String complaintSourceName) {
        this.complaintSourceName = complaintSourceName;
    }

    /**
     * The caller's list is kept rather than copied, so later edits to it change what
     * getComplaintStations returns.
     */
    public void setComplaintStations(List<String> complaintStations) {
        this.complaintStations = complaintStations;
    }

    public void setComplaintUserType(int complaintUserType) {
        this.complaintUserType = complaintUserType;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerSex(int customerSex) {
        this.customerSex = customerSex;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public void setExtend3(int extend3) {
        this.extend3 = extend3;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsValue(int goodsValue) {
        this.goodsValue = goodsValue;
    }

    public void setInsuredFlag(int insuredFlag) {
        this.insuredFlag = insuredFlag;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPriorLevel(String priorLevel) {
        this.priorLevel = priorLevel;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    /**
     * These setters can replace the values that were taken from App.getUserInfo() during
     * construction.
     */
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

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public void setSmallProblemId(int smallProblemId) {
        this.smallProblemId = smallProblemId;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

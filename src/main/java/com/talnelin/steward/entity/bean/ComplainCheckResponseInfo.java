/*
 * Holds one complaint's details: the problem's big and small categories, customer and goods data,
 * addresses, waybill number, source, time, counters and flags. It is a plain Serializable bean
 * with one getter and one setter per field, and ComplainCheckResponseInfoSuper pairs it with the
 * station replies to that complaint. Ids, flags and counters are primitives, while descriptive
 * values and the time are Strings.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;

public class ComplainCheckResponseInfo implements Serializable{
    private String bigProblemName;//大类名称
    private String id;//编号
    private String smallProblemName;//小类名称
    /**
     * goodsValue is a float here, but ComplaintProblemInfo declares it as an int. Moving a value
     * from here to there needs an explicit cast that drops the fraction; for example, 99.9f
     * becomes 99.
     */
    private float goodsValue;//货值

    /**
     * All int and boolean fields default to 0 or false, so a value that was never set cannot be
     * told apart from a real 0 or false.
     */
    private int customerSex;//客户性别
    private boolean timeOut;//是否超时
    private int bigProblemId;//大类编号
    private int complaintScalar;
    private int complaintUserType;//投诉人类型
    private int insuredFlag;//是否保价
    private int smallProblemId;//小类编号
    /**
     * complaintScalar and stateId have no code list or range in this class; they are stored and
     * returned unchanged.
     */
    private int stateId;

    private String complaintContent;//投诉内容
    private String receiveAddress;//收件地址
    private String sendAddress;//发件地址
    private String complaintTime;//投诉时间
    private String customerName;//客户名称
    private String goodsTypeName;//货物类型名称
    private String remark;//备注
    private String complaintSourceName;//投诉来源名称
    private String customerTel;//客户电话
    /**
     * goodsType is a String here, though ComplaintProblemInfo declares it as an int. Moving a
     * value there needs parsing, for example Integer.parseInt("3"), which throws
     * NumberFormatException on non-numeric text.
     */
    private String goodsType;//货物类型
    private String waybillNo;//运单号
    private int complaintCount;//已投诉次数
    /**
     * priorLevel is an int here but a String in ComplaintProblemInfo, so values need converting in
     * both directions.
     */
    private int priorLevel;//优先级别

    /**
     * Accessors do no copying or checking: each setter overwrites its field and each getter
     * returns it exactly as stored.
     */
    public String getBigProblemName() {
        return bigProblemName;
    }

    public void setBigProblemName(String bigProblemName) {
        this.bigProblemName = bigProblemName;
    }

    public int getBigProblemId() {
        return bigProblemId;
    }

    public void setBigProblemId(int bigProblemId) {
        this.bigProblemId = bigProblemId;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public int getComplaintCount() {
        return complaintCount;
    }

    public void setComplaintCount(int complaintCount) {
        this.complaintCount = complaintCount;
    }

    public int getComplaintScalar() {
        return complaintScalar;
    }

    public void setComplaintScalar(int complaintScalar) {
        this.complaintScalar = complaintScalar;
    }

    public int getComplaintUserType() {
        return complaintUserType;
    }

    public void setComplaintUserType(int complaintUserType) {
        this.complaintUserType = complaintUserType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(int customerSex) {
        this.customerSex = customerSex;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public float getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(float goodsValue) {
        this.goodsValue = goodsValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInsuredFlag() {
        return insuredFlag;
    }

    public void setInsuredFlag(int insuredFlag) {
        this.insuredFlag = insuredFlag;
    }

    public int getPriorLevel() {
        return priorLevel;
    }

    public void setPriorLevel(int priorLevel) {
        this.priorLevel = priorLevel;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public int getSmallProblemId() {
        return smallProblemId;
    }

    public void setSmallProblemId(int smallProblemId) {
        this.smallProblemId = smallProblemId;
    }

    public String getSmallProblemName() {
        return smallProblemName;
    }

    public void setSmallProblemName(String smallProblemName) {
        this.smallProblemName = smallProblemName;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getComplaintSourceName() {
        return complaintSourceName;
    }

    public void setComplaintSourceName(String complaintSourceName) {
        this.complaintSourceName = complaintSourceName;
    }

    public String getComplaintTime() {
        return complaintTime;
    }

    public void setComplaintTime(String complaintTime) {
        this.complaintTime = complaintTime;
    }

    /**
     * This boolean getter uses the is prefix, so JavaBeans-style tools see the property under the
     * name timeOut.
     */
    public boolean isTimeOut() {
        return timeOut;
    }

    public void setTimeOut(boolean timeOut) {
        this.timeOut = timeOut;
    }
}

/*
 * Holds the fields of one custom message attachment and converts them to and from a fastjson
 * JSONObject. packData writes all eleven fields under keys spelled like the fields, and parseData
 * reads the same keys back, so both methods must be edited together when a field is added or
 * renamed. The text getters never return null: null or empty text becomes "", except
 * acceptContent, which becomes the fixed string "无". The setters store values unchanged, so any
 * defaulting happens only when a value is read.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class XZProblemAttachment extends CustomAttachment {

    private String typeCode;
    private String waybillNo;
    private String businessId;
    private String smallCode;
    private String smallName;
    private String acceptContent;
    private String msgRemark;
    /**
     * The only numeric field; it stays 0 when it is never set or when parseData finds no
     * "forwardCount" key.
     */
    private int forwardCount;
    private String customerTel;
    private String workStatus;
    private String completeOver;

    public XZProblemAttachment(int type) {
        super(type);
    }

    /**
     * The no-argument form always passes the fixed type 31 to the parent; the int constructor lets
     * the caller pick the type instead.
     */
    public XZProblemAttachment() {
        super(31);
    }

    /**
     * Unlike the other text getters, this one substitutes "无" rather than "", so null and "" both
     * read back as "无".
     */
    public String getAcceptContent() {
        return TextUtils.isEmpty(acceptContent) ? "无" : acceptContent;
    }

    public String getBusinessId() {
        return TextUtils.isEmpty(businessId) ? "" : businessId;
    }

    public String getCompleteOver() {
        return TextUtils.isEmpty(completeOver) ? "" : completeOver;
    }

    public String getCustomerTel() {
        return TextUtils.isEmpty(customerTel) ? "" : customerTel;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public String getMsgRemark() {
        return TextUtils.isEmpty(msgRemark) ? "" : msgRemark;
    }

    public String getSmallCode() {
        return TextUtils.isEmpty(smallCode) ? "" : smallCode;
    }

    public String getSmallName() {
        return TextUtils.isEmpty(smallName) ? "" : smallName;
    }

    public String getTypeCode() {
        return TextUtils.isEmpty(typeCode) ? "" : typeCode;
    }

    public String getWayBillNo() {
        return TextUtils.isEmpty(waybillNo) ? "" : waybillNo;
    }

    public String getWorkStatus() {
        return TextUtils.isEmpty(workStatus) ? "" : workStatus;
    }

    /**
     * Writes the raw fields, not the getter results, so an unset text field goes in as null rather
     * than as "" or "无".
     */
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("businessId", businessId);
        data.put("waybillNo", waybillNo);
        data.put("typeCode", typeCode);
        data.put("smallCode", smallCode);
        data.put("smallName", smallName);
        data.put("acceptContent", acceptContent);
        data.put("msgRemark", msgRemark);
        data.put("forwardCount", forwardCount);
        data.put("customerTel", customerTel);
        data.put("workStatus", workStatus);
        data.put("completeOver", completeOver);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // fastjson's getString returns null for a missing key, so a partial object leaves those
        // fields null; the getters later read them as "".
        businessId = data.getString("businessId");
        waybillNo = data.getString("waybillNo");
        typeCode = data.getString("typeCode");
        smallCode = data.getString("smallCode");
        smallName = data.getString("smallName");
        acceptContent = data.getString("acceptContent");
        msgRemark = data.getString("msgRemark");
        // getIntValue yields 0 when the key is missing, so forwardCount never ends up undefined.
        forwardCount = data.getIntValue("forwardCount");
        customerTel = data.getString("customerTel");
        workStatus = data.getString("workStatus");
        completeOver = data.getString("completeOver");
    }


    public void setAcceptContent(String acceptContent) {
        this.acceptContent = acceptContent;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCompleteOver(String completeOver) {
        this.completeOver = completeOver;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setMsgRemark(String msgRemark) {
        this.msgRemark = msgRemark;
    }

    public void setSmallCode(String smallCode) {
        this.smallCode = smallCode;
    }

    public void setSmallName(String smallName) {
        this.smallName = smallName;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * The accessor spells it wayBillNo but it writes the waybillNo field, which is packed and
     * parsed under the key "waybillNo".
     */
    public void setWayBillNo(String wayBillNo) {
        this.waybillNo = wayBillNo;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

}

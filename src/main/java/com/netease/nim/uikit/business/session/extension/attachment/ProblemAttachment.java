/*
 * Holds a problem-report message attachment as a flat set of fields, mostly strings plus two int
 * type codes, and converts it to and from a fastjson JSONObject. parseData reads every field from
 * the incoming object, and packData writes every field back under the same key, so packing and
 * then parsing gives back the same field values. Setters let a caller fill an instance before
 * packing, and getters expose parsed values. The first nine keys come from the KEY_ constants and
 * the rest are inline literals equal to the field names, so a renamed key must change in both
 * methods or the round trip breaks.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;

public class ProblemAttachment extends CustomAttachment {

    /**
     * Wire keys shared by parseData and packData; each constant's text matches its field's name,
     * as do the inline literals used for the remaining fields.
     */
    private static final String KEY_REPORT = "reportDot";
    private static final String KEY_WAYBILL = "waybillNo";
    private static final String KEY_PRO_DES = "problemDescribe";
    private static final String KEY_PRO_TYPE = "problemAttachmentType";
    private static final String KEY_PRO_BIG = "problemBigCategory";
    private static final String KEY_PRO_SMALL = "problemSmallCategory";
    private static final String KEY_USER_CODE = "createUserCode";
    private static final String KEY_ROUTER_TYPE = "routerType";
    private static final String KEY_PRO_CATE = "problemCategory";



    private String reportDot;

    private String waybillNo;

    private String problemDescribe;

    /**
     * Stored as an int and written as a JSON number, so after parsing, a sender that omits it and
     * one that sends 0 look the same.
     */
    private int problemAttachmentType;

    private String problemBigCategory;

    private String problemSmallCategory;

    private String createUserCode;

    private String routerType;

    private String problemCategory;

    private String complainContent;

    private String dutyDotCode;

    private String dutyDotName;

    private String userName;

    private String userTel;

    private String ext;

    /**
     * The initializer matters only for instances built by the constructor and filled through
     * setters; parseData overwrites it with 0 when the key is absent.
     */
    private int attachmentType = 0;

    private String applyDate;

    private String sendStationName;

    private String applyStationCode;

    private String applyStationName;

    private String sendStationCode;

    private String senderName;
    private String senderPhone;

    private String receiverName;
    private String receiverPhone;

    private String claimAmount;
    private String noWorryId;


    /**
     * Overwrites every field from data, including fields whose key is missing: a missing string
     * key sets the field to null, so parsing into an instance that already holds values replaces
     * them rather than merging. A non-string value, such as a number under waybillNo, becomes its
     * text through getString.
     */
    @Override
    public void parseData(JSONObject data) {
        reportDot = data.getString(KEY_REPORT);
        waybillNo = data.getString(KEY_WAYBILL);
        problemDescribe = data.getString(KEY_PRO_DES);
        // getIntValue yields 0 when problemAttachmentType is missing.
        problemAttachmentType = data.getIntValue(KEY_PRO_TYPE);
        problemBigCategory = data.getString(KEY_PRO_BIG);
        problemSmallCategory = data.getString(KEY_PRO_SMALL);
        createUserCode = data.getString(KEY_USER_CODE);
        routerType = data.getString(KEY_ROUTER_TYPE);
        problemCategory = data.getString(KEY_PRO_CATE);
        // From here on the keys are literals rather than constants; each must stay identical to
        // the key at the matching put call in packData.
        complainContent = data.getString("complainContent");
        dutyDotCode = data.getString("dutyDotCode");
        dutyDotName = data.getString("dutyDotName");
        userName = data.getString("userName");
        userTel = data.getString("userTel");
        ext = data.getString("ext");
        // The same applies to attachmentType.
        attachmentType = data.getIntValue("attachmentType");
        applyDate = data.getString("applyDate");
        sendStationName = data.getString("sendStationName");
        applyStationCode = data.getString("applyStationCode");
        applyStationName = data.getString("applyStationName");
        sendStationCode = data.getString("sendStationCode");
        senderName = data.getString("senderName");
        senderPhone = data.getString("senderPhone");
        receiverName = data.getString("receiverName");
        receiverPhone = data.getString("receiverPhone");
        claimAmount = data.getString("claimAmount");
        noWorryId = data.getString("noWorryId");
    }

    /**
     * Builds a new JSONObject on each call holding all 27 fields. A null string field is still put
     * as a key with a null value, and the two int fields are always present, 0 when unset. Because
     * keys and value types mirror parseData, parseData(packData()) restores the same values.
     */
    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(KEY_REPORT, reportDot);
        object.put(KEY_WAYBILL, waybillNo);
        object.put(KEY_PRO_DES, problemDescribe);
        // put boxes the int to Integer, so the packed value is a JSON number, matching getIntValue
        // on the read side.
        object.put(KEY_PRO_TYPE, problemAttachmentType);
        object.put(KEY_PRO_BIG, problemBigCategory);
        object.put(KEY_PRO_SMALL, problemSmallCategory);
        object.put(KEY_USER_CODE, createUserCode);
        object.put(KEY_ROUTER_TYPE, routerType);
        object.put(KEY_PRO_CATE, problemCategory);
        object.put("complainContent", complainContent);
        object.put("dutyDotCode", dutyDotCode);
        object.put("dutyDotName", dutyDotName);
        object.put("userName", userName);
        object.put("userTel", userTel);
        object.put("ext", ext);
        // attachmentType is written even when it was never set, so a packed payload always carries
        // 0 or the set value.
        object.put("attachmentType", attachmentType);
        object.put("applyDate", applyDate);
        object.put("sendStationName", sendStationName);
        object.put("applyStationCode", applyStationCode);
        object.put("applyStationName", applyStationName);
        object.put("sendStationCode", sendStationCode);
        object.put("senderName", senderName);
        object.put("senderPhone", senderPhone);
        object.put("receiverName", receiverName);
        object.put("receiverPhone", receiverPhone);
        object.put("claimAmount", claimAmount);
        object.put("noWorryId", noWorryId);
        return object;
    }

    /**
     * The only constructor; the type code goes straight to CustomAttachment, and every field
     * starts as null or 0 until parseData or the setters fill it.
     */
    public ProblemAttachment(int type) {
        super(type);
    }

    /**
     * Getters return the raw fields with no defaults, so any string may be null after parsing a
     * payload that lacks its key.
     */
    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyStationCode() {
        return applyStationCode;
    }

    public String getApplyStationName() {
        return applyStationName;
    }

    public int getAttachmentType() {
        return attachmentType;
    }

    public String getClaimAmount() {
        return claimAmount;
    }

    public String getComplainContent() {
        return complainContent;
    }

    public String getCreateUserCode() {
        return createUserCode;
    }

    public String getDutyDotCode() {
        return dutyDotCode;
    }

    public String getDutyDotName() {
        return dutyDotName;
    }

    public String getExt() {
        return ext;
    }

    public String getNoWorryId() {
        return noWorryId;
    }

    public int getProblemAttachmentType() {
        return problemAttachmentType;
    }

    public String getProblemBigCategory() {
        return problemBigCategory;
    }

    public String getProblemCategory() {
        return problemCategory;
    }

    public String getProblemDescribe() {
        return problemDescribe;
    }

    public String getProblemSmallCategory() {
        return problemSmallCategory;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReportDot() {
        return reportDot;
    }

    public String getRouterType() {
        return routerType;
    }

    public String getSendStationCode() {
        return sendStationCode;
    }

    public String getSendStationName() {
        return sendStationName;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    /**
     * Setters only assign and validate nothing; a new value reaches the JSON only on the next
     * packData call.
     */
    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyStationCode(String applyStationCode) {
        this.applyStationCode = applyStationCode;
    }

    public void setApplyStationName(String applyStationName) {
        this.applyStationName = applyStationName;
    }

    public void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setClaimAmount(String claimAmount) {
        this.claimAmount = claimAmount;
    }

    public void setComplainContent(String complainContent) {
        this.complainContent = complainContent;
    }

    public void setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
    }

    public void setDutyDotCode(String dutyDotCode) {
        this.dutyDotCode = dutyDotCode;
    }

    public void setDutyDotName(String dutyDotName) {
        this.dutyDotName = dutyDotName;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setNoWorryId(String noWorryId) {
        this.noWorryId = noWorryId;
    }

    public void setProblemAttachmentType(int problemAttachmentType) {
        this.problemAttachmentType = problemAttachmentType;
    }

    public void setProblemBigCategory(String problemBigCategory) {
        this.problemBigCategory = problemBigCategory;
    }

    public void setProblemCategory(String problemCategory) {
        this.problemCategory = problemCategory;
    }

    public void setProblemDescribe(String problemDescribe) {
        this.problemDescribe = problemDescribe;
    }

    public void setProblemSmallCategory(String problemSmallCategory) {
        this.problemSmallCategory = problemSmallCategory;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReportDot(String reportDot) {
        this.reportDot = reportDot;
    }

    public void setRouterType(String routerType) {
        this.routerType = routerType;
    }

    public void setSendStationCode(String sendStationCode) {
        this.sendStationCode = sendStationCode;
    }

    public void setSendStationName(String sendStationName) {
        this.sendStationName = sendStationName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

/*
 * Reply content coming from an H5 page, to be sent into a chat session: session id and type,
 * waybill and business ids, type code, template, content, remark, forwarded text, operator,
 * receiver, short name, completion field and images. It stands alone rather than extending
 * NewBaseResponseUikit, so it carries no status or message.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * H5 回复的内容，发到会话里
 */
public class XZReplByH5Response implements Serializable {
    private String sessionId;
    /**
     * A primitive int, so an unset session type reads 0.
     */
    private int sessionType;
    private String wayBillNo;
    private String businessId;
    private int typeCode;
    private String template;
    private String msgContent;
    /**
     * msgRemark, forwardContent, operator, receiver, smallName and completeOver, like sessionId,
     * have getters only, so outside code can read but not set them.
     */
    private String msgRemark;
    private String forwardContent;
    private String operator;
    private String receiver;
    private String smallName;
    /**
     * Kept as a String, so callers compare text rather than test a flag.
     */
    private String completeOver;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private ArrayList<String> imageList;

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgRemark() {
        return msgRemark;
    }

    public String getForwardContent() {
        return forwardContent;
    }

    public String getOperator() {
        return operator;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getSmallName() {
        return smallName;
    }

    public String getCompleteOver() {
        return completeOver;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }
}

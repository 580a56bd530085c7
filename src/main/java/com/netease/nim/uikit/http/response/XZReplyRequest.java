/*
 * Request to reply to a problem-item message: message, business and waybill ids, type code,
 * template and its id, content, images and source, plus staff number, client IP and user agent.
 * The nine-argument constructor fills the message fields, and the last three are set afterwards
 * through setters that have no getters.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 回复问题件
 */
public class XZReplyRequest implements Serializable {

    private String msgId;
    private String businessId;
    /**
     * Spelled waybillNo here, unlike wayBillNo in XZListBean and XZDetailData; the two names
     * differ in case.
     */
    private String waybillNo;
    private int typeCode;
    private String template;
    /**
     * templateId has a getter and no setter, so only the nine-argument constructor fills it.
     */
    private String templateId;
    private String msgContent;
    private ArrayList<String> imageList;
    private String source;
    /**
     * empNo, clientIp and userAgent have setters only, and neither constructor sets them, so they
     * stay null until set.
     */
    private String empNo;
    private String clientIp;
    private String userAgent;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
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

    public String getTemplateId() {
        return templateId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Leaves every field at its default for filling through the setters; templateId stays null on
     * this path since it has no setter.
     */
    public XZReplyRequest() {
    }

    public XZReplyRequest(String msgId, String businessId, String waybillNo, int typeCode, String template, String templateId, String msgContent, ArrayList<String> imageList, String source) {
        this.msgId = msgId;
        this.businessId = businessId;
        this.waybillNo = waybillNo;
        this.typeCode = typeCode;
        this.template = template;
        this.templateId = templateId;
        this.msgContent = msgContent;
        this.imageList = imageList;
        this.source = source;
    }
}

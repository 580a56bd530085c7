/*
 * Detail reply for one problem-item message: the base status and message wrap an XZDetailData.
 * That holds the message and business ids, waybill number, type code, short name, content, report
 * time, work and receipt status codes, images and reply templates. Templates come both as one
 * template/templateId pair and as a list of TemplateListBean entries.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 问题件详情
 */
public class XZDetailResponse extends NewBaseResponseUikit implements Serializable {
    private XZDetailData data;

    public XZDetailData getData() {
        return data;
    }

    public void setData(XZDetailData data) {
        this.data = data;
    }

    /**
     * 问题件详情：单号、内容、图片、回执状态与回复模板
     */
    public static class XZDetailData implements Serializable {
        private String msgId;
        private String businessId;
        private String wayBillNo;
        /**
         * typeCode, workStatus and receipt are primitive ints, so each reads 0 when never set;
         * their code values are not defined in this class.
         */
        private int typeCode;
        private String smallName;
        private String msgContent;
        private String acceptContent;
        /**
         * Kept as a String, so a caller must parse it before doing any time arithmetic.
         */
        private String longReportTime;
        private int workStatus;
        private int receipt;
        private String template;
        private String templateId;
        /**
         * imageCount is a separate field from imageList; nothing here keeps it equal to the list
         * size.
         */
        private int imageCount;
        private ArrayList<String> imageList;
        /**
         * Reply templates as a list, apart from the single template/templateId pair above.
         */
        private ArrayList<TemplateListBean> templateList;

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

        public String getWayBillNo() {
            return wayBillNo;
        }

        public void setWayBillNo(String wayBillNo) {
            this.wayBillNo = wayBillNo;
        }

        public int getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(int typeCode) {
            this.typeCode = typeCode;
        }

        /**
         * smallName, acceptContent, longReportTime, workStatus, receipt, templateId, imageCount
         * and templateList have getters but no setters, so outside code can only read them.
         */
        public String getSmallName() {
            return smallName;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getAcceptContent() {
            return acceptContent;
        }

        public String getLongReportTime() {
            return longReportTime;
        }

        public int getWorkStatus() {
            return workStatus;
        }

        public int getReceipt() {
            return receipt;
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

        public int getImageCount() {
            return imageCount;
        }

        public ArrayList<String> getImageList() {
            return imageList;
        }

        public void setImageList(ArrayList<String> imageList) {
            this.imageList = imageList;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made to it show in this object.
         */
        public ArrayList<TemplateListBean> getTemplateList() {
            return templateList;
        }
    }

    /**
     * 一个回复模板
     */
    public static class TemplateListBean implements Serializable {
        private String templateId;
        private String template;

        /**
         * templateId has only a getter, while template can be replaced through its setter.
         */
        public String getTemplateId() {
            return templateId;
        }

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }
    }
}

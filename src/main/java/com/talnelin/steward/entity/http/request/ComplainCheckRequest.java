/*
 * Carries a reply to a complaint: the complaint id, the waybill number, a request id, a type, a
 * message and the reply content. Every value is a free-form String, so no complaint type or reply
 * length is checked.
 */
package com.talnelin.steward.entity.http.request;

public class ComplainCheckRequest {

    private String complaintId;
    private String msg;
    private String replyContent;
    private String requestId;
    /**
     * Type is a plain String; no set of allowed values is enforced here.
     */
    private String type;
    private String waybillNo;

    public String getComplaintId() {
        return complaintId;
    }

    public String getMsg() {
        return msg;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getType() {
        return type;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

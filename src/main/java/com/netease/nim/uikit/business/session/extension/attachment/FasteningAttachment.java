/*
 * Maps a type-23 custom message with text, reply user, waybill number and title to and from the
 * "data" object. Only these four fields are serialised. sessionId and sessionType live only in
 * memory and are set through their setters.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;

public class FasteningAttachment extends CustomAttachment {

    private String msgContent;
    private String replyUser;
    private String waybillNo;
    private String msgTitle;
    private String sessionId;
    private int sessionType;


    public FasteningAttachment(int type) {
        super(type);
    }

    public FasteningAttachment() {
        super(CustomAttachmentType.FasteningPacket);
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }


    @Override
    public JSONObject packData() {
        // sessionId and sessionType are not written, so an attachment parsed from this object
        // holds null and 0 for them.
        JSONObject data = new JSONObject();
        data.put("msgContent", msgContent);
        data.put("replyUser", replyUser);
        data.put("waybillNo", waybillNo);
        data.put("msgTitle", msgTitle);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing key leaves the matching field null, and the getters return it as is, with no
        // empty-string fallback.
        msgContent = data.getString("msgContent");
        replyUser = data.getString("replyUser");
        waybillNo = data.getString("waybillNo");
        msgTitle = data.getString("msgTitle");
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    /**
     * Held in memory only; neither packData nor parseData touches this value.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

/*
 * Carries a message text and an id for type-27 custom messages, copying both into and out of the
 * "data" object. Getters turn a null or empty field into an empty string. packData writes the raw
 * fields, so an unset field goes out as null.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;

public class AppraiseMsgAttachment extends CustomAttachment {

    private String msgContent;
    private String id;


    public AppraiseMsgAttachment() {
        super(CustomAttachmentType.AppraiseMsg);
    }

    public AppraiseMsgAttachment(String msgContent, String id) {
        super(CustomAttachmentType.AppraiseMsg);
        this.msgContent = msgContent;
        this.id = id;
    }

    /**
     * Used by the parser, which passes the incoming code, so the type here can be any code the
     * sender chose.
     */
    public AppraiseMsgAttachment(int type) {
        super(type);
    }

    public String getId() {
        return TextUtils.isEmpty(id)?"":id;
    }

    public String getMsgContent() {
        return TextUtils.isEmpty(msgContent)?"":msgContent;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msgContent", msgContent);
        data.put("id", id);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        msgContent = data.getString("msgContent");
        id = data.getString("id");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }


}

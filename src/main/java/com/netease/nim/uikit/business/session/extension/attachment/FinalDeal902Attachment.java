/*
 * Holds the single "msgContent" text of a type-902 custom message, passing it unchanged between
 * the field and the "data" object.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;

/**
 * 中转单号发货预警推送
 */
public class FinalDeal902Attachment extends CustomAttachment {

    private String msgContent;

    public FinalDeal902Attachment() {
        super(CustomAttachmentType.KHGJ_902);
    }

    public FinalDeal902Attachment(int type) {
        super(type);
    }

    /**
     * Returns null when the payload had no "msgContent", since no fallback is applied.
     */
    public String getMsgContent() {
        return msgContent;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msgContent", msgContent);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        msgContent = data.getString("msgContent");
    }

}

/*
 * Holds the single "msgContent" text of a type-901 custom message, written by packData and read by
 * parseData under that key. A missing key leaves the field null, and the getter returns null.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;

/**
 * 分拣消息推送，客户关怀短信消息卡片
 */
public class FinalDeal901Attachment extends CustomAttachment {

    private String msgContent;

    public FinalDeal901Attachment() {
        super(CustomAttachmentType.KHGJ_901);
    }

    /**
     * Parser constructor that keeps the incoming message's code.
     */
    public FinalDeal901Attachment(int type) {
        super(type);
    }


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

/*
 * Custom attachment of the RemindPacket type carrying a single text, msgContent, that round-trips
 * through JSON under the key "msgContent".
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;

/**
 * type:21 提醒
 */
public class RemindAttachment extends CustomAttachment {

    private String msgContent;

    public RemindAttachment() {
        super(CustomAttachmentType.RemindPacket);
    }

    /**
     * Reuses this layout under another type code chosen by the caller.
     */
    public RemindAttachment(int type) {
        super(type);
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msgContent", msgContent);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // Other keys in data are ignored, and a missing key leaves msgContent null.
        msgContent = data.getString("msgContent");
    }
}

/*
 * Forwarded chat history kept as raw JSON. parseData stores the received data object and packData
 * returns that same object, so a receive-then-forward round trip keeps every field.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;

/**
 * type:15 合并转发的聊天记录；内容原样保留，转发时原样打包
 */
public class MultiRetweetAttachment extends CustomAttachment {

    private JSONObject content;

    public MultiRetweetAttachment() {
        super(CustomAttachmentType.MultiRetweet);
    }

    @Override
    public JSONObject packData() {
        // Null when no data was ever parsed, because fromJson skips a missing "data".
        return content;
    }

    @Override
    public void parseData(JSONObject data) {
        content = data;
    }
}

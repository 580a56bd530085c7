/*
 * Holds an unrecognised payload as JSON text so that packData can turn it back into an object.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 默认的未知消息
 */
public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    public String getContent() {
        return content;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = null;
        try {
            // If content does not parse as a JSON object, the exception is dropped and packData
            // returns null.
            data = JSON.parseObject(content);
        } catch (Exception e) {
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        content = data.toJSONString();
    }
}

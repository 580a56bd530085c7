/*
 * Wraps a list of RichTextList entries under the key content, with 29 as the default type code,
 * and converts it to and from fastjson.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class RichTextMsgAttachment extends CustomAttachment {

    private ArrayList<RichTextList> content;

    /**
     * Lets a caller pick a different type code; the no-argument form uses 29.
     */
    public RichTextMsgAttachment(int type) {
        super(type);
    }

    public RichTextMsgAttachment() {
        super(29);
    }

    public ArrayList<RichTextList> getContent() {
        return content;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("content", content);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        JSONArray contentArray = data.getJSONArray("content");
        // A missing content key passes null to parseArray, which returns null, so content is reset
        // to null rather than to an empty list.
        String contentList = contentArray != null ? contentArray.toJSONString() : null;
        content = (ArrayList<RichTextList>) JSON.parseArray(contentList, RichTextList.class);
    }

    public void setContent(ArrayList<RichTextList> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "RichTextMsgAttachment{" +
                "content=" + content +
                '}';
    }
}

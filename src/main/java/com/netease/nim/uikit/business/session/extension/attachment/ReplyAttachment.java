/*
 * Carries a reply-template message made of a title string, a ReplyContent object and a list of
 * image strings, converting them to and from fastjson; the no-argument constructor fixes the type
 * code at 10.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;

/**
 *type:10
 * 回复模板
 */
public class ReplyAttachment extends CustomAttachment{

    private String msgContent;//回复消息标题
    private ReplyContent replyContent;
    private ArrayList<String> imageList;

    public ReplyAttachment(int type) {
        super(type);
    }

    public ReplyAttachment() {
        super(10);
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    /**
     * Returns "" when StringUtil.isEmpty judges msgContent empty, so callers get no null here,
     * while packData still writes the raw field.
     */
    public String getMsgContent() {
        return StringUtil.isEmpty(msgContent) ? "" : msgContent;
    }

    public ReplyContent getReplyContent() {
        return replyContent;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("msgContent", msgContent);
        object.put("replyContent", replyContent);
        object.put("imageList", imageList);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        msgContent = data.getString("msgContent");
        JSONObject replyJson = data.getJSONObject("replyContent");
        // The nested object is serialized back to text and reparsed so fastjson maps it onto
        // ReplyContent; a missing key leaves replyContent null, and the image list follows the
        // same path.
        replyContent = replyJson != null ? JSON.parseObject(JSON.toJSONString(replyJson) , ReplyContent.class) : null;
        JSONArray imgaeArray = data.getJSONArray("imageList");
        imageList = imgaeArray != null ? (ArrayList<String>) JSON.parseArray(imgaeArray.toJSONString(), String.class) : null;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setReplyContent(ReplyContent replyContent) {
        this.replyContent = replyContent;
    }
}

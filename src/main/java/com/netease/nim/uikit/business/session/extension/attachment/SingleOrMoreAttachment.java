/*
 * Represents a card message, type 25 by default, with a button title, share channels, a list of
 * SingleOrMoreList cards, a card count and a free-form append string, converting all of them to
 * and from fastjson.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * 卡片消息 type:25
 */

public class SingleOrMoreAttachment extends CustomAttachment {
    private String showButtonTitle;//右上角按钮标题
    private ArrayList<String> showButtonChannels;//支持分享的频道：app:app内站内信；wechat_session:微信好友；wechat_timeline:朋友圈；sms:短信；tel:电话
    private ArrayList<SingleOrMoreList> contentList;
    /**
     * Boxed so that an absent count stays null after parsing instead of becoming 0.
     */
    private Integer count;// 卡片个数
    private String append;//塞入的所有数据

    public SingleOrMoreAttachment(int type) {
        super(type);
    }

    public SingleOrMoreAttachment() {
        super(25);
    }

    public String getAppend() {
        return append;
    }

    public ArrayList<SingleOrMoreList> getContentList() {
        return contentList;
    }

    /**
     * Returns an Integer that is never null: a null count becomes 0 and is autoboxed back.
     */
    public Integer getCount() {
        return count != null ? count.intValue() : 0;
    }

    public ArrayList<String> getShowButtonChannels() {
        return showButtonChannels;
    }

    public String getShowButtonTitle() {
        return TextUtils.isEmpty(showButtonTitle) ? "" : showButtonTitle;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("showButtonTitle", showButtonTitle);
        object.put("showButtonChannels", showButtonChannels);
        object.put("contentList", contentList);
        // count is written as is, so an unset count is put as a null value even though getCount
        // reports 0.
        object.put("count", count);
        object.put("append", append);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        showButtonTitle = data.getString("showButtonTitle");
        JSONArray showButtonArray = data.getJSONArray("showButtonChannels");
        // Both lists are reparsed from their JSON text; a missing key yields null rather than an
        // empty list.
        String showButtonList = showButtonArray != null ? showButtonArray.toJSONString() : null;
        showButtonChannels = (ArrayList<String>) JSON.parseArray(showButtonList, String.class);
        JSONArray contentArray = data.getJSONArray("contentList");
        String contentList1 = contentArray != null ? contentArray.toJSONString() : null;
        contentList = (ArrayList<SingleOrMoreList>) JSON.parseArray(contentList1, SingleOrMoreList.class);
        count = data.getInteger("count");
        append = data.getString("append");
    }
}

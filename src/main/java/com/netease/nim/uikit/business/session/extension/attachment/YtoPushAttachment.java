/*
 * Carries the fields of a push notification message and converts them to and from a fastjson
 * JSONObject under keys named after the fields. packData puts the field values in as they are,
 * including the append map and the two lists. parseData rebuilds the map and the typed lists from
 * the JSON, so a round trip gives fresh objects rather than the ones that were packed. Only
 * getMsgId replaces null or empty with ""; every other getter can return null.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talnelin.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * 推送的通知消息
 */

public class YtoPushAttachment extends CustomAttachment {
    private String content;
    private String createTime;
    private long createTimeStamp;
    /**
     * Free-form extra data; parseData replaces it with a new map built from the JSON text of the
     * "append" value.
     */
    private Map<String, Object> append;
    private String fromAccid;
    private String msgType;
    private String msgTypeDesc;
    private String subType;
    private String title;
    /**
     * Null when the "imageList" key is absent during parsing, not an empty list.
     */
    private ArrayList<String> imageList;
    private String msgId;
    /**
     * Same rule as imageList: null when "style" is absent, otherwise a list of YtopushStyleList
     * parsed from the JSON array.
     */
    private ArrayList<YtopushStyleList> style;
    /**
     * Image dimensions are kept as strings, not numbers, in both the JSON and the fields.
     */
    private String imageWidth;
    private String imageHeight;

    public YtoPushAttachment(int type) {
        super(type);
    }

    /**
     * The no-argument form always passes the fixed type 24 to the parent.
     */
    public YtoPushAttachment() {
        super(24);
    }

    public Map<String, Object> getAppend() {
        return append;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public String getFromAccid() {
        return fromAccid;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    /**
     * The only getter here that turns null or empty into ""; callers of the other getters must
     * handle null themselves.
     */
    public String getMsgId() {
        return TextUtils.isEmpty(msgId) ? "" : msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgTypeDesc() {
        return msgTypeDesc;
    }

    public ArrayList<YtopushStyleList> getStyle() {
        return style;
    }

    public String getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The map and lists are placed into the JSONObject as Java objects; they are not converted to
     * JSONArray or JSONObject at this step.
     */
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", this.content);
        data.put("createTime", this.createTime);
        data.put("createTimeStamp", this.createTimeStamp);
        data.put("append", this.append);
        data.put("fromAccid", this.fromAccid);
        data.put("msgType", this.msgType);
        data.put("msgTypeDesc", this.msgTypeDesc);
        data.put("subType", this.subType);
        data.put("title", this.title);
        data.put("imageList", this.imageList);
        data.put("msgId", this.msgId);
        data.put("style", this.style);
        data.put("imageWidth", this.imageWidth);
        data.put("imageHeight", this.imageHeight);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.content = data.getString("content");
        this.createTime = data.getString("createTime");
        // getLongValue gives 0 when "createTimeStamp" is missing, so a missing timestamp reads as
        // 0.
        this.createTimeStamp = data.getLongValue("createTimeStamp");
        // Serialises whatever is stored under "append" to JSON text with JsonUtil, then parses
        // that text into a new map, so the field never shares the object held in the input.
        this.append = JsonUtil.toHashMap(JsonUtil.toJson(data.get("append")));
        this.fromAccid = data.getString("fromAccid");
        this.msgType = data.getString("msgType");
        this.msgTypeDesc = data.getString("msgTypeDesc");
        this.subType = data.getString("subType");
        this.title = data.getString("title");
        // A missing "imageList" key gives a null array and therefore a null field. Otherwise the
        // array is written back to text and parsed as a list of String, then cast to ArrayList to
        // match the field type.
        JSONArray svaArray = data.getJSONArray("imageList");
        this.imageList = svaArray == null ? null : (ArrayList<String>) JSON.parseArray(svaArray.toJSONString(), String.class);
        this.msgId = data.getString("msgId");
        // Follows the same path as imageList, but each element is bound to YtopushStyleList.
        JSONArray dzArray = data.getJSONArray("style");
        this.style = dzArray == null ? null : (ArrayList<YtopushStyleList>) JSON.parseArray(dzArray.toJSONString(), YtopushStyleList.class);
        this.imageWidth = data.getString("imageWidth");
        this.imageHeight = data.getString("imageHeight");
    }

    public void setAppend(Map<String, Object> append) {
        this.append = append;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setFromAccid(String fromAccid) {
        this.fromAccid = fromAccid;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgTypeDesc(String msgTypeDesc) {
        this.msgTypeDesc = msgTypeDesc;
    }

    public void setStyle(ArrayList<YtopushStyleList> style) {
        this.style = style;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints all fourteen fields. imageWidth and imageHeight appear without the quotes that wrap
     * the other string fields.
     */
    @Override
    public String toString() {
        return "YtoPushAttachment{" +
                "content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createTimeStamp=" + createTimeStamp +
                ", append=" + append +
                ", fromAccid='" + fromAccid + '\'' +
                ", msgType='" + msgType + '\'' +
                ", msgTypeDesc='" + msgTypeDesc + '\'' +
                ", subType='" + subType + '\'' +
                ", title='" + title + '\'' +
                ", imageList=" + imageList +
                ", msgId='" + msgId + '\'' +
                ", style=" + style +
                ", imageWidth=" + imageWidth +
                ", imageHeight=" + imageHeight +
                '}';
    }
}

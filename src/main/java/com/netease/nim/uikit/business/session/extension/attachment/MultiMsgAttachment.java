/*
 * Holds a type-28 card: id, title, waybill number, content, description, message text, two channel
 * lists, a free-form append value and a list of buttons. packData copies every field into "data"
 * under its own name, and parseData reads them back. Strings come straight from fastjson, while
 * the three lists are rebuilt through a JsonUtil round trip. String getters replace null or empty
 * values with "". The lists and append are returned as stored and may be null.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;
import com.talnelin.common.util.JsonUtil;

import java.util.ArrayList;

public class MultiMsgAttachment extends CustomAttachment {

    private String id;
    private String title;
    private String waybillNo;
    private String content;
    private String describe;
    private ArrayList<String> showPcButtonChannels;
    private ArrayList<String> showAppButtonChannels;
    private String msg;
    /**
     * Kept as whatever fastjson returned for the key, such as a JSONObject, array, string or
     * number. It is written back unchanged, so the sender decides its shape.
     */
    private Object append;
    /**
     * Rebuilt from the "buttonList" value by JsonUtil with a TypeToken for
     * ArrayList<MultiMsgBtnBean>.
     */
    private ArrayList<MultiMsgBtnBean> buttonList;

    public MultiMsgAttachment() {
        super(CustomAttachmentType.MultiMsg);
    }

    public MultiMsgAttachment(int type) {
        super(type);
    }

    /**
     * No fallback: null when the payload had no "append" key.
     */
    public Object getAppend() {
        return append;
    }

    public ArrayList<MultiMsgBtnBean> getButtonList() {
        return buttonList;
    }

    public String getContent() {
        return TextUtils.isEmpty(content)?"":content;
    }

    public String getDescribe() {
        return TextUtils.isEmpty(describe)?"":describe;
    }

    public String getId() {
        return TextUtils.isEmpty(id)?"":id;
    }

    public String getMsg() {
        return TextUtils.isEmpty(msg)?"":msg;
    }

    public ArrayList<String> getShowAppButtonChannels() {
        return showAppButtonChannels;
    }

    public ArrayList<String> getShowPcButtonChannels() {
        return showPcButtonChannels;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public String getWaybillNo() {
        return TextUtils.isEmpty(waybillNo)?"":waybillNo;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("title", title);
        data.put("waybillNo", waybillNo);
        data.put("content", content);
        data.put("describe", describe);
        data.put("showPcButtonChannels", showPcButtonChannels);
        data.put("showAppButtonChannels", showAppButtonChannels);
        data.put("msg", msg);
        // The raw append value and the three lists go in as Java objects and are serialised with
        // the outer object. A value read by parseData is therefore written back under the same
        // key.
        data.put("append", append);
        data.put("buttonList", buttonList);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        id = data.getString("id");
        title = data.getString("title");
        waybillNo = data.getString("waybillNo");
        content = data.getString("content");
        describe = data.getString("describe");
        // Each list is turned back into JSON text with JsonUtil.toJson, then parsed with a Gson
        // TypeToken into the declared list type. For ["PC"], showPcButtonChannels becomes a
        // one-element list.
        showPcButtonChannels = JsonUtil.fromJson(JsonUtil.toJson(data.get("showPcButtonChannels")), new TypeToken<ArrayList<String>>() {
        });
        showAppButtonChannels = JsonUtil.fromJson(JsonUtil.toJson(data.get("showAppButtonChannels")), new TypeToken<ArrayList<String>>() {
        });
        msg = data.getString("msg");
        // Taken with get rather than a typed getter, so nested objects stay as fastjson values
        // instead of being flattened to text.
        append = data.get("append");
        buttonList = JsonUtil.fromJson(JsonUtil.toJson(data.get("buttonList")), new TypeToken<ArrayList<MultiMsgBtnBean>>() {
        });
    }

    public void setAppend(Object append) {
        this.append = append;
    }

    public void setButtonList(ArrayList<MultiMsgBtnBean> buttonList) {
        this.buttonList = buttonList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShowAppButtonChannels(ArrayList<String> showAppButtonChannels) {
        this.showAppButtonChannels = showAppButtonChannels;
    }

    public void setShowPcButtonChannels(ArrayList<String> showPcButtonChannels) {
        this.showPcButtonChannels = showPcButtonChannels;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    @Override
    public String toString() {
        return "MultiAttachment{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", waybillNo='" + waybillNo + '\'' +
                ", content='" + content + '\'' +
                ", describe='" + describe + '\'' +
                ", showPcButtonChannels=" + showPcButtonChannels +
                ", showAppButtonChannels=" + showAppButtonChannels +
                ", msg='" + msg + '\'' +
                ", append=" + append +
                ", buttonList=" + buttonList +
                '}';
    }
}

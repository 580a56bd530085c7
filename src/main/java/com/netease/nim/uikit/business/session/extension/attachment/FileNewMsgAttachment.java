/*
 * Holds a file message: title, content, file url, extension, file name, button label and a list of
 * channel names. Each is stored under a key with the same name in "data". The string getters fall
 * back to "" for null or empty values, while the channel-list getter can return null. packData
 * puts the fields in as they are. parseData reads the strings with fastjson and rebuilds the list
 * through JsonUtil.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;
import com.talnelin.common.util.JsonUtil;

import java.util.ArrayList;

/**
 * 附件消息推送
 */
public class FileNewMsgAttachment extends CustomAttachment {

    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * 文件连接
     */
    private String url;
    /**
     * 文件类型:
     */
    private String ext;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 按钮名称
     */
    private String btnTitle;
    /**
     * Filled by parseData from the "appSilenceNotifyChannels" value; packData puts this list back
     * under the same key.
     */
    private ArrayList<String> appSilenceNotifyChannels;


    public FileNewMsgAttachment() {
        super(CustomAttachmentType.FileNewMsg);
    }

    public FileNewMsgAttachment(int type) {
        super(type);
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in later
     * packData output.
     */
    public ArrayList<String> getAppSilenceNotifyChannels() {
        return appSilenceNotifyChannels;
    }

    public String getBtnTitle() {
        return TextUtils.isEmpty(btnTitle)?"":btnTitle;
    }

    public String getContent() {
        return TextUtils.isEmpty(content)?"":content;
    }

    public String getExt() {
        return TextUtils.isEmpty(ext)?"":ext;
    }

    public String getFileName() {
        return TextUtils.isEmpty(fileName)?"":fileName;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url)?"":url;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("title", title);
        data.put("content", content);
        data.put("url", url);
        data.put("ext", ext);
        data.put("fileName", fileName);
        data.put("btnTitle", btnTitle);
        // The ArrayList is put in as a Java object, and fastjson writes it as a JSON array when
        // the outer object is serialised.
        data.put("appSilenceNotifyChannels", appSilenceNotifyChannels);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        title = data.getString("title");
        content = data.getString("content");
        url = data.getString("url");
        ext = data.getString("ext");
        fileName = data.getString("fileName");
        btnTitle = data.getString("btnTitle");
        // Re-serialises the raw value with JsonUtil.toJson, then reads it back with a Gson
        // TypeToken for ArrayList<String>. This turns fastjson's untyped array into a typed list;
        // for ["sms","app"] the field ends up as a two-element list.
        appSilenceNotifyChannels = JsonUtil.fromJson(JsonUtil.toJson(data.get("appSilenceNotifyChannels")), new TypeToken<ArrayList<String>>() {
        });
    }

    public void setAppSilenceNotifyChannels(ArrayList<String> appSilenceNotifyChannels) {
        this.appSilenceNotifyChannels = appSilenceNotifyChannels;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "FileNewMsgAttachment{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", ext='" + ext + '\'' +
                ", fileName='" + fileName + '\'' +
                ", btnTitle='" + btnTitle + '\'' +
                ", appSilenceNotifyChannels=" + appSilenceNotifyChannels +
                '}';
    }
}

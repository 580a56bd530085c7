/*
 * Plain serializable holder of the fields that describe a replied-to message. It has no logic:
 * every field is read and written only through its getter and setter, and starts at null or zero
 * until set. Because it implements Serializable, it can be put into an Intent or Bundle as a
 * Serializable extra.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import java.io.Serializable;

/**
 * 被回复的那条消息：类型、发送人、文字，或文件/图片/语音的地址与大小
 */
public class ReplyContent implements Serializable {
    /**
     * type, customMsgType and typeCode are kept side by side with nothing here tying them
     * together, so the code that fills this object must keep them consistent. No serialVersionUID
     * is declared, so adding, removing or retyping a field changes the computed one, and an object
     * serialized before such a change then fails to deserialize.
     */
    private String type;
    private String customMsgType;
    private int typeCode;
    private String wayBillNo;
    private String businessId;
    private String text;
    private String fromNick;
    private String scene;
    /**
     * time, fileLength and dur start at 0, so a value of 0 cannot be told apart from one that was
     * never set.
     */
    private long time;
    /**
     * url, thumbUrl, fileName and ext stay null unless set, so a reader must handle null for a
     * reply whose source carried no file.
     */
    private String url;
    private String thumbUrl;
    private String fileName;
    private String ext;
    private long fileLength;
    private long dur;
    private int w;
    private int h;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustomMsgType() {
        return customMsgType;
    }

    public void setCustomMsgType(String customMsgType) {
        this.customMsgType = customMsgType;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public long getDur() {
        return dur;
    }

    public void setDur(long dur) {
        this.dur = dur;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}

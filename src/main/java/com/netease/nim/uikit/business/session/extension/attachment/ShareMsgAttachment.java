/*
 * Holds a share-card message: title, subtitle, link, image, source, display flags and the list of
 * allowed share targets, with 26 as the default type code. Getters substitute defaults for empty
 * values, while packData writes the raw fields, so a packed object can contain nulls that the
 * getters would have hidden. parseData reads every key back, leaving absent strings null, showUrl
 * false and shareContentType 0.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * 分享消息
 */
public class ShareMsgAttachment extends CustomAttachment {
    private String shareTitle;//标题
    private String shareContent;//副标题
    private String shareUrl;//分享的链接
    private String shareImage;//分享到的图像
    private String sourceName;//信息来源
    private boolean showUrl;//是否显示url:1-是，0-否
    private ArrayList<String> supportList;//支持分享的类型 app:app内站内信；wechat_session:微信好友；wechat_timeline:朋友圈；sms:短信；tel:电话
    private String shareURLOpenType;//0:app内部打开；1:外部打开
    private int shareContentType;//0,网页，1,图片

    public ShareMsgAttachment(String shareTitle, String shareContent, String shareUrl, String shareImage, String sourceName, boolean showUrl, ArrayList<String> supportList, String shareURLOpenType, int shareContentType) {
        super(26);
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.shareImage = shareImage;
        this.sourceName = sourceName;
        this.showUrl = showUrl;
        this.supportList = supportList;
        this.shareURLOpenType = shareURLOpenType;
        this.shareContentType = shareContentType;
    }

    public ShareMsgAttachment(int type) {
        super(type);
    }

    public ShareMsgAttachment() {
        super(26);
    }

    public String getShareContent() {
        return TextUtils.isEmpty(shareContent) ? "" : shareContent;
    }

    public int getShareContentType() {
        return shareContentType;
    }

    public String getShareImage() {
        return TextUtils.isEmpty(shareImage) ? "" : shareImage;
    }

    public String getShareTitle() {
        return TextUtils.isEmpty(shareTitle) ? "" : shareTitle;
    }

    /**
     * A null or empty value reads as "0", so isOpenInner returns true when no open type was set.
     */
    public String getShareURLOpenType() {
        return TextUtils.isEmpty(shareURLOpenType) ? "0" : shareURLOpenType;
    }

    public String getShareUrl() {
        return TextUtils.isEmpty(shareUrl) ? "" : shareUrl;
    }

    public String getSourceName() {
        return TextUtils.isEmpty(sourceName) ? "" : sourceName;
    }

    /**
     * Unlike the other getters, this one writes back: a null or empty list is replaced by a new
     * list holding only "app", and that list is kept in the field, so a later packData call
     * includes it.
     */
    public ArrayList<String> getSupportList() {
        if(supportList == null || supportList.size() == 0) {
            supportList = new ArrayList<>();
            supportList.add("app");
        }
        return supportList;
    }

    public boolean isOpenInner() {
        // Compares against the exact string "0"; any other value, such as "1", returns false.
        return getShareURLOpenType().equals("0");
    }

    public boolean isShowUrl() {
        return showUrl;
    }

    /**
     * Fields are written unchanged rather than through the getters, so an unset title is put as
     * null instead of "", and supportList holds the "app" default only if getSupportList ran
     * first.
     */
    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("shareTitle", shareTitle);
        object.put("shareContent", shareContent);
        object.put("shareUrl", shareUrl);
        object.put("shareImage", shareImage);
        object.put("sourceName", sourceName);
        object.put("showUrl", showUrl);
        object.put("supportList", supportList);
        object.put("shareURLOpenType", shareURLOpenType);
        object.put("shareContentType", shareContentType);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        shareTitle = data.getString("shareTitle");
        shareContent = data.getString("shareContent");
        shareUrl = data.getString("shareUrl");
        shareImage = data.getString("shareImage");
        sourceName = data.getString("sourceName");
        // getBooleanValue gives false when showUrl is missing.
        showUrl = data.getBooleanValue("showUrl");
        // A missing supportList leaves the field null, since parseArray receives null; the getter
        // then supplies the "app" default.
        JSONArray supportArray = data.getJSONArray("supportList");
        String supportList1 = supportArray != null ? supportArray.toJSONString() : null;
        supportList = (ArrayList<String>) JSON.parseArray(supportList1, String.class);
        shareURLOpenType = data.getString("shareURLOpenType");
        // getIntValue yields 0 when shareContentType is missing.
        shareContentType = data.getIntValue("shareContentType");
    }
}

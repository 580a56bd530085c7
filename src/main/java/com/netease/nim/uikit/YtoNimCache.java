/*
 * Holds process-wide IM state in static fields: the channel, theme colour, H5 jwt token and its
 * expiry, login data, the current message, the push configs and ignored push types, host callbacks
 * and a string map. Nothing is persisted, so after a process restart every value is back at its
 * default: an empty channel, the blue theme, and null for the rest. The account is not stored here
 * but read from NimUIKit, and the unread count is taken from CommonUtil's unread push list.
 */
package com.netease.nim.uikit;

import android.graphics.Color;

import com.netease.nim.uikit.business.bean.QueryAllConfigBean;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * IM 模块在内存中的缓存：渠道、主题色、H5 的 jwt 令牌、登录信息、推送配置等
 */
public class YtoNimCache {

    /** 驿站账号的前缀 */
    private static final String YI_PREFIX = "yi";

    /**
     * Never null, because setChannel stores an empty string in place of null, so callers can
     * compare it without a null check.
     */
    private static String channel = "";
    /**
     * Parsed once when the class loads; setThemeColor replaces it with any ARGB int.
     */
    private static int themeColor = Color.parseColor("#2482FC");
    private static String jwtToken;
    private static String expireTime;
    private static String loginData;
    private static IMMessage message;
    private static ArrayList<QueryAllConfigBean> data;
    private static List<String> ytoPushIngoreNotification;
    private static CreateOrderCallBack createOrderCallBack;
    private static Class<?> relatePersonActivityCls;
    private static String functionDescsUrl;
    private static String tabArrange;
    /**
     * Free-form strings by key; a key that was never set reads back as null, and setting a key
     * again overwrites its value.
     */
    private static final Map<String, String> strings = new HashMap<>();

    /**
     * Receives the unread push count from getYtoNimUnReadIn.
     */
    public interface CallBackWai {
        void OnCallBack(int unReadCount);
    }

    /**
     * 建单：把单号交给宿主
     */
    public interface CreateOrderCallBack {
        void onCallBack(String waybillNo);
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        YtoNimCache.channel = channel == null ? "" : channel;
    }

    public static int getThemeColor() {
        return themeColor;
    }

    public static void setThemeColor(int themeColor) {
        YtoNimCache.themeColor = themeColor;
    }

    public static String getJwtToken() {
        return jwtToken;
    }

    public static void setJwtToken(String jwtToken) {
        YtoNimCache.jwtToken = jwtToken;
    }

    public static String getExpireTime() {
        return expireTime;
    }

    public static void setExpireTime(String expireTime) {
        YtoNimCache.expireTime = expireTime;
    }

    public static String getAccount() {
        return NimUIKit.getAccount();
    }

    /**
     * Post-station accounts start with "yi", in any case.
     */
    public static boolean isYIAccount(String account) {
        // Lower-cases with Locale.ROOT so the check does not depend on the device language. For
        // example, "YI123" and "Yi123" both match, while null and "xyi" do not.
        return account != null && account.toLowerCase(Locale.ROOT).startsWith(YI_PREFIX);
    }

    /**
     * IM accounts of post stations are lower case; other accounts pass unchanged.
     */
    public static String ToLowerCaseByYI(String account) {
        // For example, "YI123" becomes "yi123", while "abc" and null come back unchanged because
        // isYIAccount is false for them.
        return isYIAccount(account) ? account.toLowerCase(Locale.ROOT) : account;
    }

    public static IMMessage getMessage() {
        return message;
    }

    public static void setMessage(IMMessage message) {
        YtoNimCache.message = message;
    }

    public static String getLoginData() {
        return loginData;
    }

    public static void setLoginData(String loginData) {
        YtoNimCache.loginData = loginData;
    }

    /**
     * The push configs of the current channel.
     */
    public static ArrayList<QueryAllConfigBean> getData() {
        return data;
    }

    public static void setData(ArrayList<QueryAllConfigBean> data) {
        YtoNimCache.data = data;
    }

    public static List<String> getYtoPushIngoreNotification() {
        return ytoPushIngoreNotification;
    }

    public static void setYtoPushIngoreNotification(List<String> types) {
        ytoPushIngoreNotification = types;
    }

    public static CreateOrderCallBack getCreateOrderCallBack() {
        return createOrderCallBack;
    }

    public static void setCreateOrderCallBack(CreateOrderCallBack callBack) {
        createOrderCallBack = callBack;
    }

    public static Class<?> getRelatePersonActivityCls() {
        return relatePersonActivityCls;
    }

    public static void setRelatePersonActivityCls(Class<?> cls) {
        relatePersonActivityCls = cls;
    }

    public static String getString(String key) {
        return strings.get(key);
    }

    public static void setString(String key, String value) {
        strings.put(key, value);
    }

    public static void setFunctionDescsUrl(String url) {
        functionDescsUrl = url;
    }

    public static void setTabArrange(String tabArrange) {
        YtoNimCache.tabArrange = tabArrange;
    }

    /**
     * Hands the count of unread pushes to callBack.
     */
    public static void getYtoNimUnReadIn(CallBackWai callBack) {
        // A null callback is ignored. Otherwise the count is the size of CommonUtil's unread push
        // list at the moment of the call, and it is delivered at once on the calling thread.
        if (callBack != null) {
            callBack.OnCallBack(CommonUtil.getYtopushUnreadList().size());
        }
    }
}

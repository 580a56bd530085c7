/*
 * Reads login state stored as JSON under "uni_token" in the default MMKV, decoding it with Gson
 * into UniToken on every call. It also reads a device id, reads BuildConfig fields by reflection,
 * and turns face verification failure codes into user messages.
 */
package com.talnelin.steward.login.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.talnelin.steward.login.model.UniToken;

import java.lang.reflect.Field;
import com.talnelin.net.util.LocalConfigUtils;

public class StewardUtil {

    /**
     * Returns "" when no token is stored. Stored text that is not valid JSON makes Gson throw.
     */
    public static String getAccess_token(){
        MMKV kv = MMKV.defaultMMKV();
        String toString = kv.getString("uni_token", "");
        if (TextUtils.isEmpty(toString)) {
            return "";
        }
        UniToken uniToken = new Gson().fromJson(toString, UniToken.class);
        return uniToken.getAccess_token();
    }

    /**
     * A non-empty argument is parsed instead of the stored token; a null parse result gives "".
     */
    public static String getAccess_tokenNew(String s_uniUserBean){
        String access_token;
        if (TextUtils.isEmpty(s_uniUserBean)){
            access_token = getAccess_token();
        }else {
            UniToken uniToken = new Gson().fromJson(s_uniUserBean, UniToken.class);
            if (uniToken == null){
                access_token = "";
            }else {
                access_token = uniToken.getAccess_token();
            }
        }
        return access_token;
    }

    public static String getConfig(Context context,String key) {


        try {
            // Finds the app's BuildConfig class by package name and reads the static field named
            // key. Any failure, such as a missing class, a missing field or a null value, returns
            // "".
            Class<?> aClass = Class.forName(context.getApplicationInfo().packageName + ".BuildConfig");
            Field field = aClass.getField(key);
            Object res= field.get(null);
            return LocalConfigUtils.toLocal(res.toString());
        } catch (Throwable e) {
            return "";
        }
    }

    public static long getExpires_in(){
        MMKV kv = MMKV.defaultMMKV();
        String toString = kv.getString("uni_token", "");
        if (TextUtils.isEmpty(toString)) {
            // With no stored token this returns the current time in milliseconds.
            return System.currentTimeMillis();
        }
        UniToken uniToken = new Gson().fromJson(toString, UniToken.class);
        return uniToken.getExpires_in();
    }

    public static String getDeviceId(){
        MMKV kv = MMKV.defaultMMKV();
        return kv.getString("Uni_DEVICEID","");
    }

    public static String getFaceErrorMsg(int fallCode,String fallReason){

        String message;

        // Example: code 1001 with reason "Z1002" gives the front camera message. Code 1003 with an
        // empty or unknown reason, and any unlisted code, gives the generic retry message.
        switch (fallCode) {
            case 2002://网络错误
                message = "网络错误，请确保手机网络正常！";
                break;
            case 1001:
            case 1003:
                if (!TextUtils.isEmpty(fallReason)) {

                    switch (fallReason) {
                        case "Z1001":
                            message = "无法启动相机进行人脸识别，请为APP开放相机权限！";
                            break;
                        case "Z1002":
                            message = "请确认前置摄像头是否正常使用！";
                            break;
                        case "Z1000":
                            message = "系统错误，请联系服务平台400-000-0000处理！";
                            break;
                        default:
                            message = "人脸识别失败，请重新人脸识别。";
                            break;
                    }
                } else {
                    message = "人脸识别失败，请重新人脸识别。";
                }
                break;
            case 2003://系统时间错误
                message = "您的手机系统时间异常，请调整为北京时间！";
                break;
            default:
                message = "人脸识别失败，请重新人脸识别。";
                break;

        }
        return message;
    }

    public static String getRefreshToken(){
        MMKV kv = MMKV.defaultMMKV();
        String toString = kv.getString("uni_token", "");
        if (TextUtils.isEmpty(toString)) {
            return "";
        }
        UniToken uniToken = new Gson().fromJson(toString, UniToken.class);
        return uniToken.getRefresh_token();
    }



    /**
     * Returns the stored JSON unparsed, or "" when nothing is stored.
     */
    public static String getUniToken(){
        MMKV kv = MMKV.defaultMMKV();
        String token = kv.getString("uni_token", "");
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        return token;
    }
}

package com.talnelin.steward.login.api;

import android.content.Context;

import java.util.Map;

/**
 * Contract behind the UniLogin facade. Every method returns void, so results and failures reach
 * the caller only through the supplied callbacks. Each call may therefore finish later than the
 * method returns. Implementations should invoke exactly one success or error method per call, or
 * the caller's flow never completes.
 */
public interface IUniLogin {


    /**
     * 获取短信验证码
     *
     * @param mobile
     * @param userCode
     */
    void getSmsCode(String mobile, String userCode, UniCallback uniCallback);

    /**
     * 短信验证码登录
     *
     * @param mobile
     * @param userCode
     */
    void loginBySmsCode(String mobile, String userCode, String smsCode, UniLoginCallback loginCallback);


    /**
     * @param userCode
     * @param currentUserCode
     */
     void checkFace(Context context, String userCode, String currentUserCode, UniFaceCallback callback,String uniToken);


    /**
     * @param altitude
     * @param city
     * @param deviceId
     * @param latitude
     * @param longitude
     * @param currentUserCode
     * @param headerMap
     * @param callback
     */
    void gpsUpload(String altitude,
                   String city,
                   String deviceId,
                   String latitude,
                   String longitude,
                   String currentUserCode,
                   Map<String, String> headerMap,
                   UniGpsUploadCallback callback);

    /**
     * 刷新Token
     *
     * @param callback      回调
     * @param isSaveAppInfo 是否刷新APP信息
     */
    void refreshToken(RefreshTokenCallback callback, boolean isSaveAppInfo);

    /**
     * 检查accessToken是否过期
     */
    void checkAccessToken(CheckTokenCallback callback);


}

/*
 * Single app-wide entry point for unified login. One shared instance is set up by init and then
 * forwards SMS login, face check, GPS upload, token refresh and token check calls to an IUniLogin
 * implementation, and the two QR-code calls to a ScanCodeLogin implementation. init must run
 * before any other method, because it creates both delegates and initialises MMKV, which
 * clearLoginInfo reads. The forwarding methods return void, so any result has to reach the caller
 * through the callback passed in.
 */
package com.talnelin.steward.login;

import android.app.Application;
import android.content.Context;

import com.alipay.face.api.ZIMFacade;
import com.tencent.mmkv.MMKV;
import com.talnelin.steward.login.api.CheckTokenCallback;
import com.talnelin.steward.login.api.IUniLogin;
import com.talnelin.steward.login.api.RefreshTokenCallback;
import com.talnelin.steward.login.api.ScanCodeLogin;
import com.talnelin.steward.login.api.ScanCodeLoginCallBack;
import com.talnelin.steward.login.api.UniCallback;
import com.talnelin.steward.login.api.UniFaceCallback;
import com.talnelin.steward.login.api.UniGpsUploadCallback;
import com.talnelin.steward.login.api.UniLoginCallback;
import com.talnelin.steward.login.model.UniConstant;

import java.util.Map;

/**
 * @Description: 统一登录入口
 */
public class UniLogin {

    /**
     * Kept from init so getContext can hand it out; it is null until init runs.
     */
    private Application application;
    /**
     * Both delegates stay null until init, so a forwarding call made earlier throws
     * NullPointerException.
     */
    private IUniLogin uniLoginApi;
    private ScanCodeLogin scanCodeLoginApi;

    /**
     * Always returns the same object, which the holder class creates once, on first use.
     */
    public static UniLogin getInstance() {
        return UniLogin.InstanceHolder.get();
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void init(Application context) {
        application = context;
        uniLoginApi = new StewardUniLoginImpl();
        scanCodeLoginApi = new ScanCodeLoginImpl();
        // Must come before any defaultMMKV() call, such as the two in clearLoginInfo.
        MMKV.initialize(context);
        // Installs the face SDK in the same start-up step that checkFace later relies on.
        ZIMFacade.install(context);
    }

    public void checkAccessToken(CheckTokenCallback uniCallback) {
        uniLoginApi.checkAccessToken(uniCallback);
    }

    /**
     * 获取短信验证码
     *
     * @param mobile
     * @param userCode
     */
    public void getSmsCode(String mobile, String userCode, UniCallback uniCallback) {
        uniLoginApi.getSmsCode(mobile, userCode, uniCallback);
    }

    /**
     * 短信验证码登录
     *
     * @param mobile
     * @param userCode
     */
    public void loginBySmsCode(String mobile, String userCode, String smsCode, UniLoginCallback loginCallback) {
        uniLoginApi.loginBySmsCode(mobile, userCode, smsCode, loginCallback);
    }

    /**
     * @param userCode
     * @param currentUserCode
     */
    public void checkFace(Context context, String userCode, String currentUserCode, UniFaceCallback callback, String uniToken) {
        uniLoginApi.checkFace(context, userCode, currentUserCode, callback, uniToken);
    }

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
    public void gpsUpload(String altitude,
                          String city,
                          String deviceId,
                          String latitude,
                          String longitude,
                          String currentUserCode,
                          Map<String, String> headerMap, UniGpsUploadCallback callback) {
        uniLoginApi.gpsUpload(altitude, city, deviceId, latitude, longitude, currentUserCode, headerMap, callback);
    }

    /**
     * 刷新Token
     *
     * @param callback      回调
     * @param isSaveAppInfo 是否刷新APP信息
     */
    public void refreshToken(RefreshTokenCallback callback, boolean isSaveAppInfo) {
        uniLoginApi.refreshToken(callback, isSaveAppInfo);
    }

    /**
     * 上传二维码信息
     *
     * @param mPCId
     * @param qrCodeId
     * @param scanCodeLoginCallBack
     */
    public void scanQRCode(String mPCId, String qrCodeId, ScanCodeLoginCallBack scanCodeLoginCallBack) {
        // Sends only the PC id and QR code id; scanQRCodeLogin is the separate call that also
        // carries appToken.
        scanCodeLoginApi.scanCodeRequest(mPCId, qrCodeId, scanCodeLoginCallBack);
    }


    /**
     * 扫码登录
     *
     * @param mPCId
     * @param qrCodeId
     * @param appToken              app唯一标识
     * @param scanCodeLoginCallBack
     */
    public void scanQRCodeLogin(String mPCId, String qrCodeId, String appToken, ScanCodeLoginCallBack scanCodeLoginCallBack) {
        scanCodeLoginApi.scanCodeLoginRequest(mPCId, qrCodeId, appToken, scanCodeLoginCallBack);
    }

    /**
     * 清除缓存的uni登录信息
     */
    public void clearLoginInfo() {
        // Only the token and its expiry are removed; the device id stored under Uni_DEVICEID is
        // kept.
        MMKV.defaultMMKV().removeValueForKey(UniConstant.MMKVConstants.UNI_TOKEN);
        MMKV.defaultMMKV().removeValueForKey(UniConstant.MMKVConstants.EXPIRES_IN);
    }

    public Application getContext() {
        return application;
    }

    /**
     * Private, so the holder's INSTANCE is the only UniLogin that can exist.
     */
    private UniLogin() {
    }

    public static class InstanceHolder {
        /**
         * The JVM initialises InstanceHolder, and so builds this object, exactly once, when get()
         * is first called.
         */
        private final static UniLogin INSTANCE = new UniLogin();

        private InstanceHolder() {
        }

        public static UniLogin get() {
            return INSTANCE;
        }
    }
}

/*
 * Presenter for an SMS-based login that asks the server to send a check code, reads a remote
 * on/off switch, submits the login and persists a boolean login flag in shared preferences.
 * attachView must run before any request, because it creates the CompositeSubscription and takes
 * the Context from the view. getCheckCode and configIsSwitch sign their requests with curTime,
 * nonce and checkSum headers built by checkSum, and add their subscriptions so that unsubscribe
 * can clear them. Results reach the view through onGetCheckCodeSteward or onLoginSteward, and
 * failures reach it through loadFailure with a bracketed prefix naming the step.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.Md5Util;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.callback.RxStringCallback;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.response.ConfigIsSwitchResponse;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.mvp.model.StewardLoginContract;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class StewardLoginPresenter implements StewardLoginContract.Presenter {


    private static String TAG = StewardLoginPresenter.class.getSimpleName();

    /**
     * Assigned in attachView; every callback below dereferences it, so it must be attached first.
     */
    private StewardLoginContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Read from preferences under "token" in attachView, with an empty string as the default.
     */
    private String token;
    /**
     * Secret prepended to nonce and curTime before hashing in checkSum; it is never sent as a
     * header itself.
     */
    private static final String appSecret = "YOUR_APP_SECRET";

    /**
     * Preference key for the boolean written by SetSteward_LOGIN and read by isSteward_LOGIN.
     */
    public static final String IS_STEWAR_LOGIN = "isSteward_LOGIN";


    @Override
    public void getCheckCode(String userID, String mobile) {

        // The body holds only mobile and userCode; the signature travels in the headers built
        // below.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("userCode", userID);
        String json = JsonUtil.MaptoJson(params);

        Map<String, String> heads = new HashMap<>();
        // Milliseconds here, unlike login, which sends seconds.
        String curTime1 = String.valueOf((System.currentTimeMillis()));
        // A random UUID has 36 characters; removing the 4 dashes leaves a 32-character lowercase
        // hex nonce.
        String nonce1 = UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
        heads.put("curTime", curTime1);
        heads.put("nonce", nonce1);
        String checkSum = checkSum(appSecret,curTime1,nonce1);
        heads.put("checkSum",checkSum);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP_NEW).postWithToken(
                NetWorkUtil.GET_CHECKCODE,heads, json, new BaseSubscriber<ResponseBody>() {



                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure("[内部短信]" + e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String body = null;
                        GetCodeResponse getCodeResponse;
                        try {

                            body = new String(responseBody.bytes());
                            getCodeResponse = JsonUtil.fromJson(body,GetCodeResponse.class);
                            // A null parse result is treated as a send failure rather than passed
                            // to the view.
                            if (getCodeResponse!=null){
                                view.onGetCheckCodeSteward(getCodeResponse);
                            } else {
                                view.loadFailure("[内部短信]发送失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.loadFailure("[内部短信]" + e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Hashes appSecret + nonce + curTime with SHA-1 over UTF-8 bytes, so nonce comes before
     * curTime in the hashed text even though the parameters list curTime first; the 20-byte digest
     * becomes 40 lowercase hex characters.
     */
    public static String checkSum(String appSecret,String curTime,String nonce){

        String content = appSecret + nonce + curTime;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask after the shift is needed for negative bytes: for 0xA3 (-93), -93 >> 4
                // is -6, and -6 & 0xf is 10, giving 'a'; then -93 & 0xf is 3, so the pair reads
                // "a3".
                hex.append(HEX_DIGITS[b >> 4 & 0xf]);
                hex.append(HEX_DIGITS[b & 0xf]);
            }
            return hex.toString();
        }catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when SHA-1 is unavailable, so callers then send an empty checkSum header.
        return "";
    }

    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 判断开关是否开启
     */
    public interface ConfigIsSwitchI{
        void configCallback(boolean flag);
    }

    /**
     * Same signed-header scheme as getCheckCode but with an empty JSON object as the body;
     * callback may be null and is checked before each use.
     */
    public void configIsSwitch(ConfigIsSwitchI callback){

        Map<String, String> heads = new HashMap<>();
        String json = "{}";
        String curTime = String.valueOf((System.currentTimeMillis()));
        String nonce = UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
        heads.put("curTime",curTime);
        heads.put("nonce",nonce);
        String checkSum = checkSum(appSecret,curTime,nonce);
        heads.put("checkSum",checkSum);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP_NEW,3).postWithToken(
                NetWorkUtil.CONFIG_SWITCH,heads, json, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.i(getTag(),"[内部配置]"+e.toString());
                        if (callback != null){
                            callback.configCallback(false);
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String body = new String(responseBody.bytes());
                            LogUtil.i(getTag(),"[内部配置]"+body);
                            ConfigIsSwitchResponse response = JsonUtil.fromJson(body,ConfigIsSwitchResponse.class);
                            // Reports true only when status is 0, data is present and isWdgjSms()
                            // is true; every other outcome, including onError and parse
                            // exceptions, reports false.
                            if (response != null && response.getStatus() == 0){
                                if (response.getData() != null && response.getData().isWdgjSms()){
                                    if (callback != null){
                                        callback.configCallback(true);
                                    }
                                } else {
                                    if (callback != null){
                                        callback.configCallback(false);
                                    }
                                }
                            } else {
                                if (callback != null){
                                    callback.configCallback(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null){
                                callback.configCallback(false);
                            }
                        }

                    }
                });
        subscriptions.add(subscription);
    }

    public void SetSteward_LOGIN(boolean accountNumberOfPhone) {
        SharedPreferencesUtil.setPropertyParams(IS_STEWAR_LOGIN, accountNumberOfPhone);
    }

    public boolean isSteward_LOGIN() {
        // Returns false when the key has never been set.
        return (Boolean) SharedPreferencesUtil.getPropertyParams(IS_STEWAR_LOGIN, false);
    }

    @Override
    public void login(String emp_code,String mobile,String smsCode) {

        // Seconds: 1234567 ms / 1000 gives "1234", the same value that is appended to mobile for
        // sign.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // Written to a static field on NetWorkUtil before the map is built, so the value is shared
        // beyond this call.
        NetWorkUtil.authorization = Md5Util.MD5ToStr(AppUtil.getDeviceId(context));
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("app", "android");// 标识码
        paramsMap.put("authorization", NetWorkUtil.authorization); // authorization
        paramsMap.put("emp_code", emp_code); // 工号
        paramsMap.put("mobile", mobile);
        paramsMap.put("smsCode", smsCode);
        paramsMap.put("time", time); // 时间戳 秒
        paramsMap.put("version", AppUtil.getVersionName()); // 版本号
        paramsMap.put("sign", NetWorkUtil.getSign(mobile + time));// 签名数据格式为mobile + time
        paramsMap.put("refresh", "refresh"); // 固定参数refresh
        String json = JsonUtil.MaptoJson(paramsMap);
        String path =  NetWorkUtil.LOGIN_SMS;

        // No Subscription from this call is added to subscriptions.
        NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP_NEW).rxJson(path, json,
                new RxStringCallback() {

                    @Override
                    public void onNext(Object tag, String response) {
                        LogUtil.d(TAG, "LoginData = " + response);
                        // The raw response string is handed to the view unparsed.
                        view.onLoginSteward(response);
                    }



                    @Override
                    public void onError(Object tag, Throwable e) {
                        LogUtil.d(TAG, "LoginData = " + e.toString());
                        view.loadFailure("[内部登录]"+e.getMessage());
                    }

                    @Override
                    public void onCancel(Object tag, Throwable e) {
                        // A cancel is reported the same way as an error.
                        view.loadFailure("[内部登录]"+e.getMessage());
                    }
                });
    }

    @Override
    public void subscribe() {
        LogUtil.e(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(TAG + "unsubscribe", "");
        if (subscriptions != null) {
            // clear() unsubscribes everything held but keeps the composite usable, so later
            // requests can still be added.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(StewardLoginContract.View view) {
        this.view = view;
        // A fresh composite per attach replaces any earlier one.
        subscriptions = new CompositeSubscription();
        this.context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    /**
     * 获取日志tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor that returns the presenter's current view, which is null before attachView.
     */
    public static StewardLoginContract.View getView(StewardLoginPresenter presenter) {
        return presenter.view;
    }
}

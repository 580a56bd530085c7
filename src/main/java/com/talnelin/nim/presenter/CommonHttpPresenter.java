/*
 * Sends the user's notification sound setting to the push server and reports the result through a
 * CommonMsgI callback. notifySet reads the cached JWT and channel as parameters, posts soundType
 * and userCode as JSON, and treats only a parsed response with status 0 as success.
 * notifySetRefresh calls it straight away when the cached token and expiry pass the date check.
 * Otherwise it refreshes the token through JwtTokenSdk and stores the new token and expiry in
 * YtoNimCache before sending.
 */
package com.talnelin.nim.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nim.uikit.http.response.NewBaseResponseUikit;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CommonHttpPresenter {

    private static final String TAG = "CommonHttpPresenter";

    /**
     * 用户通知设置接口
     * @param soundType   铃声类型
     * @param userCode   员工通讯工号
     */
    public static void notifySet(Context context, String soundType, String userCode, CommonMsgI msgI) {
        // The path is relative to the push server URL.
        final String URL = "v1/im/app/updateUserSoundSetting";
        Map<String, String> params = new HashMap<>();
        params.put("token", YtoNimCache.getJwtToken());
        params.put("channel",YtoNimCache.getChannel());

        Map<String, Object> bodyParams = new HashMap<>();
        // soundType is passed through as a string, unchanged.
        bodyParams.put("soundType", soundType);
        bodyParams.put("userCode", userCode);
        String body = JsonUtil.toJson(bodyParams);
        String pushUrl = NimNetWorkUtil.getPushUrl();
        LogUtil.i(TAG, "notifySet 请求");
        NimNetWorkUtil.CreateRetrofitManager(context, pushUrl, 5).postWithToken(URL, params, body, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "notifySet:" + e.getMessage());
                if (msgI != null)
                    msgI.OnReponse(false, e.getMessage(),null);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    LogUtil.i(TAG, "notifySet:" + json);
                    NewBaseResponseUikit response = JsonUtil.fromJson(json, NewBaseResponseUikit.class);
                    // Status 0 is the only success code. The callback always receives a null bean,
                    // whether the call succeeds or fails.
                    if (response != null && response.getStatus() == 0) {
                        if (msgI != null)
                            msgI.OnReponse(true, response.getMessage(),null);
                    } else {
                        LogUtil.e(TAG, "notifySet:" + response.getMessage());
                        if (msgI != null)
                            msgI.OnReponse(false, response.getMessage(),null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "notifySet:" + e.getMessage());
                    if (msgI != null)
                        msgI.OnReponse(false, e.getMessage(),null);
                }
            }
        });
    }

    /**
     * The cached token must be non-empty and pass the expiry comparison against the current date.
     * Otherwise a refresh runs first.
     */
    public static void notifySetRefresh(Context context, String soundType, String userCode, CommonMsgI msgI) {
        //更新token
        if (!TextUtils.isEmpty(YtoNimCache.getJwtToken()) && DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            notifySet(context, soundType, userCode, msgI);
        } else {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null) {
                        // The cache is updated before notifySet, because notifySet reads the token
                        // from YtoNimCache.
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        notifySet(context, soundType, userCode, msgI);
                    }
                }
            });
        }
    }

    /**
     * result reports whether the server returned status 0. msg is the server or exception message.
     */
    public interface CommonMsgI {
        public void OnReponse(boolean result, String msg, NewBaseResponseUikit bean);
    }
}

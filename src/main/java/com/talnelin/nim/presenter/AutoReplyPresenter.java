/*
 * Sends the two auto-reply requests, a lookup and an update, to the push server and reports each
 * outcome through an AutoReplyMsgI callback. The base methods read the JWT and channel from
 * YtoNimCache at call time and send them as parameters, with the user fields as a JSON body. A
 * response counts as success only when it parses and its status is 0. Every other path reports
 * false with a message and a null bean. The Refresh variants ensure a usable token first: when one
 * is needed, they refresh it through JwtTokenSdk and store the new token and expiry in YtoNimCache
 * before calling the base method, which then reads the fresh values.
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
import com.talnelin.nim.entity.http.response.AutoReplyBean;
import com.talnelin.nim.entity.http.response.AutoReplyResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class AutoReplyPresenter {

    private static final String TAG = "AutoReplyPresenter";

    /**
     * 查询自动回复接口
     * @param userCode 员工通讯工号
     */
    public static void autoReplyFind(Context context, String userCode, AutoReplyMsgI msgI) {
        // The path is relative to the push server URL returned by NimNetWorkUtil.getPushUrl.
        final String URL = "v1/im/app/findAutoReply";
        Map<String, String> params = new HashMap<>();
        // The token is read from the cache at this moment, so it must already be valid.
        // autoReplyFindRefresh makes sure of this.
        params.put("token", YtoNimCache.getJwtToken());
        params.put("channel", YtoNimCache.getChannel());

        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("userCode", userCode);
        // The body is a JSON object with one field, userCode.
        String body = JsonUtil.toJson(bodyParams);
        String pushUrl = NimNetWorkUtil.getPushUrl();
        LogUtil.i(TAG, "autoReplyFind 请求");
        NimNetWorkUtil.CreateRetrofitManager(context, pushUrl, 5).postWithToken(URL, params, body, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                // Network and transport errors arrive here and are reported as a failure with the
                // error message.
                LogUtil.e(TAG, "autoReplyFind:" + e.getMessage());
                if (msgI != null)
                    msgI.OnReponse(false, e.getMessage(), null);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The raw body is read in full and logged before parsing, so the server text
                    // appears in the log even when parsing fails.
                    String json = new String(responseBody.bytes());
                    LogUtil.i(TAG, "autoReplyFind:" + json);
                    AutoReplyResponse response = JsonUtil.fromJson(json, AutoReplyResponse.class);
                    // Status 0 is the only success code. On success the parsed data is handed to
                    // the callback as the bean.
                    if (response != null && response.getStatus() == 0) {
                        if (msgI != null)
                            msgI.OnReponse(true, response.getMessage(), response.getData());
                    } else {
                        LogUtil.e(TAG, "autoReplyFind:" + response.getMessage());
                        if (msgI != null)
                            msgI.OnReponse(false, response.getMessage(), null);
                    }
                } catch (Exception e) {
                    // A failed read or parse is reported as a failure, with the exception message.
                    e.printStackTrace();
                    LogUtil.e(TAG, "autoReplyFind:" + e.getMessage());
                    if (msgI != null)
                        msgI.OnReponse(false, e.getMessage(), null);
                }
            }
        });
    }

    /**
     * Calls directly only when a token is cached and its expiry is later than now. Otherwise it
     * refreshes first. If the refresh returns null, no request is made and msgI reports a failure.
     */
    public static void autoReplyFindRefresh(Context context, String userCode, AutoReplyMsgI msgI) {
        //更新token
        if (!TextUtils.isEmpty(YtoNimCache.getJwtToken()) && DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            autoReplyFind(context, userCode, msgI);
        } else {
            // Runs when the cached token is empty or not later than the current date. The request
            // is deferred until the refresh callback returns.
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null) {
                        // The token and expiry are stored before autoReplyFind runs, because that
                        // method reads the token from the cache.
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        autoReplyFind(context, userCode, msgI);
                    } else if (msgI != null) {
                        // A null refresh result reports failure with a fixed message, and no
                        // request is sent.
                        msgI.OnReponse(false, "jwtToken获取失败", null);
                    }
                }
            });
        }
    }

    /**
     * 设置自动回复
     * @param autoReplyStatus 开关
     * @param message         回复内容
     * @param userCode        员工通讯工号
     */
    public static void autoReplyUpdate(Context context, boolean autoReplyStatus, String message, String userCode, AutoReplyMsgI msgI) {
        // Uses the same server, parameters and response handling as the lookup, but on the update
        // path.
        final String URL = "v1/im/app/updateAutoReply";
        Map<String, String> params = new HashMap<>();
        params.put("token", YtoNimCache.getJwtToken());
        params.put("channel", YtoNimCache.getChannel());

        Map<String, Object> bodyParams = new HashMap<>();
        // The body holds the on/off flag as a JSON boolean, together with the reply text and
        // userCode.
        bodyParams.put("autoReplyStatus", autoReplyStatus);
        bodyParams.put("message", message);
        bodyParams.put("userCode", userCode);
        String body = JsonUtil.toJson(bodyParams);
        String pushUrl = NimNetWorkUtil.getPushUrl();
        LogUtil.i(TAG, "autoReplyUpdate 请求");
        NimNetWorkUtil.CreateRetrofitManager(context, pushUrl, 5).postWithToken(URL, params, body, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "autoReplyUpdate:" + e.getMessage());
                if (msgI != null)
                    msgI.OnReponse(false, e.getMessage(), null);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    LogUtil.i(TAG, "autoReplyUpdate:" + json);
                    NewBaseResponseUikit response = JsonUtil.fromJson(json, NewBaseResponseUikit.class);
                    // An update returns no data, so success passes a null bean.
                    if (response != null && response.getStatus() == 0) {
                        if (msgI != null)
                            msgI.OnReponse(true, response.getMessage(), null);
                    } else {
                        LogUtil.e(TAG, "autoReplyUpdate:" + response.getMessage());
                        if (msgI != null)
                            msgI.OnReponse(false, response.getMessage(), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "autoReplyUpdate:" + e.getMessage());
                    if (msgI != null)
                        msgI.OnReponse(false, e.getMessage(), null);
                }
            }
        });
    }

    /**
     * Uses the same token check and refresh order as autoReplyFindRefresh, then sends the update
     * with the original arguments.
     */
    public static void autoReplyUpdateRefresh(Context context, boolean autoReplyStatus, String message, String userCode, AutoReplyMsgI msgI) {
        //更新token
        if (!TextUtils.isEmpty(YtoNimCache.getJwtToken()) && DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            autoReplyUpdate(context, autoReplyStatus, message, userCode, msgI);
        } else {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null) {
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        autoReplyUpdate(context, autoReplyStatus, message, userCode, msgI);
                    } else if (msgI != null) {
                        msgI.OnReponse(false, "jwtToken获取失败", null);
                    }
                }
            });
        }
    }

    /**
     * result is true only for a response with status 0. bean holds data only for a successful
     * lookup.
     */
    public interface AutoReplyMsgI {
        public void OnReponse(boolean result, String msg, AutoReplyBean bean);
    }

}

/*
 * Fetches an H5 JWT from the server using the stored login token, caches it and reports it.
 * getH5JwtToken posts to GET_H5_JWT_TOKEN with an empty body. When the response code is 0, the JWT
 * and its expiry time are stored in the cache before the callback runs, so the callback can read
 * them there. A 401 failure marks the session as expired in shared preferences and opens the
 * token-expired screen.
 */
package com.talnelin.steward.util;

import android.content.Context;

import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;

import okhttp3.ResponseBody;

public class RefreshJwtTokenUtil {

    private static final String TAG = "RefreshJwtTokenUtil";

    public static void getH5JwtToken(Context context, JwtTokenSdk.RefreshjwtTokenCallBack callback) {
        // A missing token is sent as an empty string; the request is still made.
        String token = SharedPreferencesUtil.getParam("token", "").toString();
        NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP_NEW)
                .postWithToken(NetWorkUtil.GET_H5_JWT_TOKEN, token,  "",  new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "get H5 jwt token>>> exception=" + e.toString());
                // Only 401 errors end the session; other errors are logged and the callback is not
                // called.
                if (NetWorkUtil.isHttp401(e.getMessage())) {
                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                    TokenOutSwitchActivity.toTokenOutOfDateActivity(context);
                }
            }
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String response = new String(responseBody.bytes());
                    LogUtil.i(TAG,"get H5 jwt token >>>response= " + response);
                    H5JwtTokenResponse responseBean =
                            JsonUtil.fromJson(response, H5JwtTokenResponse.class);
                    // A nonzero code, an unparseable body or a read failure leaves the cache
                    // unchanged and skips the callback.
                    if(responseBean != null && responseBean.getCode() == 0) {
                        YtoNimCache.setJwtToken(responseBean.getJwtToken());
                        YtoNimCache.setExpireTime(responseBean.getExpireTime());
                        if (callback != null) {
                            callback.refreshjwtTokenCallBack(responseBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Posts an empty JSON object, with the stored login token, to the SCHOOL_LOGOUT endpoint on
 * HOST_IP_MAIN. The response and any error are only logged, so local state is never changed and
 * callers get no result.
 */
package com.talnelin.steward.util;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;

import java.util.HashMap;

import okhttp3.ResponseBody;

import rx.Subscription;

public class SchoolUtil {
    public static void schoolLogout(Context activity) {

        // The "" default makes a missing token arrive as an empty string.
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        String json = JsonUtil.MaptoJson(new HashMap<>());
        // The Subscription is kept only in a local variable, so callers cannot cancel the request.
        Subscription s = NetWorkUtil.getRetrofitManager(activity, NetWorkUtil.HOST_IP_MAIN).postWithToken(NetWorkUtil.SCHOOL_LOGOUT, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.i("SchoolUtil", "schoolLogout" + ":" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    String response = new String(body.bytes());
                    LogUtil.i("SchoolUtil", "schoolLogout" + ":" + response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

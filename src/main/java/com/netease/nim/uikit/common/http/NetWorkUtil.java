/*
 * Supplies steward API addresses chosen by a static debug flag, and builds Retrofit service
 * proxies. It also keeps a single, lazily created RetrofitManager shared by all callers. Endpoint
 * strings such as REPLY_POST are the current host plus a relative path, which is why every host
 * must end with "/".
 */
package com.netease.nim.uikit.common.http;

import android.content.Context;

import com.talnelin.net.RetrofitManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.talnelin.net.util.LocalConfigUtils;

public class NetWorkUtil {

    /**
     * False by default, so getHOST_IP returns the release host until setDebug(true) is called.
     */
    private static boolean isDebug = false;


    public static String REPLY_POST() {
        return getHOST_IP() + "v1/fasten/readReply";
    }

    /**
     * Declared volatile so the double-checked locking in getRetrofitManager never hands out a
     * partly constructed instance.
     */
    private static volatile RetrofitManager retrofitManager;
    public static final String HOST_IP_debug = "http://10.130.10.60:5001/";
    public static final String HOST_IP_release = "https://portal.example/steward-api/";

    public static void setDebug(boolean isdebug) {
        isDebug = isdebug;
    }

    public static String getHOST_IP() {
        if (isDebug) {
            return LocalConfigUtils.toLocal(getHost_ip_debug());
        } else {
            return LocalConfigUtils.toLocal(getHost_ip_release());
        }
    }

    /**
     * 注意：HOST_IP最后要加“/”
     */
    private static String getHost_ip_release() {
        return "https://portal.example/steward-api/";
    }

    /**
     * 注意：HOST_IP最后要加“/”
     */
    private static String getHost_ip_debug() {
        return "http://10.130.10.60:5001/";
    }

    /**
     * A new Retrofit is built on every call and nothing is cached. Retrofit rejects a base URL
     * whose path does not end in "/".
     */
    public static <T> T create(String host, Class<T> mClass) {
        Retrofit retrofitBuilder = new Retrofit.Builder()
                .baseUrl(host)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofitBuilder.create(mClass);

    }

    /**
     * Only the first call's context and host are used to build the manager. Later calls return the
     * same instance whatever they pass, so calling setDebug afterwards does not change its base
     * URL.
     */
    public static RetrofitManager getRetrofitManager(Context context, String HOST_IP) {
        if (retrofitManager == null) {
            synchronized (NetWorkUtil.class) {
                if (retrofitManager == null) {
                    retrofitManager = new RetrofitManager.Builder(context).connectTimeout(10)
                            .writeTimeout(15).baseUrl(HOST_IP)
                            .addLog(true)
                            .build();
                }
            }
        }
        return retrofitManager;
    }
}

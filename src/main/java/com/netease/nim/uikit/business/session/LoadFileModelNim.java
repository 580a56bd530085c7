/*
 * Starts an asynchronous download of the file at the given URL and passes the raw response body to
 * the caller's Retrofit Callback. Each call builds a new OkHttpClient with 60-second connect, read
 * and write timeouts, and a new LoadFileApiNim service on top of it.
 */
package com.netease.nim.uikit.business.session;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoadFileModelNim {
    public static void loadPdfFile(String pdfUrl, Callback<ResponseBody> callback) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // 重新生成LoadPdfFileApi
        LoadFileApiNim loadPdfFileApi = new Retrofit.Builder()
                .baseUrl("https://www.baidu.com/")
                .client(client) // 自定义OkHttpClient
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LoadFileApiNim.class);
        // On a null or empty URL nothing is enqueued, so the callback is never invoked at all.
        if (!TextUtils.isEmpty(pdfUrl)) {
            loadPdfFileApi.loadPdfFile(pdfUrl).enqueue(callback);
        }
    }
}

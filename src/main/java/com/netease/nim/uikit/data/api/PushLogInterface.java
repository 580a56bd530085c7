/*
 * Retrofit declarations for three POST endpoints of the push service, with paths relative to the
 * Retrofit base URL. Each call takes a header map and a request body built by the caller, and
 * returns a Call whose reply type extends NewBaseResponseUikit, so status and message are read the
 * same way for all three.
 */
package com.netease.nim.uikit.data.api;

import com.netease.nim.uikit.http.response.QueryAllConfigResponse;
import com.netease.nim.uikit.http.response.QueryRecentListResponse;
import com.netease.nim.uikit.http.response.QueryRecentLogsResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 推送服务的接口（token 与 channel 放在请求头里）
 */
public interface PushLogInterface {

    @POST("v1/im/pushconfig/queryAllConfigApp")
    Call<QueryAllConfigResponse> queryAllConfigApp(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("v1/im/pushlog/queryRecentFromAccidsApp")
    Call<QueryRecentListResponse> queryRecentList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("v1/im/pushlog/pageQueryRecentLogsApp")
    Call<QueryRecentLogsResponse> queryRecentLogs(@HeaderMap Map<String, String> headers, @Body RequestBody body);
}

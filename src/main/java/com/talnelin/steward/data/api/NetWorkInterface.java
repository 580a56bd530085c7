/*
 * Declares the HTTP endpoints as a Retrofit service interface. Login and real-time data return the
 * raw Response, so callers can read the status and headers. The image info endpoint is offered
 * both as a Call and as an Observable. Each cloud-call endpoint takes a token header plus a
 * prebuilt RequestBody and returns a StewardResponse wrapper around the SIP types.
 */
package com.talnelin.steward.data.api;

import com.talnelin.steward.entity.http.response.PicInfoResponse;
import com.talnelin.steward.entity.http.response.RealTimeDataResponse;
import com.talnelin.steward.entity.http.response.StewardResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

import sipmanager.SipConfig;
import sipmanager.SipContacts;
import sipmanager.StewardListResponse;

/**
 * Retrofit generates the implementation from these annotations, so each Observable return type
 * needs an RxJava call adapter registered on the Retrofit instance that creates it.
 */
public interface NetWorkInterface {

    /**
     * The body type is Object, so callers get no parsed model and must inspect the Response
     * themselves.
     */
    @POST("steward/login")
    Observable<Response<Object>> loginByPwd(@Body RequestBody requestBody);

    /**
     * Same GET as getImageInfo, exposed as a Call so it can be executed or enqueued without
     * RxJava.
     */
    @GET("picturePath/getImage")
    Call<PicInfoResponse> getImage();
    /**
     * Observable form of the same request, for use inside Rx chains.
     */
    @GET("picturePath/getImage")
    Observable<PicInfoResponse> getImageInfo();

    //实时数据
    @POST("v1/realTimeDataMenu")
    Observable<Response<RealTimeDataResponse>> getRealTimeData(@Header("token") String token, @Body RequestBody requestBody);

    /**
     * 云呼联系人查询请求
     *
     * @param accessToken 用户验证token
     * @param map         请求体参数
     */
    @POST("v1/cloudCall/select")
    Observable<StewardResponse<StewardListResponse<SipContacts>>> cloudCallSelect(@Header("token") String accessToken, @Body RequestBody map);

    /**
     * 查询请求
     *
     * @param accessToken 用户验证token
     * @param map         请求体参数
     */
    @POST("v1/query")
    Observable<StewardResponse<SipConfig>> cloudCalQuery(@Header("token") String accessToken, @Body RequestBody map);

    /**
     * 新增或更新数据请求
     *
     * @param accessToken 用户验证token
     * @param map         请求体参数
     */
    @POST("v1/insertOrUpdate")
    Observable<StewardResponse<SipConfig>> cloudCallInsertUpdate(@Header("token") String accessToken, @Body RequestBody map);

    /**
     * 删除数据请求
     *
     * @param accessToken 用户验证token
     * @param map         请求体参数
     */
    @POST("v1/delete")
    Observable<StewardResponse<SipConfig>> cloudCallDel(@Header("token") String accessToken, @Body RequestBody map);

    /**
     * 保存通话记录请求
     *
     * @param accessToken 用户验证token
     * @param map         请求体参数
     */
    @POST("v1/cloudCall/insert")
    Observable<Response<Object>> cloudCallSaveCallInfo(@Header("token") String accessToken, @Body RequestBody map);

}

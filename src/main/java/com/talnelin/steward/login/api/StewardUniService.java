/*
 * Retrofit declaration of the unified-login backend. Each method is a POST whose request object is
 * sent as the body. Each reply arrives as an RxJava 1 Observable of UniResponse, typed with its
 * payload where a payload is expected: UniToken, FaceResponse, GpsUploadResponse or Boolean. The
 * untyped ones (SMS code, face login and both QR-code calls) carry no payload the caller reads
 * through this interface. gpsUpload is the only call that also sends caller-supplied headers.
 */
package com.talnelin.steward.login.api;

import com.talnelin.steward.login.model.CheckTokenRequest;
import com.talnelin.steward.login.model.FaceLoginRequest;
import com.talnelin.steward.login.model.FaceRequest;
import com.talnelin.steward.login.model.FaceResponse;
import com.talnelin.steward.login.model.GpsUploadRequest;
import com.talnelin.steward.login.model.GpsUploadResponse;
import com.talnelin.steward.login.model.ScanCLoginRequest;
import com.talnelin.steward.login.model.SmsRequest;
import com.talnelin.steward.login.model.TokenRequest;
import com.talnelin.steward.login.model.UniResponse;
import com.talnelin.steward.login.model.UniToken;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

/**
 * smsLogin reuses SmsRequest, built with the three-argument constructor that adds smsCode.
 * scanQRCode and scanQRCodeLogin share ScanCLoginRequest. For gpsUpload, Retrofit rejects a null
 * header map, or a null key or value in it, with IllegalArgumentException when the request is
 * built.
 */
public interface StewardUniService {

    /**
     * 获取短信验证码
     * @param request
     * @return
     */
    @POST("oauth/getSmsCodeByUserCodeAndMobile")
    Observable<UniResponse> getSmsCode(@Body SmsRequest request);

    /**
     * 通过短信验证码获取Token
     * @param request
     * @return
     */
    @POST("oauth/getTokenBySmsCode")
    Observable<UniResponse<UniToken>> smsLogin(@Body SmsRequest request);

    /**
     * 获取FaceId
     * @param request
     * @return
     */
    @POST("face/getCertifyId")
    Observable<UniResponse<FaceResponse>> getFaceCertifyId(@Body FaceRequest request);

    /**
     * @param request
     * @return
     */
    @POST("oauth/faceLogin")
    Observable<UniResponse> faceLogin(@Body FaceLoginRequest request);


    /**
     * 刷新Token
     * @param request
     * @return
     */
    @POST("oauth/refreshToken")
    Observable<UniResponse<UniToken>> refreshToken(@Body TokenRequest request);


    /**
     * @param request
     * @param headMap
     * @return
     */
    @POST("mobile/device/gpsUpload")
    Observable<UniResponse<GpsUploadResponse>> gpsUpload(@Body GpsUploadRequest request,
                                                         @HeaderMap Map<String, String> headMap);

    /**
     * 上传二维码信息
     * @param scanCLoginRequest
     * @return
     */
    @POST("qrCode/scanQrCode")
    Observable<UniResponse> scanQRCode(@Body ScanCLoginRequest scanCLoginRequest);

    /**
     * 扫二维码登录
     * @param scanCLoginRequest
     * @return
     */
    @POST("qrCode/loginQrCode")
    Observable<UniResponse> scanQRCodeLogin(@Body ScanCLoginRequest scanCLoginRequest);

    /**
     * 检查accessToken是否过期
     * @return
     */
    @POST("oauth/checkAccessToken")
    Observable<UniResponse<Boolean>> checkAccessToken(@Body CheckTokenRequest checkTokenRequest);


}

/*
 * Runs the unified login flows against two Retrofit services: one on "HOST_IP_NEW" for token
 * check, SMS code and login, token refresh and face steps, and one on "HOST_IP_MAIN" for GPS
 * upload. Each method builds a request, runs it on an IO thread, delivers on the main thread and
 * maps the UniResponse to one callback call. The methods share token state through MMKV. SMS
 * login, and refresh when isSave is true, write the token JSON to "uni_token" and a refresh window
 * to "expires_in", and refreshToken reads that window back. Face login is a chain: checkFace gets
 * a certify id, runs the ZIM verify, then faceLoginEntry calls faceLogin.
 */
package com.talnelin.steward.login;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.talnelin.net.exception.NetException;
import com.talnelin.steward.login.api.CheckTokenCallback;
import com.talnelin.steward.login.api.FaceErrorType;
import com.talnelin.steward.login.api.IUniLogin;
import com.talnelin.steward.login.api.RefreshTokenCallback;
import com.talnelin.steward.login.api.StewardUniService;
import com.talnelin.steward.login.api.UniCallback;
import com.talnelin.steward.login.api.UniFaceCallback;
import com.talnelin.steward.login.api.UniGpsUploadCallback;
import com.talnelin.steward.login.api.UniLoginCallback;
import com.talnelin.steward.login.model.CheckTokenRequest;
import com.talnelin.steward.login.model.FaceLoginRequest;
import com.talnelin.steward.login.model.FaceRequest;
import com.talnelin.steward.login.model.FaceResponse;
import com.talnelin.steward.login.model.GpsUploadRequest;
import com.talnelin.steward.login.model.GpsUploadResponse;
import com.talnelin.steward.login.model.SmsRequest;
import com.talnelin.steward.login.model.TokenRequest;
import com.talnelin.steward.login.model.UniResponse;
import com.talnelin.steward.login.model.UniToken;
import com.talnelin.steward.login.net.OKHttpManager;
import com.talnelin.steward.login.util.StewardUtil;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StewardUniLoginImpl implements IUniLogin {

    /**
     * This is the service on the HOST_IP_NEW host, and every request method here except gpsUpload
     * uses it.
     */
    private final StewardUniService newHostService;
    /**
     * This is the service on the HOST_IP_MAIN host, and only gpsUpload uses it.
     */
    private final StewardUniService mainHostService;

    public StewardUniLoginImpl() {
        newHostService = OKHttpManager.createRetrofit(StewardUtil.getConfig(UniLogin.getInstance().getContext(), "HOST_IP_NEW")).create(StewardUniService.class);
        mainHostService = OKHttpManager.createRetrofit(StewardUtil.getConfig(UniLogin.getInstance().getContext(), "HOST_IP_MAIN")).create(StewardUniService.class);
    }

    /**
     * These negative local codes are reported when a reply body is null or lacks its data. Most
     * belong to one method, for example -9999 to checkAccessToken, but LOGINSMS_UniTokenNULL_ERROR
     * is shared by getSmsCode and loginBySmsCode.
     */
    public static final int CHECK_TOKEN_UniTokenNULL_ERROR = -9999;
    public static final int LOGINSMS_UniTokenNULL_ERROR = -9992;//接口返回格式异常
    public static final int REFRESH_TOKEN_UniTokenNULL_ERROR = -9993;
    public static final int GET_FACE_CERTIFYID_ERROR = -9994;
    public static final int FACE_ERROR = -9991;//认证失败，接口返回格式异常
    public static final int FACE_LOGIN_ERROR = -9995;
    public static final int SCAN_LOGIN_ERROR = -9997;
    public static final int SCAN_ERROR = -9996;
    public static final int GPSUPLOAD_NULL_ERROR = -9998;
    /**
     * ERROR_MSG goes with the codes above. TOKEN_REFRESH_401 is the login-timeout text, and the
     * methods that branch on status 401 send it in place of the server message.
     */
    public static final String ERROR_MSG = "服务器返回格式有误";
    public static final String TOKEN_REFRESH_401 = "登录超时，请重新登录！";

    @Override
    public void checkAccessToken(final CheckTokenCallback checkTokenCallback) {
        // The stored token is a UniToken in JSON form. Only its access_token field is sent, but
        // the whole JSON string is handed back to the caller in every reply branch.
        String uni_token = "";
        uni_token = StewardUtil.getUniToken();
        String access_token = "";
        final String finalToken = uni_token;

        if (!TextUtils.isEmpty(uni_token)) {
            // Gson returns null for a JSON null, which is why there is a check. Malformed JSON
            // would throw here on the calling thread, before any callback.
            UniToken uniToken = new Gson().fromJson(uni_token, UniToken.class);
            if (uniToken != null) {
                access_token = uniToken.getAccess_token();
            }
        }

        // A missing access token is not reported as an error. The method calls
        // checkTokenSuccess(false, ...) with an empty token string and makes no request.
        if (TextUtils.isEmpty(access_token)) {
            if (checkTokenCallback != null) {
                checkTokenCallback.checkTokenSuccess(false, "access_token为空", "");
            }
            return;
        }
        final String finalAccessToken = access_token;
        // The request is built inside the chain, so both the map and the service call run on the
        // IO scheduler chosen by subscribeOn below.
        final Observable<CheckTokenRequest> mapResult = Observable.just("")
                .map(token -> new CheckTokenRequest(finalAccessToken));
        final Observable<UniResponse<Boolean>> uniResponse = mapResult.flatMap(checkResult -> newHostService.checkAccessToken(checkResult));
        uniResponse.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (checkTokenCallback != null) {
                            com.talnelin.net.exception.Throwable throwable = NetException.handleException(e);
                            checkTokenCallback.checkTokenError(throwable.getCode(), throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UniResponse<Boolean> response) {
                        if (checkTokenCallback != null) {
                            if (response != null) {
                                // On success the server's Boolean data is the verdict and is
                                // passed on with the raw token JSON. A 401 or any other failing
                                // status also goes to checkTokenSuccess, with false, so
                                // checkTokenError is reached only by transport failures and a null
                                // body.
                                if (response.isSuccess()) {
                                    Boolean data = response.getData();
                                    checkTokenCallback.checkTokenSuccess(data, response.getMessage(), finalToken);
                                } else if (response.getStatus() == 401) {
                                    checkTokenCallback.checkTokenSuccess(false, TOKEN_REFRESH_401, finalToken);
                                } else {
                                    checkTokenCallback.checkTokenSuccess(false, response.getMessage(), finalToken);
                                }
                            } else {
                                // A null body is the only reply case that reaches checkTokenError,
                                // with -9999.
                                checkTokenCallback.checkTokenError(CHECK_TOKEN_UniTokenNULL_ERROR, ERROR_MSG);
                            }
                        }
                    }
                });

    }

    /**
     * 调面部认证，然后调我们的登录接口，走完整个流程
     * @param context
     * @param userCode
     * @param deviceId
     * @param faceCallback
     * @param uniToken
     */
    @Override
    public void checkFace(final Context context, String userCode, final String deviceId, final UniFaceCallback faceCallback, String uniToken) {
        // ZIMFacade.getMetaInfos runs right away on the calling thread, because just() takes a
        // ready value. Only the FaceRequest building and the getFaceCertifyId call move to the IO
        // thread.
        final Observable<FaceRequest> faceRequest = Observable.just(ZIMFacade.getMetaInfos(context)).map(metaInfos -> new FaceRequest(metaInfos, StewardUtil.getAccess_tokenNew(uniToken), "ANDROID", deviceId));
        final Observable<UniResponse<FaceResponse>> uniResponse = faceRequest.flatMap(faceRequest1 -> newHostService.getFaceCertifyId(faceRequest1));

        uniResponse.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniResponse<FaceResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (faceCallback != null) {
                            com.talnelin.net.exception.Throwable throwable = NetException.handleException(e);
                            faceCallback.faceError(throwable.getCode(), throwable.getMessage(), FaceErrorType.GET_FACE_CERTIFYID);
                        }
                    }

                    @Override
                    public void onNext(UniResponse<FaceResponse> response) {
                        // The callback is checked separately in each branch, not once at the top.
                        // So with a null faceCallback, a certify id still starts the ZIM verify
                        // and the server face login.
                        if (response != null) {
                            if (response.isSuccess()) {
                                if (response.getData() != null) {
                                    final String certifyId = response.getData().getCertifyId();
                                    String deviceIdNotNull = response.getData().getDeviceId();
                                    // The server's device id is cached under "Uni_DEVICEID" only
                                    // when the caller passed none. For example, a caller id of ""
                                    // and a server id of "abc" stores "abc", while a
                                    // caller-supplied id leaves the cache untouched.
                                    if (!TextUtils.isEmpty(deviceIdNotNull) && TextUtils.isEmpty(deviceId)) {
                                        MMKV.defaultMMKV().putString("Uni_DEVICEID", deviceIdNotNull);
                                    }
                                    // A non-empty certify id starts the on-device ZIM
                                    // verification. An empty one goes straight to faceSuccess,
                                    // with no verify and no server face login.
                                    if (!TextUtils.isEmpty(certifyId)) {
                                        ZIMFacadeBuilder.create(context)
                                                .verify(certifyId, false, zimResponse -> {
                                                    if (zimResponse != null) {
                                                        // Result codes 1000 and 2006 go on to the server
                                                        // face login. Any other code is reported as an
                                                        // ALI_VERIFY error, with the SDK reason or an empty
                                                        // string when the reason is empty.
                                                        if (zimResponse.code == 1000 || zimResponse.code == 2006) {
                                                            // If the caller gave no device id,
                                                            // StewardUtil.getDeviceId() supplies it. The same
                                                            // uniToken string is passed on so faceLogin can
                                                            // extract the access token again.
                                                            faceLoginEntry(StewardUniLoginImpl.this, certifyId, TextUtils.isEmpty(deviceId) ? StewardUtil.getDeviceId() : deviceId, faceCallback, userCode, uniToken);
                                                        } else {
                                                            if (faceCallback != null) {
                                                                faceCallback.faceError(zimResponse.code, TextUtils.isEmpty(zimResponse.reason) ? "" : zimResponse.reason, FaceErrorType.ALI_VERIFY);
                                                            }
                                                        }
                                                    } else {
                                                        if (faceCallback != null) {
                                                            // A null verify result is reported with FACE_ERROR
                                                            // (-9991) under ALI_VERIFY.
                                                            faceCallback.faceError(FACE_ERROR, ERROR_MSG, FaceErrorType.ALI_VERIFY);
                                                        }
                                                    }
                                                    return false;
                                                });
                                    } else {
                                        if (faceCallback != null) {
                                            faceCallback.faceSuccess();
                                        }
                                    }
                                } else {
                                    if (faceCallback != null) {
                                        // A successful reply with no data counts as a bad format
                                        // and is reported with GET_FACE_CERTIFYID_ERROR (-9994).
                                        faceCallback.faceError(GET_FACE_CERTIFYID_ERROR, StewardUniLoginImpl.ERROR_MSG, FaceErrorType.GET_FACE_CERTIFYID);
                                    }
                                }
                            } else {
                                // Status 401007 goes to faceNot instead of faceError. Status 401
                                // gets the re-login text, and any other failing status passes the
                                // server message, tagged GET_FACE_CERTIFYID.
                                if (response.getStatus() == 401007) {
                                    if (faceCallback != null) {
                                        faceCallback.faceNot(response.getStatus(), response.getMessage());
                                    }
                                } else if (response.getStatus() == 401) {
                                    if (faceCallback != null) {
                                        faceCallback.faceError(response.getStatus(), StewardUniLoginImpl.TOKEN_REFRESH_401, FaceErrorType.GET_FACE_CERTIFYID);
                                    }
                                } else {
                                    if (faceCallback != null) {
                                        faceCallback.faceError(response.getStatus(), response.getMessage(), FaceErrorType.GET_FACE_CERTIFYID);
                                    }
                                }
                            }
                        } else {
                            if (faceCallback != null) {
                                faceCallback.faceError(GET_FACE_CERTIFYID_ERROR, StewardUniLoginImpl.ERROR_MSG, FaceErrorType.GET_FACE_CERTIFYID);
                            }
                        }
                    }
                });
    }

    /**
     * 获取短信验证码
     * @param phoneNumber
     * @param userCode
     * @param callback
     */
    @Override
    public void getSmsCode(String phoneNumber, String userCode, final UniCallback callback) {
        // The two-argument SmsRequest carries no auth code. loginBySmsCode uses the three-argument
        // form with the code the user typed.
        SmsRequest smsRequest = new SmsRequest(userCode, phoneNumber);
        Observable<UniResponse> uniResponse = newHostService.getSmsCode(smsRequest);
        uniResponse.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            com.talnelin.net.exception.Throwable throwable = NetException.handleException(e);
                            callback.onError(throwable.getCode(), throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UniResponse response) {
                        // A null body reports LOGINSMS_UniTokenNULL_ERROR. There is no 401 branch,
                        // so every failing status passes the server message through.
                        if (callback != null && response != null) {
                            if (response.isSuccess()) {
                                callback.onSuccess();
                            } else {
                                callback.onError(response.getStatus(), response.getMessage());
                            }

                        } else if (callback != null) {
                            callback.onError(LOGINSMS_UniTokenNULL_ERROR, ERROR_MSG);
                        }

                    }
                });
    }

    /**
     * gps定位上报
     * @param altitude
     * @param city
     * @param deviceId
     * @param latitude
     * @param longitude
     * @param currentUserCode
     * @param headerInfoMap
     * @param gpsUploadCallback
     */
    @Override
    public void gpsUpload(String altitude, String city, String deviceId, String latitude, String longitude, String currentUserCode, Map<String, String> headerInfoMap, final UniGpsUploadCallback gpsUploadCallback) {

        // This uses StewardUtil.getAccess_token(), not getAccess_tokenNew(uniToken) as the face
        // calls do. The platform is fixed to "ANDROID".
        GpsUploadRequest gpsUploadRequest = new GpsUploadRequest(StewardUtil.getAccess_token(), "ANDROID", altitude, city, deviceId, latitude, longitude, currentUserCode);

        // The caller's header map is sent along with the body, and this is the only call that goes
        // to the main host.
        Observable<UniResponse<GpsUploadResponse>> uniResponse = mainHostService.gpsUpload(gpsUploadRequest, headerInfoMap);

        uniResponse.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniResponse<GpsUploadResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (gpsUploadCallback != null) {
                            com.talnelin.net.exception.Throwable throwable = NetException.handleException(e);
                            gpsUploadCallback.gpsUploadError(throwable.getCode(), throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UniResponse<GpsUploadResponse> response) {
                        if (gpsUploadCallback != null) {
                            if (response != null) {
                                if (response.isSuccess()) {
                                    GpsUploadResponse data = response.getData();
                                    // A successful reply with no data is an error with
                                    // GPSUPLOAD_NULL_ERROR, the same as a null body. Otherwise
                                    // only the isNeedFace flag reaches the callback.
                                    if (data != null) {
                                        boolean isNeedFace = data.isNeedFace();
                                        gpsUploadCallback.gpsUploadSuccess(isNeedFace);
                                    } else {
                                        gpsUploadCallback.gpsUploadError(GPSUPLOAD_NULL_ERROR, ERROR_MSG);
                                    }
                                } else if (response.getStatus() == 401) {
                                    gpsUploadCallback.gpsUploadError(response.getStatus(), TOKEN_REFRESH_401);
                                } else {
                                    gpsUploadCallback.gpsUploadError(response.getStatus(), response.getMessage());
                                }
                            } else {
                                gpsUploadCallback.gpsUploadError(GPSUPLOAD_NULL_ERROR, ERROR_MSG);
                            }
                        }

                    }
                });

    }

    /**
     * 验证码登录
     * @param phoneNumber
     * @param userCode
     * @param authCode
     * @param loginCallback
     */
    @Override
    public void loginBySmsCode(String phoneNumber, final String userCode, final String authCode, final UniLoginCallback loginCallback) {
        // The three-argument SmsRequest adds the auth code to the user code and phone number used
        // in getSmsCode.
        SmsRequest smsRequest = new SmsRequest(userCode, phoneNumber, authCode);
        Observable<UniResponse<UniToken>> uniResponse = newHostService.smsLogin(smsRequest);
        uniResponse.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniResponse<UniToken>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loginCallback != null) {
                            com.talnelin.net.exception.Throwable throwable = NetException.handleException(e);
                            loginCallback.loginError(throwable.getCode(), throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UniResponse<UniToken> response) {
                        if (loginCallback != null) {
                            if (response != null) {
                                if (response.isSuccess()) {
                                    UniToken uniToken = response.getData();
                                    if (uniToken != null) {
                                        // The server's expires_in is treated as a lifetime in
                                        // seconds, and it must be read here because the object's
                                        // field is overwritten two lines below.
                                        long expiresIn = uniToken.getExpires_in();
                                        // A quarter of the lifetime, in milliseconds, is stored as
                                        // the refresh window. For example, 7200 s gives 7200 ×
                                        // 0.25 × 1000 = 1,800,000 ms, and refreshToken compares
                                        // the time left against this window.
                                        MMKV.defaultMMKV().putLong("expires_in", (long) (expiresIn * 0.25 * 1000));
                                        // The field changes from a relative time in seconds to an
                                        // absolute time in epoch milliseconds. For example, now +
                                        // 7,200,000 for a 7200 s lifetime.
                                        uniToken.setExpires_in(System.currentTimeMillis() + expiresIn * 1000);
                                        // The saved JSON and the object given to loginSuccess both
                                        // carry the absolute expiry. SMS login always saves; it
                                        // has no isSave flag.
                                        MMKV.defaultMMKV().putString("uni_token", new Gson().toJson(uniToken));
                                        loginCallback.loginSuccess(uniToken);
                                    } else {
                                        loginCallback.loginError(LOGINSMS_UniTokenNULL_ERROR, StewardUniLoginImpl.ERROR_MSG);
                                    }
                                } else {
                                    loginCallback.loginError(response.getStatus(), response.getMessage());
                                }

                            } else {
                                loginCallback.loginError(LOGINSMS_UniTokenNULL_ERROR, StewardUniLoginImpl.ERROR_MSG);
                            }
                        }

                    }
                });

    }

    /**
     * 刷新token
     * @param refreshTokenCallback
     * @param isSave
     */
    @Override
    public void refreshToken(final RefreshTokenCallback refreshTokenCallback, boolean isSave) {

        // gapTime is the number of milliseconds left before the stored expiry. It is compared with
        // the saved window, which defaults to 30 minutes (1,800,000 ms) when none is saved.
        long expires_in = StewardUtil.getExpires_in();
        long gapTime = expires_in - System.currentTimeMillis();
        long defaultGapTime = MMKV.defaultMMKV().getLong("expires_in", 30 * 60 * 1000);
        // If enough time is left, no request is made. For example, 40 minutes left (2,400,000 ms)
        // against a 1,800,000 ms window skips the refresh, while 20 minutes left refreshes.
        if (gapTime > defaultGapTime) {
            if (refreshTokenCallback != null) {
                // An empty string means no new token was fetched. A real refresh passes the new
                // token JSON instead.
                refreshTokenCallback.onSuccess("");
            }
            return;
        }

        // The refresh token is read inside map, so it is read at subscription time on the IO
        // thread.
        final Observable<TokenRequest> tokenRequest = Observable.just("").map(token -> new TokenRequest(StewardUtil.getRefreshToken()));
        final Observable<UniResponse<UniToken>> uniResponse = tokenRequest.flatMap(tokenRequest1 -> newHostService.refreshToken(tokenRequest1));
        uniResponse.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniResponse<UniToken>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshTokenCallback != null) {
                            com.talnelin.net.exception.Throwable throwableException = NetException.handleException(e);
                            refreshTokenCallback.onError(throwableException.getCode(), throwableException.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UniResponse<UniToken> response) {
                        if (refreshTokenCallback != null) {

                            if (response != null) {
                                if (response.isSuccess()) {
                                    UniToken uniToken = response.getData();
                                    if (uniToken != null) {
                                        long expiresIn = uniToken.getExpires_in();
                                        uniToken.setExpires_in(System.currentTimeMillis() + expiresIn * 1000);//缓存时间是相对时间，返回给宿主app的是绝对时间
                                        String uniTokenJson = new Gson().toJson(uniToken);
                                        // With isSave false, the refreshed token is only returned
                                        // as JSON. The stored token and the refresh window stay as
                                        // they were, so a later check may refresh again.
                                        if (isSave) {
                                            MMKV.defaultMMKV().putLong("expires_in", (long) (expiresIn * 0.25 * 1000));//保存时间expires_in * 0.25 * 1000
                                            MMKV.defaultMMKV().putString("uni_token", uniTokenJson);//要保存
                                        }
                                        refreshTokenCallback.onSuccess(uniTokenJson);
                                    } else {
                                        refreshTokenCallback.onError(StewardUniLoginImpl.REFRESH_TOKEN_UniTokenNULL_ERROR, StewardUniLoginImpl.ERROR_MSG);
                                    }
                                } else if (response.getStatus() == 401) {
                                    // Status 401 means the refresh token was rejected, and the
                                    // caller gets the re-login text instead of the server message.
                                    refreshTokenCallback.onError(response.getStatus(), StewardUniLoginImpl.TOKEN_REFRESH_401);
                                } else {
                                    refreshTokenCallback.onError(response.getStatus(), response.getMessage());
                                }

                            } else {
                                refreshTokenCallback.onError(StewardUniLoginImpl.REFRESH_TOKEN_UniTokenNULL_ERROR, StewardUniLoginImpl.ERROR_MSG);
                            }
                        }
                    }
                });
    }

    /**
     * 面部识别
     */
    public static void faceLoginEntry(StewardUniLoginImpl stewardUniLogin, String certifyId, String deviceId, final UniFaceCallback faceCallback, String userCode, String uniToken) {
        // This static entry is called from the verify lambda in checkFace and passes all arguments
        // unchanged to the private faceLogin on the given instance.
        stewardUniLogin.faceLogin(certifyId, deviceId, faceCallback, userCode, uniToken);

    }

    /**
     * 登录
     * @param certifyId
     * @param deviceId
     * @param faceCallback
     * @param userCode
     * @param tokenJson
     */
    private void faceLogin(String certifyId, String deviceId, final UniFaceCallback faceCallback, String userCode, String tokenJson) {
        // tokenJson is the uniToken string that came down from checkFace. Its access token is
        // extracted again inside map, so that happens on the IO thread.
        final Observable<FaceLoginRequest> faceLoginRequest = Observable.just(certifyId).map(certifyId1 -> new FaceLoginRequest(certifyId1, StewardUtil.getAccess_tokenNew(tokenJson), deviceId));
        Observable<UniResponse> uniResponse = faceLoginRequest.flatMap(faceLoginRequest1 -> newHostService.faceLogin(faceLoginRequest1));
        uniResponse.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (faceCallback != null) {
                            com.talnelin.net.exception.Throwable throwable = NetException.handleException(e);
                            faceCallback.faceError(throwable.getCode(), throwable.getMessage(), FaceErrorType.FACE_LOGIN);
                        }
                    }

                    @Override
                    public void onNext(UniResponse response) {
                        // Every error here is tagged FACE_LOGIN, which separates it from the
                        // certify-id and ZIM verify stages. Status 401 gets the re-login text, and
                        // a null body reports FACE_LOGIN_ERROR (-9995).
                        if (response != null) {
                            if (response.isSuccess()) {
                                if (faceCallback != null) {
                                    faceCallback.faceSuccess();
                                }
                            } else {
                                if (response.getStatus() == 401) {
                                    if (faceCallback != null) {
                                        faceCallback.faceError(response.getStatus(), StewardUniLoginImpl.TOKEN_REFRESH_401, FaceErrorType.FACE_LOGIN);
                                    }
                                } else {
                                    if (faceCallback != null) {
                                        faceCallback.faceError(response.getStatus(), response.getMessage(), FaceErrorType.FACE_LOGIN);
                                    }
                                }
                            }
                        } else {
                            if (faceCallback != null) {
                                faceCallback.faceError(FACE_LOGIN_ERROR, ERROR_MSG, FaceErrorType.FACE_LOGIN);
                            }
                        }
                    }
                });


    }
}

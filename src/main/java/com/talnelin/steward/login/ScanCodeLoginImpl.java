/*
 * Sends the two QR-code steps to the server and reports each outcome through a
 * ScanCodeLoginCallBack. Both calls share one Retrofit service, built once per instance from the
 * "HOST_IP_NEW" config. Each call runs on an IO thread and delivers on the Android main thread. A
 * reply with status 0 becomes Success with the server message, and any other status becomes Error.
 * Transport and parse failures go through NetException.handleException to get a code and message.
 */
package com.talnelin.steward.login;

import android.text.TextUtils;
import android.util.Log;

import com.talnelin.net.exception.NetException;
import com.talnelin.steward.login.api.ScanCodeLogin;
import com.talnelin.steward.login.api.ScanCodeLoginCallBack;
import com.talnelin.steward.login.api.StewardUniService;
import com.talnelin.steward.login.model.ScanCLoginRequest;
import com.talnelin.steward.login.model.UniResponse;
import com.talnelin.steward.login.net.OKHttpManager;
import com.talnelin.steward.login.util.StewardUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanCodeLoginImpl implements ScanCodeLogin {

    private static final String TAG = "ScanCodeLoginImpl";
    private final StewardUniService uniService;

    public ScanCodeLoginImpl() {
        // The host comes from the config key HOST_IP_NEW, read with the UniLogin singleton's
        // context. Building the service once here lets both request methods reuse it.
        uniService = OKHttpManager.createRetrofit(StewardUtil.getConfig(UniLogin.getInstance().getContext(), "HOST_IP_NEW")).create(StewardUniService.class);
    }
    /**
     * 扫码登录
     *
     * @param pcClientId
     * @param qrCodeId
     * @param appToken
     */
    @Override
    public void scanCodeLoginRequest(String pcClientId, String qrCodeId, String appToken, final ScanCodeLoginCallBack callback) {
        // An empty or null token returns early with only a log line. The callback is not called at
        // all, so the caller gets neither Success nor Error.
        if(TextUtils.isEmpty(appToken)){
            Log.e(TAG,"appToken 不能为空");
            return;
        }
        ScanCLoginRequest request = new ScanCLoginRequest();
        request.setQrCodeId(qrCodeId);
        request.setPcClientId(pcClientId);
        request.setAppAccessToken(appToken);
        // The request and the reply parsing run on an IO thread. The observer methods below run on
        // the main thread, so callbacks may touch views.
        uniService.scanQRCodeLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if(callback!= null){
                            // Any failure before a body arrives, such as no network, a timeout or
                            // bad JSON, is turned into one code and message for Error.
                            com.talnelin.net.exception.Throwable throwable = NetException.handleException(e);
                            callback.Error(throwable.getCode(),throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UniResponse response) {
                        if(callback != null){
                            if(response != null){
                                // Status 0 is success. A 401 reply replaces the server text with
                                // the fixed re-login message: status 401 gives Error(401,
                                // TOKEN_REFRESH_401). Any other status passes the server's own
                                // message through.
                                if(response.getStatus() == 0){
                                    callback.Success(response.getMessage());
                                }else if(response.getStatus() == 401){
                                    callback.Error(response.getStatus(),StewardUniLoginImpl.TOKEN_REFRESH_401);
                                }else{
                                    callback.Error(response.getStatus(),response.getMessage());
                                }

                            }else{
                                // A null body is reported as SCAN_LOGIN_ERROR (-9997) with the
                                // generic bad-format message.
                                callback.Error(StewardUniLoginImpl.SCAN_LOGIN_ERROR, StewardUniLoginImpl.ERROR_MSG);
                            }
                        }
                    }
                });

    }

    /**
     * 扫码 pc申请二维码 app扫码
     *
     * @param pcClientId  pc客户端id
     * @param qrCodeId  二维码
     * @param callback 回调
     */
    @Override
    public void scanCodeRequest(String pcClientId, String qrCodeId, final ScanCodeLoginCallBack callback) {
        // Unlike scanCodeLoginRequest, this method checks no token and sends none. Only the QR
        // code id and the PC client id go into the request.
        ScanCLoginRequest request = new ScanCLoginRequest();
        request.setQrCodeId(qrCodeId);
        request.setPcClientId(pcClientId);
        uniService.scanQRCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(callback!= null){
                            com.talnelin.net.exception.Throwable throwable = NetException.handleException(e);
                            callback.Error(throwable.getCode(),throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(UniResponse response) {

                        if(callback != null){
                            if(response != null){
                                // There is no separate 401 branch here, so a 401 status reaches
                                // Error with the server's own message.
                                if(response.getStatus() == 0){
                                    callback.Success(response.getMessage());
                                }else{
                                    callback.Error(response.getStatus(),response.getMessage());
                                }
                            }else{
                                // A null body uses SCAN_ERROR (-9996), which differs from the
                                // login step's -9997 and so shows which step failed.
                                callback.Error(StewardUniLoginImpl.SCAN_ERROR, StewardUniLoginImpl.ERROR_MSG);

                            }
                        }
                    }
                });
    }
}

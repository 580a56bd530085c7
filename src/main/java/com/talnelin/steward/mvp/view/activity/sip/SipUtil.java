/*
 * Wraps two chained server calls for the cloud call config, each sending the token and an empty
 * JSON body. cloudCallDel deletes the server config, then stops the SIP service and runs
 * cloudCallQuery. cloudCallQuery fetches the server's config and stores it locally through
 * SipConnectManager, finishing the activity when value is true. is403Forbidden recognises a SIP
 * forbidden reply in a failure message.
 */
package com.talnelin.steward.mvp.view.activity.sip;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.util.Utils;
import com.talnelin.steward.data.api.NetWorkInterface;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.response.StewardResponse;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutOfDateActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sipmanager.SipConfig;
import sipmanager.SipConnectManager;

/**
 * Function: SIP工具类<br>
 * Desc:云呼工具类<br>
 */
public class SipUtil {
    /**
     * value is passed on to cloudCallQuery and decides whether the activity finishes there.
     * handler is used only to post the failure toast and may be null.
     */
    public static void cloudCallDel(Activity activity, boolean value, String token, Handler handler) {
        NetWorkUtil.create(NetWorkUtil.HOST_IP, NetWorkInterface.class)
                .cloudCallDel(token, Utils.createJson("{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StewardResponse<SipConfig>>() {
                    @Override
                    public void onNext(StewardResponse<SipConfig> sipConfigStewardResponse) {
                        // Runs for any delivered response without checking its status, then chains
                        // the query with the same token.
                        SipConnectManager.getInstance(activity).stopService();
                        cloudCallQuery(activity, value, token);
                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // A 401 code opens the token-expired screen; other errors show a retry
                        // toast only when both handler and activity are present.
                        if (e.getCode() == 401) {
                            if (activity != null) {
                                TokenOutOfDateActivity.toTokenOutOfDateActivity(activity);
                            }
                        } else {
                            if (handler != null && activity != null)
                                handler.post(() -> ToastUtil.showToastLonger(activity, "退出失败，请稍后重试"));
                        }
                    }
                });
    }

    /**
     * 查询服务端的sip配置并保存到本地
     */
    public static void cloudCallQuery(Activity activity, boolean value, String token) {
        // Results are delivered on the main thread, so finish and the toasts run on the UI thread.
        NetWorkUtil.create(NetWorkUtil.HOST_IP, NetWorkInterface.class).cloudCalQuery(token, Utils.createJson("{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StewardResponse<SipConfig>>() {

                    @Override
                    public void onNext(StewardResponse<SipConfig> sipConfigStewardResponse) {
                        if (sipConfigStewardResponse == null) {
                            return;
                        }
                        // Status 0 stores the returned config and applies it locally; finish
                        // follows only when value is true. Any other status shows the server's
                        // message and keeps the activity open.
                        if (sipConfigStewardResponse.getStatus() == 0) {
                            SipConfig sipConfig = sipConfigStewardResponse.getData();
                            SipConnectManager.getInstance(activity).saveConfig(sipConfig);
                            SipConnectManager.getInstance(activity).UpdateConfigLocal();
                            if (null != activity && value) {
                                activity.finish();
                            }
                            return;
                        }
                        if (null != activity) {
                            ToastUtil.showToast(activity, sipConfigStewardResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {

                    }

                });
    }


    /**
     * Case-sensitive substring test: "SIP/2.0 403 Forbidden" gives true, while null, "" or "403
     * forbidden" give false.
     */
    public static boolean is403Forbidden(String msg){
        return !TextUtils.isEmpty(msg) && msg.contains("403 Forbidden");
    }
}

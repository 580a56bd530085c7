/*
 * Sends a fee-check query to HOST_IP and passes the parsed result to the view. attachView must run
 * first to set the view, the context, the subscription container and the stored token. That token
 * is sent as read, without the double URL encoding the settings presenter applies. checkFee wraps
 * the caller's info in a request, posts it as JSON with the token, and tracks the call so that
 * unsubscribe can cancel it.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.CheckFeeRequestInfo;
import com.talnelin.steward.entity.http.request.CheckFeeRequest;
import com.talnelin.steward.entity.http.response.CheckFeeResponse;
import com.talnelin.steward.mvp.model.ToolCheckFeeContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 查费模块
 */
public class ToolCheckFeePresenter implements ToolCheckFeeContract.Presenter {

    private static String TAG = ToolCheckFeePresenter.class.getSimpleName();
    private Context context;
    private ToolCheckFeeContract.View view;
    private CompositeSubscription subscriptions;
    /**
     * Read once in attachView, defaulting to an empty string when no token is stored.
     */
    private String token;


    @Override
    public void subscribe() {
        LogUtil.d(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.d(TAG + "unsubscribe", "");
        if (subscriptions != null) {
            // clear() cancels a pending fee check but keeps the composite usable for later calls.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(ToolCheckFeeContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    public static ToolCheckFeeContract.View getView(ToolCheckFeePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void checkFee(CheckFeeRequestInfo requestInfo) {
        CheckFeeRequest request = new CheckFeeRequest();
        // The caller's info becomes the msg field of the posted JSON.
        request.setMsg(requestInfo);
        String json = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.CHECK_FEE, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Network errors are not logged; they go straight to the view.
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = new String(responseBody.bytes());
                            LogUtil.d(TAG + "checkFee response = ", str);
                            CheckFeeResponse resp = JsonUtil.fromJson(str, CheckFeeResponse.class);
                            // Success is judged by isSuc() rather than a status code. A null parse
                            // result or a false isSuc() calls loadFailure with an empty message,
                            // so the view gets no server text in that case.
                            if (null != resp && resp.isSuc()) {
                                view.checkFee(resp.getCheckFeeResponseInfo());
                            } else {
                                view.loadFailure("");
                            }
                        } catch (IOException e) {
                            // An IOException from reading the body is printed, and its message is
                            // passed to the view.
                            e.printStackTrace();
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        // Tracked so that unsubscribe can cancel a fee check that is still running.
        subscriptions.add(subscription);
    }

    public static String getTag() {
        return TAG;
    }

}

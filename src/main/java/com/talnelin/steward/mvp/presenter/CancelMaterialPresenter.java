/*
 * Sends a request to cancel a material allotment and reports either the returned cancel id or a
 * failure message to the attached view. attachView must run first, since it stores the view,
 * context and token and creates the CompositeSubscription that cancelMaterial adds its request to.
 * onNext parses the reply and checks it level by level down to rm; any failed check ends in one
 * loadFailure call.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.CancelMaterialData;
import com.talnelin.steward.entity.bean.CancelMaterialRm;
import com.talnelin.steward.entity.http.request.CancelMaterialRequest;
import com.talnelin.steward.entity.http.response.CancelMaterialResponse;
import com.talnelin.steward.mvp.model.CancelMaterialContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CancelMaterialPresenter implements CancelMaterialContract.Presenter {
    private static final String logTag = CancelMaterialPresenter.class.getSimpleName();
    private CancelMaterialContract.View view;
    /**
     * Recreated on each attachView; cancelMaterial adds to it without a null check.
     */
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Read once in attachView with an empty-string default.
     */
    private String token;

    public CancelMaterialPresenter() {
    }

    @Override
    public void cancelMaterial(CancelMaterialRequest request) {
        String jsonData = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken
                (NetWorkUtil.CANCEL_ALLOT, token, jsonData, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Default failure text, replaced only when the server returns a non-zero
                        // status. A null parse result, or status 0 with missing data or rm, keeps
                        // it.
                        String msg = "无数据";
                        try {
                            String json = new String(responseBody.bytes());
                            LogUtil.d(logTag, json);
                            CancelMaterialResponse response = JsonUtil.fromJson(json,
                                    CancelMaterialResponse.class);
                            boolean isSuccess = false;
                            if (response != null) {
                                if (response.getStatus() == 0) {
                                    CancelMaterialData data = response.getData();
                                    if (data != null) {
                                        CancelMaterialRm rm = data.getRm();
                                        // Success needs data and rm to be present; the cancel id
                                        // itself is passed on unchecked and may be null.
                                        if (rm != null) {
                                            isSuccess = true;
                                            String cancelAllotId = rm.getCancelAllotId();
                                            view.onCancelMaterial(cancelAllotId);
                                        }
                                    }
                                } else {
                                    msg = response.getMessage();
                                }
                            }
                            if (!isSuccess) {
                                view.loadFailure(msg);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            // clear() cancels any pending cancel request and keeps the container usable for later
            // calls.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(CancelMaterialContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

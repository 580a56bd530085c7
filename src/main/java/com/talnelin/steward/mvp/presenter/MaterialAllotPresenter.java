/*
 * Sends the two material-allotment actions, a grant and a transfer, as token-authenticated JSON
 * POSTs and reports each outcome to an attached view. attachView must be called before either
 * request, because it creates the subscription holder, takes the Context from the view and reads
 * the saved token, and both requests use all three. Each request serializes its argument with
 * JsonUtil and posts it to NetWorkUtil.HOST_IP. It then parses the raw body into
 * MaterialAllotResponse and ends in either a success callback or loadFailure. unsubscribe cancels
 * pending requests by clearing the shared CompositeSubscription.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.MaterialAllotData;
import com.talnelin.steward.entity.bean.MaterialAllotRm;
import com.talnelin.steward.entity.http.request.MaterialAllotRequest;
import com.talnelin.steward.entity.http.request.TransferMaterialRequest;
import com.talnelin.steward.entity.http.response.MaterialAllotResponse;
import com.talnelin.steward.mvp.model.MaterialAllotContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MaterialAllotPresenter implements MaterialAllotContract.Presenter {

    /**
     * Simple class name, used as the log tag through getTag by the anonymous subscribers.
     */
    private static String TAG = MaterialAllotPresenter.class.getSimpleName();
    private MaterialAllotContract.View view;
    private Context context;
    private CompositeSubscription subscriptions;
    /**
     * Read once in attachView, so a token saved to preferences afterwards is not used until
     * attachView runs again.
     */
    private String token;

    /**
     * Does nothing; requests start only when materialGrant or transferMaterial is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (null != subscriptions) {
            // clear unsubscribes every held request but leaves the holder usable, so requests made
            // after this are still added and can still be cancelled.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(MaterialAllotContract.View view) {
        this.view = view;
        // A fresh holder on each attach; the previous one is replaced here without being cleared.
        this.subscriptions = new CompositeSubscription();
        this.context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void materialGrant(MaterialAllotRequest materialAllotRequest) {
        String requestBody = JsonUtil.toJson(materialAllotRequest);
        Subscription subscription = NetWorkUtil
                .getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.MATERIAL_GRANT, token, requestBody, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        getView(MaterialAllotPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // bytes() reads the whole body at once and can throw IOException,
                            // which the catch below handles; the String is decoded with the
                            // platform default charset.
                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            MaterialAllotResponse materialAllotResponse = JsonUtil.fromJson(body, MaterialAllotResponse.class);
                            // Stays false unless every nested level is present (status 0, data,
                            // rm), so a gap at any level falls through to loadFailure.
                            boolean handle = false;
                            if (materialAllotResponse != null && materialAllotResponse.getStatus() == 0) {
                                MaterialAllotData data = materialAllotResponse.getData();
                                if (null != data) {
                                    MaterialAllotRm rm = data.getRm();
                                    if (null != rm) {
                                        handle = true;
                                        // The flag passed is always true on this path, and the
                                        // view receives the allotment id taken from rm.
                                        getView(MaterialAllotPresenter.this).onMaterial(handle, rm.getMaterialAllotId());
                                    }
                                }
                            }
                            // Example: status 0 but rm null leaves handle false, so the server's
                            // message goes to loadFailure. A body that parses to null uses the
                            // fixed fallback text instead.
                            String message = materialAllotResponse != null ? materialAllotResponse.getMessage() : "无数据!";
                            if (!handle)
                                getView(MaterialAllotPresenter.this).loadFailure(message);

                        } catch (IOException e) {
                            getView(MaterialAllotPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        // Registering the request lets unsubscribe cancel it if unsubscribe runs before the
        // response arrives.
        subscriptions.add(subscription);
    }

    @Override
    public void transferMaterial(TransferMaterialRequest transferMaterialRequest) {
        String requestBody = JsonUtil.toJson(transferMaterialRequest);
        Subscription subscription = NetWorkUtil
                .getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.TRANSFER_MATERIAL, token, requestBody, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        getView(MaterialAllotPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            MaterialAllotResponse materialAllotResponse = JsonUtil.fromJson(body, MaterialAllotResponse.class);
                            boolean handle = false;
                            // Unlike the grant, success here needs only status 0; the data part of
                            // the response is never read.
                            if (materialAllotResponse != null && materialAllotResponse.getStatus() == 0) {
                                handle = true;
                                getView(MaterialAllotPresenter.this).onTransferMaterial();
                            }
                            String message = materialAllotResponse != null ? materialAllotResponse.getMessage() : "无数据!";
                            if (!handle)
                                getView(MaterialAllotPresenter.this).loadFailure(message);
                        } catch (IOException e) {
                            getView(MaterialAllotPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * These static accessors let the anonymous subscribers reach the tag and the current view
     * through the outer instance.
     */
    public static String getTag() {
        return TAG;
    }

    public static MaterialAllotContract.View getView(MaterialAllotPresenter materialAllotPresenter) {
        return materialAllotPresenter.view;
    }
}

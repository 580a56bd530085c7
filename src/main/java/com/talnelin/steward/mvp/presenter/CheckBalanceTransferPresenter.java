/*
 * Posts a caller-built map to the BALANCE_TRANSFER endpoint and separately looks up details for an
 * organisation code, reporting each outcome to the view. Both requests use the token cached by
 * attachView and add their Subscription to the composite that attachView creates, so attachView
 * must come first. Replies are parsed into typed responses. Status 0 counts as success; any other
 * status passes the server message to loadFailure. A null parse result or any thrown exception
 * also ends in loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.entity.http.response.ChannelPayElectronicObjResponse;
import com.talnelin.steward.entity.http.response.CheckBalanceTransferResponse;
import com.talnelin.steward.mvp.model.CheckBalanceTransferContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CheckBalanceTransferPresenter implements CheckBalanceTransferContract.Persenter {

    private Context context;
    /**
     * Read from preferences in attachView and reused by both requests; it is not refreshed per
     * call.
     */
    private String token;
    private CheckBalanceTransferContract.View view;
    private CompositeSubscription subscriptions;

    @Override
    public void subscribe() {

    }

    /**
     * After clear(), pending requests are unsubscribed, so their callbacks no longer reach a
     * detached view.
     */
    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(CheckBalanceTransferContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }


    /**
     * No data from a successful transfer reaches the view. electronicTransferResult takes no
     * arguments, so the status alone decides success.
     */
    @Override
    public void electronicTransfer(Map<String, Object> map) {
        String json = JsonUtil.MaptoJson(map);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.BALANCE_TRANSFER, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        try {
                            // OkHttp's string() reads the whole body and closes it, so the body
                            // can be read only once per response.
                            CheckBalanceTransferResponse response = JsonUtil.fromJson(o.string(), CheckBalanceTransferResponse.class);
                            if (response != null) {
                                if (response.status == 0) {
                                    view.electronicTransferResult();
                                } else {
                                    view.loadFailure(response.message);
                                }
                            } else {
                                // Reached when fromJson returns null. The view then gets a fixed
                                // local message instead of one from the server.
                                view.loadFailure("获取数据失败");
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * This matches CheckBalancePresenter.getElectronicObjInfo line for line, so a change to the
     * request or its parsing has to be made in both places.
     */
    @Override
    public void getElectronicObjInfo(String orgCode) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("orgCode", orgCode);
        String json = JsonUtil.MaptoJson(map);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_ORG_USER_INFO, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        try {
                            ChannelPayElectronicObjResponse response = JsonUtil.fromJson(o.string(), ChannelPayElectronicObjResponse.class);
                            if (response != null) {
                                if (response.status == 0) {
                                    ChannelPayElectronicObjBean.ObjInfo objInfo = response.data.rm;
                                    view.electronicObjInfo(objInfo);
                                } else {
                                    view.loadFailure(response.message);
                                }
                            } else {
                                view.loadFailure("获取数据失败");
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        // Added to the same composite as the transfer, so unsubscribe cancels both.
        subscriptions.add(subscription);
    }

}

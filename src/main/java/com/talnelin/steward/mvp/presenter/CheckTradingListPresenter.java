/*
 * Fetches a list by posting a caller-built map to the SERIAL_NUMLIST endpoint, then passes the
 * parsed list to the view or reports a failure. attachView sets the view, context, a new
 * CompositeSubscription and the cached token, and must come before getTradingList. unsubscribe
 * clears any pending request.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.response.CheckTradingListResponse;
import com.talnelin.steward.mvp.model.CheckTradingListContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CheckTradingListPresenter implements CheckTradingListContract.Persenter {

    private Context context;
    private String token;
    private CheckTradingListContract.View view;
    private CompositeSubscription subscriptions;

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(CheckTradingListContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    /**
     * The caller supplies every field in the map. Nothing is added to it or checked here.
     */
    @Override
    public void getTradingList(Map<String, Object> map) {
        String json = JsonUtil.MaptoJson(map);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.SERIAL_NUMLIST, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        try {
                            CheckTradingListResponse response = JsonUtil.fromJson(o.string(), CheckTradingListResponse.class);
                            if (response != null) {
                                if (response.status == 0) {
                                    // This line follows three nested fields: data, rm and list. A
                                    // null at any of them throws and is reported through the
                                    // catch, while an empty list is passed to the view as is.
                                    view.tradingListResult(response.data.rm.list);
                                } else {
                                    view.loadFailure(response.message);
                                }
                            } else {
                                // A failure message can come from three places: the server's
                                // message for a non-zero status, this fixed text for a null parse,
                                // or the exception message from the catch.
                                view.loadFailure("获取数据失败");
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

}

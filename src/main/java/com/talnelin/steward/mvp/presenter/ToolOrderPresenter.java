/*
 * Presenter for the tool screen that places an order. submitOrder wraps the given Order in a
 * request, posts it as JSON with the stored token, and hands the parsed reply or an error message
 * back to the attached view. attachView must run before submitOrder, because it creates the
 * subscription set that each request joins and takes the Context used to build the network client.
 * unsubscribe clears that set, which cancels any request still in flight so its callbacks stop
 * reaching the view.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.Order;
import com.talnelin.steward.entity.http.request.OrderRequest;
import com.talnelin.steward.entity.http.response.BaseResponse;
import com.talnelin.steward.mvp.model.ToolOrderContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 工具，下单
 */

public class ToolOrderPresenter implements ToolOrderContract.Presenter {
    private ToolOrderContract.View view;
    private static String logTag = ToolOrderPresenter.class.getSimpleName();
    private Context context;
    private CompositeSubscription subscriptions;

    @Override
    public void submitOrder(Order mOrder) {
        // The token is read fresh on every submit, so a value saved after attachView is still
        // picked up.
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        OrderRequest mOrderRequest = new OrderRequest();
        mOrderRequest.setMsg(mOrder);
        String str = JsonUtil.toJson(mOrderRequest);

        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.SAVE_ORDER, token, str,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = new String(responseBody.bytes());
                            LogUtil.d("submitOrder  ", str);
                            BaseResponse mBaseResponse = JsonUtil.fromJson(str, BaseResponse.class);
                            // The parsed response goes to the view without a null or status check,
                            // so the view decides whether the order succeeded.
                            view.submitOrder(mBaseResponse);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        // Tracking the subscription lets unsubscribe cancel it. If attachView has not run,
        // subscriptions is still null and this line throws.
        subscriptions.add(subscribe);
    }

    @Override
    public void subscribe() {
        LogUtil.e(logTag + "subscribe", "");

    }

    @Override
    public void unsubscribe() {
        LogUtil.e(logTag + "unsubscribe", "");
        if (subscriptions != null)
            subscriptions.clear();

    }

    @Override
    public void attachView(ToolOrderContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = this.view.getContext();

    }
}

/*
 * Fetches order-management data for an attached view with one POST that carries the token.
 * attachView must run before getOrderManagmentData, since it creates the CompositeSubscription and
 * reads the view's Context and the stored token. unsubscribe clears the composite to cancel a
 * request that is still pending.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.OrderManagementData;
import com.talnelin.steward.entity.http.response.OrderManagementResponse;
import com.talnelin.steward.mvp.model.OrderManagementContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OrderManagementPresenter implements OrderManagementContract.Presenter {

    @Override
    public void attachView(OrderManagementContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        this.context = view.getContext();
        this.token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * These fields are declared after the lifecycle methods; the first four are set only in
     * attachView.
     */
    private CompositeSubscription subscriptions;
    private OrderManagementContract.View view;
    private Context context;
    private String token;
    private static String logTag = "OrderManagementPresenter";

    @Override
    public void getOrderManagmentData() {
        // No request fields are needed, so a bare Object with nothing set is serialized as the
        // body.
        final String json = JsonUtil.toJson(new Object());
        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.ORDER_MANAGEMENT_DATA, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // flag records whether a status-0 response arrived; msg holds the text
                        // that loadFailure will show if it did not.
                        boolean flag = false;
                        String  msg = "";
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(logTag, response);
                            OrderManagementResponse orderManagementResponse = JsonUtil.fromJson(response, OrderManagementResponse.class);
                            if (null != orderManagementResponse) {
                                msg = orderManagementResponse.getMessage();
                                // For example, status 2 with the server message busy leaves flag
                                // false and ends in loadFailure with that message. Status 0 with
                                // no data sets flag but calls nothing, so neither callback fires.
                                if (orderManagementResponse.getStatus() == 0) {
                                    flag = true;
                                    OrderManagementData data = orderManagementResponse.getData();
                                    if (data != null) {
                                        view.onGetOrderManagmentData(data.getItems());
                                    }
                                }
                            } else {
                                // Fixed fallback text, used when the body could not be parsed into
                                // a response object.
                                msg = "无数据!";
                            }

                            if (!flag) {
                                view.loadFailure(msg);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }

                });
        subscriptions.add(s);
    }
}

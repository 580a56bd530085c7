/*
 * Submits a pick or bind order built by the caller and reports the outcome to
 * PickOrBindOrderContract.View. attachView must run first, because it sets the view, context,
 * stored token and the CompositeSubscription that pickOrder adds its request to; unsubscribe
 * cancels it if it is still pending. subscribe does nothing.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.PickOrderRequest;
import com.talnelin.steward.entity.http.response.PickOrderResponse;
import com.talnelin.steward.mvp.model.PickOrBindOrderContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PickOrBindOrderPresenter implements PickOrBindOrderContract.Presenter {

    private static String logTag = "PickOrBindOrderPresenter";

    private Context context;
    private PickOrBindOrderContract.View view;
    private CompositeSubscription subscriptions;
    private String token;

    @Override
    public void attachView(PickOrBindOrderContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void pickOrder(PickOrderRequest pickOrderRequest) {

        // The caller's request object is serialized whole, so every field it sets is sent to
        // PICK_BIND_ORDER.
        String jsonParams = JsonUtil.toJson(pickOrderRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).
                postWithToken(NetWorkUtil.PICK_BIND_ORDER, token, jsonParams, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Failures are logged under this class's tag and then shown.
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = new String(responseBody.bytes());
                            LogUtil.d(logTag, string);
                            PickOrderResponse pickOrderResponse = JsonUtil.fromJson(string, PickOrderResponse.class);
                            boolean dataRsq = false;
                            // Success passes the server's own message to onPickOrder, so the
                            // success text shown comes from the server and may be null.
                            if (pickOrderResponse != null && pickOrderResponse.getStatus() == 0) {
                                dataRsq = true;
                                view.onPickOrder(pickOrderResponse.getMessage());
                            }
                            // On failure an unparsable body yields the fixed no-data text.
                            // Otherwise the server message is used.
                            String msg = pickOrderResponse != null ? pickOrderResponse.getMessage() : "无数据!";
                            if (!dataRsq) {
                                view.loadFailure(msg);
                            }
                        } catch (IOException e) {
                            // Body read failures reach loadFailure with the exception's message.
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Guards against unsubscribe running before attachView has created the set.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }
}

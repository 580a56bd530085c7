/*
 * Marks one push message read by posting it as JSON to READ_PUSH_MESSAGE on the subscription host,
 * then gives the view either the message id or a failure message. attachView must run before
 * readMsg, since it sets the view, the context and the subscription group, and unsubscribe clears
 * that group.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;
import com.talnelin.steward.mvp.model.ReadMsgContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReadMsgPresenter implements ReadMsgContract.Presenter {

    private ReadMsgContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    private static String tag = ReadMsgPresenter.class.getSimpleName();


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Guards against unsubscribe being called before any attachView.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(ReadMsgContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = this.view.getContext();
    }

    @Override
    public void readMsg(final ReadPushMsgItem item) {
        // Unlike the other presenters, the token is read again on every call, so a token saved
        // after attachView is still picked up; it defaults to the empty string when none is
        // stored.
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        String param = JsonUtil.toJson(item);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL).postWithToken(NetWorkUtil.READ_PUSH_MESSAGE,
                token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        LogUtil.d(tag, t.getMessage());
                        view.loadFailure(t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // Reads the whole body and decodes it with the platform default
                            // charset before parsing.
                            String data = new String(body.bytes());
                            LogUtil.d(tag, data);
                            SubscriptionBaseResponse response = JsonUtil.fromJson(data,
                                    SubscriptionBaseResponse.class);
                            if (response != null && 0 == response.getStatus()) {
                                // Reports the id of the item that was sent; the response itself is
                                // only checked for status 0.
                                view.onReadMsg(item.getId());
                            } else {
                                // A reply that parses to null gives the view an empty message
                                // rather than a text; otherwise the server message is shown.
                                view.loadFailure(response == null ? "" : response.getMessage());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        // Added to the group so that unsubscribe can cancel the request before its reply arrives.
        subscriptions.add(subscribe);
    }
}

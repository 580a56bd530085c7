/*
 * Presenter for quick replies. getQuickReply builds a GET path from a base constant plus an id
 * query part, sends it with the stored token, and passes the raw response text to the view
 * unparsed. attachView must be called first to set the view, the Context and the subscription set,
 * and unsubscribe clears that set to drop pending requests.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.mvp.model.ToolQuickReplyContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 快速回复
 */

public class ToolQuickReplyPresenter implements ToolQuickReplyContract.Presenter {
    private ToolQuickReplyContract.View view;
    private static String logTag = ToolQuickReplyPresenter.class.getSimpleName();
    private Context context;
    private CompositeSubscription subscriptions;

    @Override
    public void getQuickReply(String id) {
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        // The query part is appended verbatim to the path constant. For id "42", the path becomes
        // QUICK_REPLY followed by id=42.
        String QUICK_REPLY_SECOND = NetWorkUtil.QUICK_REPLY + "id=" + id;
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .getWithToken(QUICK_REPLY_SECOND, token, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String jsonStr = new String(responseBody.bytes());
                            // The view receives the body as a JSON string and does its own
                            // parsing.
                            view.getquickreply(jsonStr);
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);

    }

    @Override
    public void subscribe() {
        LogUtil.e(logTag + "subscribe", "");

    }

    @Override
    public void unsubscribe() {
        LogUtil.e(logTag + "unsubscribe", "");
        // clear() unsubscribes every tracked request but leaves the set usable, so the same
        // presenter can issue new requests after unsubscribe.
        if (subscriptions != null)
            subscriptions.clear();

    }

    @Override
    public void attachView(ToolQuickReplyContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = this.view.getContext();

    }
}

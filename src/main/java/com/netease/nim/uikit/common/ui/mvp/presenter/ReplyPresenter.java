/*
 * Posts a read-reply request to the steward API with the cached JWT and passes failures to the
 * attached view. attachView must run before postReply, because it sets the view and creates the
 * composite that postReply adds its subscription to. unsubscribe cancels any request still
 * pending.
 */
package com.netease.nim.uikit.common.ui.mvp.presenter;

import android.content.Context;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.common.http.NetWorkUtil;
import com.netease.nim.uikit.common.ui.mvp.model.ReplyContract;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.talnelin.net.BaseSubscriber;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReplyPresenter implements ReplyContract.Presonter {

    private static String TAG=ReplyPresenter.class.getSimpleName();
    private CompositeSubscription mCompositeSubscription;
    private ReplyContract.View mView;
    private String token;
    private Context context;

    @Override
    public void postReply() {
        // The token is read again on every post, so a refreshed JWT is picked up without
        // re-attaching.
        token = YtoNimCache.getJwtToken();
        // Sends an empty body to the full URL from REPLY_POST, built from whichever host is
        // current at call time.
        Subscription s = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.getHOST_IP()).postWithToken(NetWorkUtil.REPLY_POST(), token, "", new BaseSubscriber<ResponseBody>() {

            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                AbsNimLog.d(TAG, e.getMessage());
                mView.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody mRecycleSensForms) {
                // On success the response body is only read out. An I/O failure while reading is
                // reported to the view the same way as a request error.
                try {
                    String json = new String(mRecycleSensForms.bytes());
                } catch (IOException e) {
                    mView.loadFailure(e.getMessage());
                }
            }
        });
        mCompositeSubscription.add(s);
    }



    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // The composite is still null on the first attachView, which calls this before creating
        // it. clear() cancels subscriptions but leaves the composite usable for later posts.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void attachView(ReplyContract.View view) {
        // Each attach replaces the composite. Subscriptions held by the previous one are cleared
        // first.
        this.mView = view;
        unsubscribe();
        mCompositeSubscription = new CompositeSubscription();
    }
}

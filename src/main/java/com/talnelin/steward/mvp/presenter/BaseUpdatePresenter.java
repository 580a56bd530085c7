/*
 * Fetches version information for an update check with a plain GET to GET_VERSION_INFO on
 * NetWorkUtil.HOST_IP, with no token, and passes the raw response text to the view, which does all
 * parsing. attachView must run first, since it sets the view, the context and the
 * CompositeSubscription the request joins; unsubscribe clears it.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.mvp.model.BaseUpdateContract;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseUpdatePresenter implements BaseUpdateContract.Presenter {

    private BaseUpdateContract.View view;
    private CompositeSubscription compositeSubscription;
    private static String logTag = BaseUpdatePresenter.class.getSimpleName();
    private Context context;

    public static String getLogTag() {
        return logTag;
    }

    public static BaseUpdateContract.View getView(BaseUpdatePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void getVersionData() {
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).get(NetWorkUtil.GET_VERSION_INFO, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(getLogTag(), e.getMessage());
                getView(BaseUpdatePresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), result);
                    // Any body that reads successfully reaches getVersionDatas unparsed; no status
                    // field is checked here.
                    getView(BaseUpdatePresenter.this).getVersionDatas(result);
                } catch (IOException e) {
                    getView(BaseUpdatePresenter.this).loadFailure(e.getMessage());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (compositeSubscription != null) {
            // clear() cancels a pending version request and leaves the composite reusable.
            compositeSubscription.clear();
        }
    }

    @Override
    public void attachView(BaseUpdateContract.View view) {
        this.view = view;
        // No token is read, because getVersionData sends none.
        this.context = this.view.getContext();
        compositeSubscription = new CompositeSubscription();
    }
}

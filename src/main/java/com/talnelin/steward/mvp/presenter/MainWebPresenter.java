/*
 * Downloads a file for the web view screen and tells the view when the download finishes or fails.
 * attachView must run before onGetWebFile, because it creates the subscription container and the
 * context the download uses, and unsubscribe clears any pending download.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.talnelin.net.callback.ResponseCallback;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.mvp.model.MainWebContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import okhttp3.Call;
import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MainWebPresenter implements MainWebContract.Presenter {
    private CompositeSubscription subscriptions;
    private MainWebContract.View view;
    private String token;
    private Context context;
    private static String logTag = "MainWebPresenter";

    @Override
    public void attachView(MainWebContract.View _view) {
        this.view = _view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        // Read at attach time, though the download below does not use it.
        token = (String) SharedPreferencesUtil.getParam("token", "");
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

    @Override
    public void onGetWebFile(String Url) {
        // Url goes to rxDownload on a manager built for a fixed base host; the subscription is
        // tracked so that unsubscribe can cancel it.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, "http://oa.example/")
                .rxDownload(Url, new ResponseCallback() {

            @Override
            public void onNext(Object object, Call call, Object response) {
                Log.i("MainWebViewActivity", String.valueOf(response));
                // The view learns only that the download completed; the response is logged, not
                // handed over.
                view.onGetWebFile();
            }

            @Override
            public void onError(Object object, Throwable e) {
                Log.i("MainWebViewActivity", e.getMessage());
                view.loadFailure(e.getMessage());
            }

            // Cancellation does nothing, so the view gets neither success nor failure in that
            // case.
            @Override
            public void onCancel(Object object, Throwable e) {

            }

            @Override
            public Object onHandleResponse(ResponseBody response) throws Exception {
                // The body is not turned into a result here; null is returned.
                return null;
            }

        });
        subscriptions.add(subscription);
    }
}

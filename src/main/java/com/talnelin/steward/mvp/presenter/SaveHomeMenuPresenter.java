/*
 * Saves the user's chosen home menu entries on the server by wrapping the list in a request,
 * posting it with the stored token, and reporting the outcome to a SaveHomeMenuContract view.
 * attachView must run first, because it creates the subscription container and caches the context
 * that saveHomeMenu uses, and unsubscribe cancels any save still in flight.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.SaveHomeMenuRequest;
import com.talnelin.steward.entity.http.request.SaveHomeMenuResponse;
import com.talnelin.steward.mvp.model.SaveHomeMenuContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SaveHomeMenuPresenter implements SaveHomeMenuContract.Presenter {
    private SaveHomeMenuContract.View view;
    private static String tag = "SaveHomeMenuPresenter";
    private CompositeSubscription subscriptions;
    private Context context;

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
    public void attachView(SaveHomeMenuContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
    }

    @Override
    public void saveHomeMenu(List<SaveHomeMenuRequest.HomeMenuBean> mHomeMenuBeanList) {
        // The token is read on each save instead of being cached in attachView, so a token stored
        // after the view was attached is still picked up.
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        SaveHomeMenuRequest mSaveHomeMenuRequest=new SaveHomeMenuRequest();
        mSaveHomeMenuRequest.setHomeMenu(mHomeMenuBeanList);
        String mString = JsonUtil.toJson(mSaveHomeMenuRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.SAVE_HOME_MENU, token,mString, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Errors are logged as well as passed to the view, because this path does
                        // not log the request itself.
                        LogUtil.d(tag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // This variable hides the request JSON of the enclosing method and
                            // holds the raw response text.
                            String mString = new String(responseBody.bytes());
                            LogUtil.d(tag, mString);
                            SaveHomeMenuResponse mSaveHomeMenuResponse = JsonUtil.fromJson(mString, SaveHomeMenuResponse.class);
                            // Success means a numeric status of 200; any other status, or a body
                            // that parses to null, calls saveHomeMenuRetrun with null, so the view
                            // must treat null as failure. Only transport errors and failures to
                            // read the body go to loadFailure.
                            if (mSaveHomeMenuResponse != null && mSaveHomeMenuResponse.getStatus()==200) {
                                view.saveHomeMenuRetrun(mSaveHomeMenuResponse.getMessage());
                            }else{
                                view.saveHomeMenuRetrun(null);
                            }

                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        // Tracked so that unsubscribe can cancel a save that has not yet returned.
        subscriptions.add(subscription);
    }
}

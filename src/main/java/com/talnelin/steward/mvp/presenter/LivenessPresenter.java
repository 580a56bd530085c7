/*
 * Fetches liveness menu status and usage records for an attached view by sending
 * token-authenticated POSTs, then turns the JSON replies into view callbacks. attachView must run
 * first, because it creates the subscription container, takes the context from the view and reads
 * the stored token, and both request methods use all three. Each request turns the LivenessRequest
 * into JSON, posts it to an endpoint on HOST_IP and adds the returned Subscription to the shared
 * container, so unsubscribe can drop every pending call. A reply with status 0 and data goes to
 * the view, with an empty result passed as null, and every other outcome goes to loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.LivenessRequest;
import com.talnelin.steward.entity.http.response.LivenessRecordsResponse;
import com.talnelin.steward.entity.http.response.LivenessStatusResponse;
import com.talnelin.steward.mvp.model.LivenessContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LivenessPresenter implements LivenessContract.Presenter {

    private static String logTag = "LivenessPresenter";

    /**
     * This is null until attachView runs, so calling a request method before that throws a
     * NullPointerException at subscriptions.add.
     */
    private CompositeSubscription subscriptions;
    private LivenessContract.View view;
    private Context mContext;
    /**
     * The token is read once, in attachView, so a token stored later is only picked up when
     * attachView runs again.
     */
    private String mToken;

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            // clear() unsubscribes everything held but leaves the container usable, so later
            // requests can still be added after the view pauses.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(LivenessContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        mContext = this.view.getContext();
        // If no token is stored, the default empty string is sent with each request.
        mToken = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void getMenuStatus(LivenessRequest mLivenessRequest) {
        String param = JsonUtil.toJson(mLivenessRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(mContext, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_MENU_STATUS, mToken, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Network errors are logged and reported to the view as a load failure.
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The whole body is read into memory and decoded with the platform
                            // default charset.
                            String result = new String(responseBody.bytes());
                            LogUtil.d(logTag, result);
                            LivenessStatusResponse userResponse = JsonUtil.fromJson(result, LivenessStatusResponse.class);
                            // Success needs three checks: parsing gave an object, status is 0 and
                            // the data list is non-null.
                            if (userResponse != null && userResponse.getStatus() == 0 && userResponse.getData() != null) {
                                if (userResponse.getData().size() > 0) {
                                    view.onGetMenuStatus(userResponse.getData());
                                } else {
                                    // An empty list reaches the view as null, so onGetMenuStatus
                                    // must handle null as well as a non-empty list.
                                    view.onGetMenuStatus(null);
                                }
                            } else {
                                // A null parse result gets a fixed message, and otherwise the
                                // server's own message is shown.
                                view.loadFailure(userResponse == null ? "无更多数据" : userResponse.getMessage());
                            }
                        } catch (IOException e) {
                            // This catches failures while reading the body stream, not parse
                            // errors.
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        // Tracking the subscription lets unsubscribe cancel a request whose view is going away.
        subscriptions.add(subscription);
    }

    @Override
    public void getUseRecords(LivenessRequest mLivenessRequest) {
        String param = JsonUtil.toJson(mLivenessRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(mContext, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_USE_RECORDS, mToken, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            LogUtil.d(logTag, result);
                            LivenessRecordsResponse userResponse = JsonUtil.fromJson(result, LivenessRecordsResponse.class);
                            if (userResponse != null && userResponse.getStatus() == 0 && userResponse.getData() != null) {
                                LivenessRecordsResponse.DataBean dataBean = userResponse.getData();
                                if (dataBean != null) {
                                    // Records sit one level deeper than the menu status, under
                                    // data.items: three items reach the view as that list, while
                                    // zero or missing items reach it as null.
                                    List<LivenessRecordsResponse.DataBean.ItemsBean> itemsBeans = dataBean.getItems();
                                    if (itemsBeans != null && itemsBeans.size() > 0) {
                                        view.onGetUseRecords(itemsBeans);
                                    } else {
                                        view.onGetUseRecords(null);
                                    }
                                }
                            } else {
                                // The fallback works the same way as in getMenuStatus.
                                view.loadFailure(userResponse == null ? "无更多数据" : userResponse.getMessage());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}

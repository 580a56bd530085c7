/*
 * Loads urge-registration data over HTTP and posts a finished registration. It makes four calls:
 * one list fetched with a fixed type code, a second list fetched by an integer id, details for a
 * waybill number, and the final submit. Each method serializes a request to JSON, reads the stored
 * token afresh, posts through the client built from the view's Context, and adds the subscription
 * to a shared set that unsubscribe clears. attachView must run before any submit method, since the
 * set and the Context are created there. The two list calls forward items only when at least one
 * exists; otherwise a failure goes to the view.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.http.response.NewBaseResponse;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.BigProblemsRequest;
import com.talnelin.steward.entity.http.request.BigUrgeRequest;
import com.talnelin.steward.entity.http.request.BigUrgeResponse;
import com.talnelin.steward.entity.http.request.UrgeRegisterSubmitRequest;
import com.talnelin.steward.entity.http.response.ExpressUrgeResponse;
import com.talnelin.steward.mvp.model.ToolUrgeRegisterContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 工具，快件催领登记
 */

public class ToolUrgeRegisterPresenter implements ToolUrgeRegisterContract.Presenter {
    private ToolUrgeRegisterContract.View view;
    /**
     * Used as a prefix for the subscribe and unsubscribe log tags.
     */
    private static String logTag = ToolUrgeRegisterPresenter.class.getSimpleName();
    private Context context;
    private CompositeSubscription subscriptions;


    @Override
    public void submitBigUrge() {
        BigUrgeRequest mBigUrgeRequest = new BigUrgeRequest();
        // The only field set is a fixed type code, so every call asks for the same list.
        mBigUrgeRequest.setTypeCode("3");
        String str = JsonUtil.toJson(mBigUrgeRequest);
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken
                (NetWorkUtil.URGE_BIGPROBLEM_LIST, token, str,
                        new BaseSubscriber<ResponseBody>() {
                            @Override
                            public void onError(com.talnelin.net.exception.Throwable e) {
                                // Network or server errors arrive here as BaseSubscriber's own
                                // Throwable type, and only the message reaches the view.
                                view.loadFailure(e.getMessage());
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    // The body is read fully into memory and decoded with the
                                    // platform default charset. A failed read lands in the
                                    // IOException branch.
                                    String str = new String(responseBody.bytes());
                                    LogUtil.d("submitOrder  ", str);
                                    // submitSmallUrge parses the same BigUrgeResponse shape from a
                                    // different endpoint and applies the same checks.
                                    BigUrgeResponse mBaseResponse = JsonUtil.fromJson(str, BigUrgeResponse.class);
                                    if (mBaseResponse != null) {
                                        BigUrgeResponse.DataBean data = mBaseResponse.getData();
                                        if (data != null) {
                                            List<BigUrgeResponse.DataBean.ItemsBean> items = data.getItems();
                                            // An empty list counts as failure: with zero items the
                                            // view gets the server message through loadFailure
                                            // instead of an empty list.
                                            if (items != null && items.size() > 0) {
                                                view.submitBigUrge(items);
                                            } else {
                                                view.loadFailure(mBaseResponse.getMessage());
                                            }
                                        } else {
                                            // A reply with no data block reports its message the
                                            // same way.
                                            view.loadFailure(mBaseResponse.getMessage());
                                        }
                                    } else {
                                        // no parsed response, so there is no message to show
                                        view.loadFailure(null);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Read failures share loadFailure with network errors, so the
                                    // view cannot tell the two apart.
                                    view.loadFailure(e.getMessage());
                                }
                            }
                        });

        subscriptions.add(subscribe);
    }

    @Override
    public void submitExpressUrge(String waybleNo) {
        BigProblemsRequest mBigProblemsRequest = new BigProblemsRequest();
        // The request carries only the waybill number given.
        mBigProblemsRequest.setWaybillNo(waybleNo);
        String str = JsonUtil.toJson(mBigProblemsRequest);
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken
                (NetWorkUtil.URGE_EXPRESS_LIST, token, str,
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
                                    // An empty body skips parsing and leaves the view uncalled, so
                                    // neither success nor failure is shown for it.
                                    if (!TextUtils.isEmpty(str)) {
                                        ExpressUrgeResponse mExpressUrgeResponse = JsonUtil.fromJson(str, ExpressUrgeResponse.class);
                                        if (mExpressUrgeResponse != null) {
                                            ExpressUrgeResponse.DataBean data = mExpressUrgeResponse.getData();
                                            if (data != null) {
                                                // Only the data block is passed to the view, not the
                                                // wrapper around it.
                                                view.submitExpressUrge(data);
                                            } else {
                                                // Missing data and unparsable replies go to
                                                // expressUrgeloadFailure, while network and read
                                                // errors use loadFailure, so this one request
                                                // reports through two view methods.
                                                view.expressUrgeloadFailure(mExpressUrgeResponse.getMessage());
                                            }
                                        } else {
                                            // no parsed response, so there is no message to show
                                            view.expressUrgeloadFailure(null);
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    view.loadFailure(e.getMessage());
                                }
                            }
                        });
        subscriptions.add(subscribe);
    }


    @Override
    public void submitSmallUrge(int id) {
        BigUrgeRequest mBigUrgeRequest = new BigUrgeRequest();
        // Only bigProblemId is set, on the same request type that submitBigUrge fills with a type
        // code instead.
        mBigUrgeRequest.setBigProblemId(id);
        String str = JsonUtil.toJson(mBigUrgeRequest);
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken
                (NetWorkUtil.URGE_SMALLPROBLEM_LIST, token, str,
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
                                    BigUrgeResponse mBaseResponse = JsonUtil.fromJson(str, BigUrgeResponse.class);
                                    if (mBaseResponse != null) {
                                        BigUrgeResponse.DataBean data = mBaseResponse.getData();
                                        if (data != null) {
                                            List<BigUrgeResponse.DataBean.ItemsBean> items = data.getItems();
                                            // Same rule as submitBigUrge: items must be non-null
                                            // and non-empty to reach submitSmallUrge on the view.
                                            if (items != null && items.size() > 0) {
                                                view.submitSmallUrge(items);
                                            } else {
                                                view.loadFailure(mBaseResponse.getMessage());
                                            }
                                        } else {
                                            view.loadFailure(mBaseResponse.getMessage());
                                        }
                                    } else {
                                        // no parsed response, so there is no message to show
                                        view.loadFailure(null);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    view.loadFailure(e.getMessage());
                                }
                            }
                        });

        subscriptions.add(subscribe);

    }

    @Override
    public void submitUrgeRegister(UrgeRegisterSubmitRequest mUrgeRegisterSubmitRequest) {
        // The request object built by the caller is serialized as is; nothing is added here.
        String str = JsonUtil.toJson(mUrgeRegisterSubmitRequest);
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.URGE_REGISTER, token, str, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = new String(responseBody.bytes());
                            LogUtil.d("submitOrder  ", str);
                            // Unlike the other three calls, this one parses into NewBaseResponse
                            // from the nim package and forwards it without a null check, leaving
                            // the success decision to the view.
                            NewBaseResponse mBaseResponse = JsonUtil.fromJson(str, NewBaseResponse.class);
                            view.submitUrgeRegister(mBaseResponse);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        // Added to the shared set so that unsubscribe can cancel a registration still in flight.
        subscriptions.add(subscribe);
    }

    @Override
    public void subscribe() {
        // Only logs. Requests start from the submit methods, not here.
        LogUtil.d(logTag + "subscribe", "");

    }

    @Override
    public void unsubscribe() {
        LogUtil.d(logTag + "unsubscribe", "");
        // clear() cancels all tracked requests while keeping the set reusable for later calls.
        if (subscriptions != null)
            subscriptions.clear();

    }

    @Override
    public void attachView(ToolUrgeRegisterContract.View view) {
        this.view = view;
        // A new set is made on each attach, and requests tracked by an earlier set are not cleared
        // by this.
        subscriptions = new CompositeSubscription();
        context = this.view.getContext();

    }
}

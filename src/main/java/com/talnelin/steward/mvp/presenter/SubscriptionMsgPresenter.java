/*
 * Backs the subscription-center message screen: each request method builds its parameters, sends
 * them through NetWorkUtil's Retrofit manager, and reports the parsed result to the attached view
 * or calls its loadFailure. attachView must run first, since it creates the CompositeSubscription
 * that every request is added to and captures the context and the stored token the calls reuse.
 * The message list, read and unsubscribe calls go to the subscription base URL with the token; the
 * two call-name queries go to HOST_IP without it. A successful unsubscribe chains into readMsg, so
 * one user action can yield two separate view callbacks.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.SubscriptionMsgEntity;
import com.talnelin.steward.entity.bean.CallNameListData;
import com.talnelin.steward.entity.bean.CallNameMsgCountDetailData;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.http.request.ReadMsgRequest;
import com.talnelin.steward.entity.http.request.WaybillUnsubscribeRequest;
import com.talnelin.steward.entity.http.response.CallNameListResponse;
import com.talnelin.steward.entity.http.response.CallNameMsgCountResponse;
import com.talnelin.steward.entity.http.response.MsgCenterResponse;
import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;
import com.talnelin.steward.mvp.model.SubscriptionMsgContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 订阅中心消息列表
 */

public class SubscriptionMsgPresenter implements SubscriptionMsgContract.Presenter {
    private static String TAG = SubscriptionMsgPresenter.class.getSimpleName();
    private Context context;
    private SubscriptionMsgContract.View view;
    /**
     * Created anew in each attachView; every request's Subscription is added here so that
     * unsubscribe can cancel them together.
     */
    private CompositeSubscription subscriptions;
    /**
     * Read once in attachView from shared preferences, defaulting to an empty string, and sent as
     * read on the token-authenticated calls; a token stored later is only picked up after
     * attachView runs again.
     */
    private String token;


    @Override
    public void subscribe() {
        // Only logs; request tracking starts in attachView, not here.
        LogUtil.e(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(TAG + "unsubscribe", "");
        if (subscriptions != null) {
            // clear() unsubscribes every pending request but leaves the composite usable, so
            // requests made afterwards are still tracked.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(SubscriptionMsgContract.View view) {
        // Must precede any request method, because those methods use subscriptions, context and
        // view without null checks.
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void getMsgList(int pageNo, int limit, int start) {
        Map<String, Object> params = new HashMap<>();
        // Paging goes out as query parameters on the token-authenticated GET.
        params.put("pageNo", pageNo);
        params.put("limit", limit);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .getWithToken(NetWorkUtil.MSG_LIST, token, params, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(TAG, e.getMessage());
                view.loadFailure(e.getMessage());


            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // bytes() reads and consumes the whole body, so it can be read only once, and
                    // new String(bytes) decodes it with the platform default charset.
                    String str = new String(responseBody.bytes());
                    LogUtil.d(TAG, str);
                    MsgCenterResponse response = JsonUtil.fromJson(str,
                            MsgCenterResponse.class);
                    // Success needs status 0 and non-null data. Status 0 with null data still ends
                    // in loadFailure carrying the server's message, and a null parse result gets
                    // the fixed fallback text instead.
                    if (response != null && response.getStatus() == 0 && response.getData() != null) {
                        view.onGetMsgList(response.getData());
                    } else {
                        String message = (response == null ? "无更多数据" : response.getMessage());
                        view.loadFailure(message);
                    }
                } catch (IOException e) {
                    // Only an IOException from reading the body is caught here; it reaches the
                    // view as loadFailure with its message.
                    view.loadFailure(e.getMessage());


                }

            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void readMsg(SubscriptionMsgEntity entity, boolean isDetail) {
        ReadMsgRequest request = new ReadMsgRequest();
        // Only the message id is sent, serialized as the JSON body of the POST.
        request.setId(entity.getId());
        String json = JsonUtil.toJson(request);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .postWithToken(NetWorkUtil.MSG_READ, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(TAG, e.getMessage());
                view.loadFailure(e.getMessage());


            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String str = new String(responseBody.bytes());
                    LogUtil.d(TAG, str);
                    SubscriptionBaseResponse response = JsonUtil.fromJson(str,
                            SubscriptionBaseResponse.class);
                    if (response != null && response.getStatus() == 0) {
                        // entity and isDetail are handed back unchanged, so the view knows which
                        // message was marked read and in which mode.
                        view.onReadMsg(entity, isDetail);
                    } else {
                        String message = (response == null ? "无更多数据" : response.getMessage());
                        view.loadFailure(message);
                    }
                } catch (IOException e) {
                    view.loadFailure(e.getMessage());


                }

            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void getCallNameMsg() {
        Map<String, Object> param = new HashMap<>();
        // With no user info, launchPeople is left out and the query is sent without it.
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            param.put("launchPeople", userInfo.getEmployee_code());
        }
        // pageIndex 1 with pageSize 1 asks for a single record, which matches the get(0) that
        // reads the result below.
        param.put("pageIndex", 1);
        param.put("pageSize", 1);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .get(NetWorkUtil.GET_CALL_LIST,
                param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable throwable) {
                        LogUtil.d(TAG, throwable.getMessage());
                        view.loadFailure(throwable.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = new String(responseBody.bytes());
                            LogUtil.d(TAG, str);
                            CallNameListResponse response = JsonUtil.fromJson(str, CallNameListResponse.class);
                            if (response != null && response.getStatus() == 0) {
                                CallNameListData data = response.getData();
                                if (data != null) {
                                    // Takes the first entry. An empty result list makes get(0)
                                    // throw, and the catch turns that into loadFailure. With
                                    // status 0 but null data, neither view callback fires.
                                    CallnameResult result = data.getBdResponse().getCallnameResult().get(0);
                                    view.onGetCallNameMsg(result);
                                }
                            } else {
                                String message = (response == null ? "无更多数据" : response.getMessage());
                                view.loadFailure(message);
                            }
                        } catch (Exception e) {
                            // Catches every Exception, so a null bdResponse or a bad list also
                            // reaches the view as loadFailure with the exception's message.
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getCallNameMsgCount() {
        // Same launchPeople rule as getCallNameMsg, but no paging parameters are sent.
        Map<String, Object> param = new HashMap<>();
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            param.put("launchPeople", userInfo.getEmployee_code());
        }


        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .get(NetWorkUtil.GET_CALL_NAME_MSG_COUNT,
                param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable throwable) {
                        LogUtil.d(TAG, throwable.getMessage());
                        view.loadFailure(throwable.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = new String(responseBody.bytes());
                            LogUtil.d(TAG, str);
                            CallNameMsgCountResponse response = JsonUtil.fromJson(str, CallNameMsgCountResponse.class);
                            // response is not null-checked. A null parse result throws here and
                            // surfaces through the catch, while a non-zero status sends nothing to
                            // the view.
                            if (response.getStatus() == 0) {

                                // Unwraps data and then bdResponse; if either is null, the
                                // resulting exception is reported through loadFailure.
                                CallNameMsgCountDetailData bdResponse = response.getData().getBdResponse();
                                view.onGetCallNameMsgCount(bdResponse.getCallnameCountResult());
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void waybillNoUnsubscribe(List<SubscribeRevokeBO> revokeList, SubscriptionMsgEntity entity) {
        WaybillUnsubscribeRequest request = new WaybillUnsubscribeRequest();
        request.setSubscribeRevokeSet(revokeList);
        String json = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.
                getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL).
                postWithToken(NetWorkUtil.WAYBILL_NO_UNSUBSCRIBE, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(TAG, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = new String(responseBody.bytes());
                            LogUtil.d(TAG, str);
                            SubscriptionBaseResponse response = JsonUtil.fromJson(str, SubscriptionBaseResponse.class);
                            if (response != null && response.getStatus() == 0) {
                                // The view hears about the unsubscribe first. Then readMsg(entity,
                                // true) starts a second request, whose result arrives later
                                // through onReadMsg or loadFailure, independently of this one.
                                view.onWaybillNoUnsubscribe(revokeList);
                                readMsg(entity, true);
                            } else {
                                String message = (response == null ? "无更多数据" : response.getMessage());
                                view.loadFailure(message);
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor for a presenter's attached view; it returns null before attachView has run.
     */
    public static SubscriptionMsgContract.View getView(SubscriptionMsgPresenter presenter) {
        return presenter.view;
    }

}

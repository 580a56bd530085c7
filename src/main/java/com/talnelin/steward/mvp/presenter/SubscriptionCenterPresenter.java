/*
 * Presenter for a subscription center that pages through subscribed waybills with optional
 * filters, searches station users and revokes subscriptions in a batch. attachView must run first:
 * it creates the CompositeSubscription, takes the Context from the view, and loads the token and
 * URL-encodes it twice. Each request sends that token, adds its Subscription so unsubscribe can
 * clear it, parses the body as JSON and treats status 0 as success. Any other status reaches
 * loadFailure with the server message, and a null parse result reaches it with a fixed fallback
 * text.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWrapper;
import com.talnelin.steward.entity.http.request.WaybillUnsubscribeRequest;
import com.talnelin.steward.entity.http.response.GetStationUserResponse;
import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;
import com.talnelin.steward.entity.http.response.SubscriptionWaybillInfoResponse;
import com.talnelin.steward.mvp.model.SubscriptionCenterContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionCenterPresenter implements SubscriptionCenterContract.Presenter {

    private static String TAG = SubscriptionCenterPresenter.class.getSimpleName();

    private SubscriptionCenterContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Holds the doubly URL-encoded form produced in attachView, not the raw stored value.
     */
    private String token;

    /**
     * pageNo and limit are always sent; waybillNo, employeeNo, startTime and endTime are added
     * only when StringUtil.isStringValid accepts them. curPageNo is final so the callback can log
     * it.
     */
    @Override
    public void getSubscriptionList(final int curPageNo, int limit, String waybillNo, String employeeNo, String startTime, String endTime) {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", curPageNo);
        params.put("limit", limit);
        if (StringUtil.isStringValid(waybillNo)) {
            params.put("waybillNo", waybillNo);
        }
        if (StringUtil.isStringValid(employeeNo)) {
            params.put("employeeNo", employeeNo);
        }
        if (StringUtil.isStringValid(startTime)) {
            params.put("startTime", startTime);
        }
        if (StringUtil.isStringValid(endTime)) {
            params.put("endTime", endTime);
        }
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL).getWithToken(
                NetWorkUtil.GET_SUBSCRIPTION_LIST, token, params, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String body = new String(responseBody.bytes());
                            // Logs the page number alongside the raw body so responses can be
                            // matched to pages.
                            LogUtil.d(getTag(), "pageNo = " + curPageNo + "response = " + body);
                            SubscriptionWaybillInfoResponse response = JsonUtil.fromJson(body,
                                    SubscriptionWaybillInfoResponse.class);
                            if (response != null && response.getStatus() == 0) {
                                // The wrapper is passed on as returned and may be null even when
                                // the status is 0.
                                SubscriptionWaybillInfoWrapper wrapper = response.getData();
                                view.onGetSubscriptionList(wrapper);
                            } else {
                                // Null response means the body did not parse; the fallback text
                                // stands in for a server message.
                                view.loadFailure(response == null ? "无更多数据" : response.getMessage());
                            }
                        } catch (Exception e) {
                            LogUtil.d(getTag(), e.toString());
                            view.loadFailure(e.getMessage());
                        }

                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Always asks for at most 10 users; userCode and userName narrow the search only when valid.
     */
    @Override
    public void getUser(String userCode, String userName) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 10);
        if (StringUtil.isStringValid(userCode)) {
            params.put("userCode", userCode);
        }
        if (StringUtil.isStringValid(userName)) {
            params.put("userName", userName);
        }
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL).getWithToken(
                NetWorkUtil.GET_STATION_USER, token, params, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            GetStationUserResponse response = JsonUtil.fromJson(body, GetStationUserResponse.class);
                            if (response != null && response.getStatus() == 0) {
                                // The view receives null when data is missing; it is given the raw
                                // item list without an element type.
                                List stewardBOS = response.getData() != null ? response.getData().getItems() : null;
                                view.onGetUser(stewardBOS);
                            } else {
                                view.loadFailure(response == null ? "无更多数据" : response.getMessage());
                            }
                        } catch (Exception e) {
                            LogUtil.d(getTag(), e.toString());
                            view.loadFailure(e.getMessage());
                        }

                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void subscribe() {
        LogUtil.e(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(TAG + "unsubscribe", "");
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * The list is final because the success path hands this same list back to the view, not data
     * read from the response.
     */
    @Override
    public void waybillNoUnsubscribe(final List<SubscribeRevokeBO> subscribeRevokeBOList) {

        WaybillUnsubscribeRequest request = new WaybillUnsubscribeRequest();
        // The whole batch goes in one request, so the server accepts or rejects it as a single
        // call.
        request.setSubscribeRevokeSet(subscribeRevokeBOList);

        String json = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .postWithToken(NetWorkUtil.WAYBILL_NO_UNSUBSCRIBE, token, json, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String body = null;
                        try {
                            body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            SubscriptionBaseResponse response = JsonUtil.fromJson(body, SubscriptionBaseResponse.class);
                            if (response != null && response.getStatus() == 0) {
                                view.onWaybillNoUnsubscribe(subscribeRevokeBOList);
                            } else {
                                view.loadFailure(response == null ? "无更多数据" : response.getMessage());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void attachView(SubscriptionCenterContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        this.context = this.view.getContext();
        // Defaults to an empty string when no token is stored.
        token = (String) SharedPreferencesUtil.getParam("token", "");
        try {
            // Encoding twice turns each escape's '%' into "%25": "a+b/c" becomes "a%2Bb%2Fc" and
            // then "a%252Bb%252Fc".
            token = URLEncoder.encode(URLEncoder.encode(token, "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, token keeps the unencoded stored value.
            e.printStackTrace();
        }
    }

    /**
     * 获取日志tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor for the attached view; it is null until attachView runs.
     */
    public static SubscriptionCenterContract.View getView(SubscriptionCenterPresenter presenter) {
        return presenter.view;
    }
}

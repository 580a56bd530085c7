/*
 * Creates a material subscription and fetches the organisation info used with it, and passes
 * results or failure messages to the attached view. attachView must run first: it stores the view,
 * context and token and creates the CompositeSubscription that both requests add to. Each method
 * serialises its body to JSON, posts it with the token to HOST_IP and parses the reply in onNext;
 * transport errors arrive in onError. In each handler a local isSuccess flag funnels every unmet
 * check into a single loadFailure call.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.OrgInfoData;
import com.talnelin.steward.entity.bean.SubscribeDto;
import com.talnelin.steward.entity.http.request.CreateSubscribeRequest;
import com.talnelin.steward.entity.http.response.BuyMaterialOrgInfoResponse;
import com.talnelin.steward.entity.http.response.BuyMaterialResponse;
import com.talnelin.steward.mvp.model.BuyMaterialContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BuyMaterialPresenter implements BuyMaterialContract.Presenter {
    private static final String logTag = BuyMaterialPresenter.class.getSimpleName();
    private BuyMaterialContract.View view;
    /**
     * Holds each request's Subscription until unsubscribe clears it; each attachView replaces it
     * with a fresh one.
     */
    private CompositeSubscription subscriptions;
    private Context context;
    private String token;

    public BuyMaterialPresenter() {
    }

    @Override
    public void buyMaterial(CreateSubscribeRequest request) {
        // The request object is serialised as given; the caller fills its fields.
        String jsonData = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken
                (NetWorkUtil.BUY_MATERIAL, token, jsonData, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(logTag, e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    LogUtil.d(logTag, json);
                    BuyMaterialResponse response = JsonUtil.fromJson(json, BuyMaterialResponse.class);
                    boolean isSuccess = false;
                    if (response != null) {
                        // Only status 0 counts as success, and then the whole parsed response goes
                        // to the view without any check of its data.
                        if (response.getStatus() == 0) {
                            isSuccess = true;
                            view.onBuyMaterial(response);
                        }
                    }
                    // A non-null response with a non-zero status shows the server's own message; a
                    // null parse result shows a fixed text.
                    String msg = (response == null) ? "无数据!" : response.getMessage();
                    if (!isSuccess) {
                        view.loadFailure(msg);
                    }
                } catch (IOException e) {
                    view.loadFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void getOrgInfo() {
        Map<String, Object> map = new HashMap<>();
        // The body carries just one field, onDuty, set to true.
        map.put("onDuty", true);
        String jsonData = JsonUtil.toJson(map);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken
                (NetWorkUtil.GET_MATERIAL_ORG_INFO, token, jsonData, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = new String(responseBody.bytes());
                            LogUtil.d(logTag, json);
                            BuyMaterialOrgInfoResponse response = JsonUtil.fromJson(json, BuyMaterialOrgInfoResponse.class);
                            boolean isSuccess = false;
                            if (response != null) {
                                if (response.getStatus() == 0) {
                                    OrgInfoData data = response.getData();
                                    // Success needs only a non-null data object. Its rm value is
                                    // passed on even if it is null, so the view must handle a null
                                    // SubscribeDto.
                                    if (data != null) {
                                        isSuccess = true;
                                        SubscribeDto rm = data.getRm();
                                        view.onGetOrgInfo(rm);
                                    }
                                }
                            }
                            String msg = (response == null) ? "无数据!" : response.getMessage();
                            if (!isSuccess) {
                                view.loadFailure(msg);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clearing the container, rather than unsubscribing it, keeps it usable, so the presenter
        // can issue new requests after a pause.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(BuyMaterialContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

/*
 * Loads the detail of one material subscription and cancels a subscription, and reports each
 * result to the attached view. Both requests post a JSON body with the token read in attachView.
 * attachView must run first, because it also creates the CompositeSubscription that both methods
 * add to. The detail request goes to HOST_IP and the cancel request to Base_IP_NEW, each through
 * getRetrofitManager. onNext parses each reply and calls either a success callback or loadFailure;
 * transport errors arrive in onError and also end in loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.BoughtMaterialDetailData;
import com.talnelin.steward.entity.bean.BoughtMaterialDetailRm;
import com.talnelin.steward.entity.bean.MatItem;
import com.talnelin.steward.entity.bean.SubscribeBaseInfoDto;
import com.talnelin.steward.entity.http.request.BoughtMaterialDetailRequest;
import com.talnelin.steward.entity.http.response.BoughtMaterialDetailResponse;
import com.talnelin.steward.entity.http.response.CanCelSubscribeResponse;
import com.talnelin.steward.mvp.model.BuyMaterialDetailContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BuyMaterialDetailPresenter implements BuyMaterialDetailContract.Presenter {
    private static final String logTag = BuyMaterialDetailPresenter.class.getSimpleName();
    private BuyMaterialDetailContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Cached by attachView with an empty-string default; both requests reuse it.
     */
    private String token;

    public BuyMaterialDetailPresenter() {
    }

    @Override
    public void getBuyMaterialDetail(String subscribeCode) {
        BoughtMaterialDetailRequest request = new BoughtMaterialDetailRequest();
        // The code is sent as given; no null or empty check is made here.
        request.setSubscribeCode(subscribeCode);
        String jsonData = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken
                (NetWorkUtil.BUY_MATERIAL_DETAIL, token, jsonData, new BaseSubscriber<ResponseBody>() {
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
                    BoughtMaterialDetailResponse response = JsonUtil.fromJson(json,
                            BoughtMaterialDetailResponse.class);
                    // isSuccess lets the nested checks share one failure path below, instead of an
                    // else at each level.
                    boolean isSuccess = false;
                    if (response != null) {
                        if (response.getStatus() == 0) {
                            BoughtMaterialDetailData data = response.getData();
                            if (data != null) {
                                BoughtMaterialDetailRm rm = data.getRm();
                                if (rm != null) {
                                    List<MatItem> matItems = rm.getMatItems();
                                    SubscribeBaseInfoDto subscribeBaseInfoDto = rm.getSubscribeBaseInfoDto();
                                    // Both the item list and the base info must be present. An
                                    // empty list still counts as success, since only null is
                                    // checked.
                                    if (matItems != null && subscribeBaseInfoDto != null) {
                                        isSuccess = true;
                                        view.onGetBuyMaterialDetail(matItems, subscribeBaseInfoDto);
                                    }
                                }
                            }
                        }
                    }
                    // A null parse result falls back to a fixed message. Otherwise the server
                    // message is used, even when the status was 0 but a nested part was null.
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
    public void cancelSubscribe(String subscribeCode, String subscribeId) {
        // Both values go into the map even when null; how a null is written is up to MaptoJson.
        Map<String, Object> map = new HashMap<>();
        map.put("subscribeCode", subscribeCode);
        map.put("subscribeId", subscribeId);
        String jsonData = JsonUtil.MaptoJson(map);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.Base_IP_NEW).postWithToken
                (NetWorkUtil.CANCEL_SUBSCRIBE, token, jsonData, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.e("cancelSubscribe", e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Catching Exception rather than only IOException also sends runtime
                        // errors from parsing or from the view callback to loadFailure.
                        try {
                            String json = new String(responseBody.bytes());
                            LogUtil.i("cancelSubscribe", json);
                            CanCelSubscribeResponse response = JsonUtil.fromJson(json,
                                    CanCelSubscribeResponse.class);
                            // Status 0 passes the whole parsed response to the view. A non-zero
                            // status shows the server message, and a null parse result shows a
                            // fixed text.
                            if (response != null && response.getStatus() == 0) {
                                view.onCancelSubscribeSuc(response);
                            } else if (response != null) {
                                view.loadFailure(response.getMessage());
                            } else {
                                view.loadFailure("请求失败");
                            }
                        } catch (Exception e) {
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
        if (subscriptions != null) {
            // clear() cancels pending requests but leaves the container usable for later ones; it
            // is skipped if attachView never ran.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(BuyMaterialDetailContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

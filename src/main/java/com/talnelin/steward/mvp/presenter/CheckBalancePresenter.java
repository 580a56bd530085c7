/*
 * Backs a balance screen with two lookups: a balance search built from a caller's map, and details
 * for an organisation code. Both post JSON with the token cached in attachView and parse the reply
 * into a typed response. The view then gets the rm payload when status is 0, the server message
 * otherwise, or a fixed local message when parsing returns null. attachView has to run before
 * either request, because it creates the subscription composite and reads the token. unsubscribe
 * drops any pending requests.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.entity.http.response.ChannelPayElectronicObjResponse;
import com.talnelin.steward.entity.http.response.CheckBalanceResponse;
import com.talnelin.steward.mvp.model.CheckBalanceContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CheckBalancePresenter implements CheckBalanceContract.Persenter {

    private Context context;
    private String token;
    private CheckBalanceContract.View view;
    private CompositeSubscription subscriptions;

    /**
     * Nothing is loaded here. Requests start only when the view calls one of the request methods.
     */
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
    public void attachView(CheckBalanceContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    /**
     * The map goes out unchanged. Unlike the chat presenters, this method checks no token and adds
     * no time or sign.
     */
    @Override
    public void getBalanceSearch(Map<String, Object> map) {
        String json = JsonUtil.MaptoJson(map);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.BALANCE_SEARCH, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        try {
                            CheckBalanceResponse response = JsonUtil.fromJson(o.string(), CheckBalanceResponse.class);
                            if (response != null) {
                                if (response.status == 0) {
                                    // A status of 0 with null data throws at this line, and the
                                    // catch turns it into loadFailure with the exception message.
                                    view.balanceSearchResult(response.data.rm);
                                } else {
                                    view.loadFailure(response.message);
                                }
                            } else {
                                view.loadFailure("获取数据失败");
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Builds a body with orgCode as its single key. The map is sized 1 because nothing else is put
     * into it.
     */
    @Override
    public void getElectronicObjInfo(String orgCode) {
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("orgCode", orgCode);
        String json = JsonUtil.MaptoJson(map);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_ORG_USER_INFO, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        try {
                            ChannelPayElectronicObjResponse response = JsonUtil.fromJson(o.string(), ChannelPayElectronicObjResponse.class);
                            if (response != null) {
                                if (response.status == 0) {
                                    // On success only the rm object reaches the view. The rest of
                                    // the response, including its message, is not used.
                                    ChannelPayElectronicObjBean.ObjInfo objInfo = response.data.rm;
                                    view.electronicObjInfo(objInfo);
                                } else {
                                    view.loadFailure(response.message);
                                }
                            } else {
                                view.loadFailure("获取数据失败");
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        // Tracked in the same composite as the balance search, so one unsubscribe cancels both.
        subscriptions.add(subscription);
    }
}

/*
 * Drives a channel payment screen. It charges electronic objects, looks up object info for an
 * organization code, and asks for the electronic surface count. Each method serializes its
 * parameters, posts them with the token captured in attachView, and adds the subscription to a
 * shared composite that unsubscribe clears. Replies are parsed into response types where status 0
 * means success. Success calls a method-specific view callback; other outcomes call loadFailure
 * with the server message, a fixed text or the exception message.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.entity.http.response.ChannelPayElectronicObjResponse;
import com.talnelin.steward.entity.http.response.ChannelPayElectronicSurfaceReponse;
import com.talnelin.steward.mvp.model.ChannelPayContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelPayPresenter implements ChannelPayContract.Persenter {

    private Context context;
    private String token;
    private CompositeSubscription subscriptions;
    private ChannelPayContract.View view;


    /**
     * The caller's map is posted unchanged to the charge endpoint. Success carries no payload, so
     * the view only gets a no-argument callback.
     */
    @Override
    public void chargeElectronicObj(Map<String, Object> paramMap) {
        String json = JsonUtil.MaptoJson(paramMap);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.CHARGE_ELECTRONIC, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Transport errors pass their own message to the view. The fixed texts are
                        // used only when parsing yields null.
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() decodes with the charset from Content-Type, defaulting to
                            // UTF-8, and can be read only once.
                            String json = responseBody.string();
                            ChannelPayElectronicObjResponse objResponse = JsonUtil.fromJson(json,
                                    ChannelPayElectronicObjResponse.class);
                            if (objResponse != null) {
                                if (objResponse.status == 0) {
                                    view.chargeElectronicObjView();
                                } else {
                                    view.loadFailure(objResponse.getMessage());
                                }
                            } else {
                                view.loadFailure("数据获取失败");
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Wraps the single orgCode in a one-entry map before serializing it, so the server receives an
     * object with just that key.
     */
    @Override
    public void getElectronicObjInfo(String orgCode) {
        final Map<String, Object> paramMap = new HashMap(1);
        paramMap.put("orgCode", orgCode);
        String json = JsonUtil.MaptoJson(paramMap);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_ORG_USER_INFO, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            ChannelPayElectronicObjResponse objResponse = JsonUtil.fromJson(json, ChannelPayElectronicObjResponse.class);
                            if (objResponse != null) {
                                if (objResponse.status == 0) {
                                    // data is dereferenced without a check. A success reply
                                    // missing data throws and reaches the catch, which passes the
                                    // exception message to loadFailure.
                                    ChannelPayElectronicObjBean.ObjInfo rm = objResponse.data.rm;
                                    view.electronicObjInfo(rm);
                                } else {
                                    view.loadFailure(objResponse.message);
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
     * Same body, endpoint and parsing as getElectronicObjInfo. Only the view callback differs, so
     * the view can tell the results of the two lookups apart.
     */
    @Override
    public void getElectronicObjInfo2(String orgCode) {
        final Map<String, Object> paramMap = new HashMap(1);
        paramMap.put("orgCode", orgCode);
        String json = JsonUtil.MaptoJson(paramMap);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_ORG_USER_INFO, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            ChannelPayElectronicObjResponse objResponse = JsonUtil.fromJson(json, ChannelPayElectronicObjResponse.class);
                            if (objResponse != null) {
                                if (objResponse.status == 0) {
                                    ChannelPayElectronicObjBean.ObjInfo rm = objResponse.data.rm;
                                    view.electronicObjInfo2(rm);
                                } else {
                                    view.loadFailure(objResponse.message);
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

    @Override
    public void getElectronicSurfaceNum() {
        // A bare Object has no fields, so the posted body carries no parameters.
        Object object = new Object();
        String json = JsonUtil.toJson(object);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_STOCK_QTY, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            ChannelPayElectronicSurfaceReponse electronicObjResponse = JsonUtil.fromJson(json, ChannelPayElectronicSurfaceReponse.class);
                            if (electronicObjResponse != null) {
                                if (electronicObjResponse.status == 0) {
                                    // rm is an int count passed straight to the view. For example,
                                    // a reply with status 0 and rm 12 calls
                                    // electronicSurfaceNum(12).
                                    int rm = electronicObjResponse.data.rm;
                                    view.electronicSurfaceNum(rm);
                                } else {
                                    view.loadFailure(electronicObjResponse.message);
                                }
                            } else {
                                view.loadFailure("获取面单数据失败");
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
        // The null check covers calls made before attachView. clear cancels pending calls but
        // keeps the composite reusable.
        if (subscriptions != null) subscriptions.clear();
    }

    /**
     * Must precede every request method, because it creates the composite and reads the context
     * and the token. The token is read once from preferences, with an empty default.
     */
    @Override
    public void attachView(ChannelPayContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

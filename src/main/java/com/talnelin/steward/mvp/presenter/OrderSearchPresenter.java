/*
 * Loads the option lists an order search screen needs: channel types for a given channelType
 * value, and a combined response of order types and stations. attachView must come first, because
 * it creates the CompositeSubscription and reads the Context and stored token that both POST
 * requests use. Each response is parsed from raw JSON. A status-0 response feeds the matching view
 * callbacks, while a null parse result or any other status goes to loadFailure with the server
 * message or a fixed fallback text.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ChannelType;
import com.talnelin.steward.entity.bean.ChannelTypeData;
import com.talnelin.steward.entity.bean.GetAllStationsData;
import com.talnelin.steward.entity.bean.OrderSearchCretirialsData;
import com.talnelin.steward.entity.bean.OrderTypeData;
import com.talnelin.steward.entity.http.response.ChannelTypeResponse;
import com.talnelin.steward.entity.http.response.OrderSearchCriterialsResponse;
import com.talnelin.steward.mvp.model.OrderSearchContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OrderSearchPresenter implements OrderSearchContract.Presenter {

    private CompositeSubscription subscriptions;
    private OrderSearchContract.View view;
    private Context context;
    private String token;
    private static String logTag = "OrderSearchPresenter";
    @Override
    public void attachView(OrderSearchContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        this.context = view.getContext();
        this.token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

        // clear() unsubscribes pending requests while keeping the composite reusable for later
        // calls; the null check covers unsubscribe before attachView.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void getChannelTypes(String channelType) {
        // A raw map with a single channelType entry becomes the JSON body, so the request carries
        // exactly one key.
        Map map = new HashMap();
        map.put("channelType", channelType);

        final String json = JsonUtil.toJson(map);

        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_CHANNEL_TYPES, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // flag is set once status 0 is seen. It stays false for a null parse
                        // result or any other status, which triggers loadFailure below.
                        boolean flag = false;
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(logTag, response);
                            ChannelTypeResponse channelTypeResponse = JsonUtil.fromJson(response, ChannelTypeResponse.class);
                            String msg = "";
                            if (null != channelTypeResponse) {
                                msg = channelTypeResponse.getMessage();
                                if (channelTypeResponse.getStatus() == 0) {
                                    flag = true;
                                    ChannelTypeData data = channelTypeResponse.getData();
                                    // A status-0 response with no data or null items still counts
                                    // as success, so neither onGetChannelTypes nor loadFailure is
                                    // called.
                                    if (data != null) {
                                        List<ChannelType> channelTypes = data.getItems();
                                        if (channelTypes != null) {
                                            view.onGetChannelTypes(channelTypes);
                                        }
                                    }
                                }
                            } else {
                                // Fixed fallback text, used when the body could not be parsed into
                                // a response object.
                                msg = "无数据!";
                            }

                            if (!flag) {
                                view.loadFailure(msg);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        // Kept in the composite so unsubscribe can cancel it together with the other pending
        // request.
        subscriptions.add(s);
    }

    @Override
    public void getOrderSearchCriterias() {
        // Order types and stations come back from one call whose body is a bare Object with no
        // fields set.
        final String json = JsonUtil.toJson(new Object());

        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.ORDER_SEARCH_CRITERIA, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        boolean flag = false;
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(logTag, response);
                            OrderSearchCriterialsResponse orderSearchCriterialsResponse = JsonUtil.fromJson(response, OrderSearchCriterialsResponse.class);
                            String msg = "";
                            if (null != orderSearchCriterialsResponse) {
                                msg = orderSearchCriterialsResponse.getMessage();
                                if (orderSearchCriterialsResponse.getStatus() == 0) {
                                    flag = true;
                                    OrderSearchCretirialsData data = orderSearchCriterialsResponse.getData();
                                    // The two parts are checked separately. A response with order
                                    // types but no station data still calls onGetOrderTypes and
                                    // skips onGetStations, and the reverse case works the same
                                    // way.
                                    if (data != null) {
                                        OrderTypeData orderTypes = data.getOrderBasicDictResponse();
                                        if (orderTypes != null) {
                                            view.onGetOrderTypes(orderTypes.getDictList());
                                        }
                                        GetAllStationsData stations = data.getCentralizedStationResponse();
                                        if (stations != null) {
                                            view.onGetStations(stations.getItems());
                                        }
                                    }
                                }
                            } else {
                                msg = "无数据!";
                            }

                            if (!flag) {
                                view.loadFailure(msg);
                            }
                        } catch (IOException e) {
                            // A failure while reading the body skips the flag check above and
                            // reports the IOException message instead.
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(s);
    }
}

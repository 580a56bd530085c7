/*
 * Looks up results either by an address text or by a coordinate pair, loads the address data for a
 * node code, and reads or clears locally stored waybill history, reporting each outcome through
 * the attached view. attachView must run first because it sets the view, its Context, a fresh
 * CompositeSubscription and the token that every request uses. The token is read from shared
 * preferences only once, at attach time. Each network call posts a JSON body with that token,
 * decodes the response to text, parses it and hands the payload or a failure message to the view.
 * Every request's Subscription is added to the composite so that unsubscribe can cancel all
 * pending calls at once.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.http.request.CheckTelRequest;
import com.talnelin.nim.entity.http.response.CheckTelResponse;
import com.talnelin.nim.entity.http.response.CheckTelSuperResponse;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.AddressData;
import com.talnelin.steward.entity.http.request.GetAddressRequest;
import com.talnelin.steward.entity.http.response.GetAddressResponse;
import com.talnelin.steward.mvp.model.ToolCheckTelContract;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 查点部
 */
public class ToolCheckTelPresenter implements ToolCheckTelContract.Presenter {

    private static String TAG = "ToolCheckTelPresenter";

    /**
     * Holds the Subscription of every pending request. It is created in attachView, so no request
     * method may run before attachView.
     */
    private CompositeSubscription subscriptions;
    private ToolCheckTelContract.View view;

    private Context context;

    /**
     * Read once in attachView, with an empty-string default when nothing is stored. A token saved
     * later is only picked up when attachView runs again.
     */
    private String token;

    @Override
    public void deleteHistoryBillData(String emp_code) {
        // Passes the same emp_code and type value 2 as the read in getHistoryBillData, so both
        // work on the same history set. The view is then told true without any result being
        // checked.
        EntityManager.getWaybillHistoryEntityHelper().deleteAllWaybillHistory(emp_code, 2);

        view.deleteHistoryBillData(true);
    }

    @Override
    public void getHistoryBillData(String emp_code) {
        // A local database read that returns its list directly on the calling thread; the list is
        // passed to the view unchanged.
        List<WaybillHistoryEntity> billHistoryEntityList = EntityManager.getWaybillHistoryEntityHelper().getWaybillHistoryEntities(emp_code, 2);

        view.getHistoryBillData(billHistoryEntityList);
    }

    @Override
    public void subscribe() {
        // Nothing starts here; requests begin only when the request methods are called.
        LogUtil.d(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.d(TAG + "unsubscribe", "");
        if (subscriptions != null) {
            // clear() unsubscribes every pending request and empties the composite but leaves it
            // usable, so later requests can still be added. The null check covers unsubscribe
            // being called before attachView.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(ToolCheckTelContract.View cView) {
        view = cView;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void checkTel(String query) {
        CheckTelRequest checkTelRequest = new CheckTelRequest();
        // The text search sets only the address name. The coordinate overload sets X and Y
        // instead, and both post to the same SEARCH_TEL endpoint.
        checkTelRequest.setAddrName(query);
        String requestParams = JsonUtil.toJson(checkTelRequest);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.SEARCH_TEL, token, requestParams, new BaseSubscriber<ResponseBody>() {

            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // bytes() reads the whole body and may throw the IOException handled below.
                    // new String(byte[]) decodes with the platform default charset, which is UTF-8
                    // on Android.
                    String result = new String(responseBody.bytes());
                    CheckTelSuperResponse superResponse = JsonUtil.fromJson(result, CheckTelSuperResponse.class);
                    // Status 0 counts as success. If status is 0 but data is null, the view gets
                    // no callback at all.
                    if (superResponse != null && superResponse.getStatus() == 0) {
                        CheckTelResponse checkTelResponse = superResponse.getData();
                        if (checkTelResponse != null) {
                            view.checkTel(checkTelResponse.getData());
                        }
                    } else {
                        // When the body does not parse into a response object, the view gets this
                        // fixed fallback text instead of a server message.
                        view.loadFailure(superResponse != null ? superResponse.getMessage() : "数据格式有误！");
                    }
                } catch (IOException e) {
                    // A failed body read is printed and reported to the view as a failure.
                    e.printStackTrace();
                    view.loadFailure(e.getMessage());
                }
            }

        });
        subscriptions.add(subscribe);
    }

    @Override
    public void checkTel(double latitude, double longitude) {
        CheckTelRequest checkTelRequest = new CheckTelRequest();
        // Latitude goes to Y and longitude to X. For example, latitude 31.2 and longitude 121.5
        // send Y=31.2 and X=121.5. The response is handled exactly as in the text overload.
        checkTelRequest.setY(latitude);
        checkTelRequest.setX(longitude);
        String requestParams = JsonUtil.toJson(checkTelRequest);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.SEARCH_TEL, token, requestParams, new BaseSubscriber<ResponseBody>() {

            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = new String(responseBody.bytes());
                    CheckTelSuperResponse superResponse = JsonUtil.fromJson(result, CheckTelSuperResponse.class);
                    if (superResponse != null && superResponse.getStatus() == 0) {
                        CheckTelResponse checkTelResponse = superResponse.getData();
                        if (checkTelResponse != null) {
                            view.checkTel(checkTelResponse.getData());
                        }
                    } else {
                        view.loadFailure(superResponse != null ? superResponse.getMessage() : "数据格式有误！");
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
    public void getAddress(String node_code) {
        //权限验证
        if (StringUtil.isStringValid(token)) {
            // When isStringValid accepts the token, a trimmed copy is written to the static
            // NetWorkUtil.authorization, which every NetWorkUtil user shares. Otherwise the login
            // screen is opened and no request is sent.
            NetWorkUtil.authorization = token.trim();
        } else {
            LoginActivity.toLoginActivity(view.getContext());
            return;
        }

        GetAddressRequest request = new GetAddressRequest();
        request.setNode_code(node_code);
        // The token travels both inside the JSON body and as the postWithToken argument.
        request.setToken(token);
        String jsonStr = JsonUtil.toJson(request);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_ADDRESS_BY_NODE_CODE, token, jsonStr, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    String string = new String(result.bytes());
                    LogUtil.d(TAG, "getAddress response = " + string);
                    GetAddressResponse response = JsonUtil.fromJson(string, GetAddressResponse.class);
                    // This endpoint reports success through getCode() == 0 rather than the
                    // getStatus() check used for SEARCH_TEL.
                    if (response != null && response.getCode() == 0) {
                        AddressData addressData = response.getData();
                        if (addressData != null) {
                            String jsonStr = JsonUtil.toJson(addressData);
                            // The address data is serialized again, and that one JSON string is
                            // both saved under "addressData" and given to the view. Later readers
                            // of that key therefore see what the view received.
                            SharedPreferencesUtil.setParam("addressData", jsonStr);
                            view.getAddress(jsonStr);
                        }
                    }
                } catch (IOException e) {
                    // A body read failure here is only printed; the view receives no callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.talnelin.net.exception.Throwable t) {

            }
        });
        subscriptions.add(subscribe);
    }
}

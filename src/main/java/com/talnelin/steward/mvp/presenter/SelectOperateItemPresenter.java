/*
 * Fetches the list of station or order types that the user can pick for the current code and
 * permissions, and delivers the items or a failure message to a SelectOperateItemContract view.
 * attachView must run first, because it creates the subscription container and caches the context
 * and the stored token used for the request. The response is parsed and the items are delivered
 * only when the status is 0 and data is present; every other outcome ends in exactly one
 * loadFailure call.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.GetAllStationsData;
import com.talnelin.steward.entity.http.request.GetStationsRequest;
import com.talnelin.steward.entity.http.response.GetAllStationsResponse;
import com.talnelin.steward.mvp.model.SelectOperateItemContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SelectOperateItemPresenter implements SelectOperateItemContract.Presenter {
    private SelectOperateItemContract.View view;
    private static String tag = "SelectOperateItemPresenter";
    private CompositeSubscription subscriptions;
    private Context context;
    private String token;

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
    public void attachView(SelectOperateItemContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        // The token is cached once here, with an empty string when none is stored, so later
        // changes to the stored token are not seen by getStations.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    /**
     * 获取全部站点类型
     *
     * @param centralizedCode 当前三字码
     * @param code            网点的类型编码（当前三字码类型以及下级三字码类型）
     * @param orderPermissions 权限code
     */
    @Override
    public void getStations(String centralizedCode, String code, String orderPermissions) {
        GetStationsRequest mGetStationsRequest = new GetStationsRequest();
        mGetStationsRequest.setCentralizedCode(centralizedCode);
        mGetStationsRequest.setCode(code);
        mGetStationsRequest.setOrderPermissions(orderPermissions);
        // All three arguments go into the request body unchanged; no argument is checked before
        // sending.
        String mString = JsonUtil.toJson(mGetStationsRequest);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_ORDER_TYPES, token, mString, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(tag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String mString = new String(responseBody.bytes());
                            LogUtil.d(tag, mString);
                            GetAllStationsResponse mAllStationsResponse = JsonUtil.fromJson(mString, GetAllStationsResponse.class);
                            // Despite its name, this flag becomes true only after items have been
                            // handed to the view, and it then suppresses the failure call below.
                            boolean dataNull = false;
                            // For this endpoint a status of 0 counts as success, whereas the other
                            // presenters here test for 200.
                            if (mAllStationsResponse != null && mAllStationsResponse.getStatus() == 0) {
                                GetAllStationsData mAllStationsData = mAllStationsResponse.getData();
                                if (mAllStationsData != null) {
                                    view.onGetStations(mAllStationsData.getItems());
                                    dataNull = true;
                                }
                            }
                            // The fallback text is used only when parsing returned null; otherwise
                            // the server message is passed on even when it is null. For example,
                            // status 0 with null data calls loadFailure with the server message,
                            // status 1 does the same, and an unparsable body calls loadFailure
                            // with the fallback.
                            String message = "无数据!";
                            if (mAllStationsResponse != null) {
                                message = mAllStationsResponse.getMessage();
                            }

                            if (!dataNull) {
                                view.loadFailure(message);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        // Tracked so that unsubscribe can cancel the lookup if it is still pending.
        subscriptions.add(subscription);
    }
}

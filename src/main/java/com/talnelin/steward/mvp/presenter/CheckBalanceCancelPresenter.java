/*
 * Sends a caller-built parameter map to the BALANCE_CANCEL endpoint and reports the parsed result
 * to the view. attachView stores the view, context, a new CompositeSubscription and the token from
 * preferences, and must come before postBalanceCancelResult. The reply is parsed into
 * CheckBalanceCancelResponse, and the view gets the rm payload for status 0. Otherwise it gets the
 * server message, or a fixed local message when parsing yields null.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.CheckBalanceCancelBean;
import com.talnelin.steward.entity.http.response.CheckBalanceCancelResponse;
import com.talnelin.steward.mvp.model.CheckBalanceCancelContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CheckBalanceCancelPresenter implements CheckBalanceCancelContract.Presenter {

    private CheckBalanceCancelContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * This is a snapshot taken at attach time. No validity check or login redirect happens in this
     * class, so the token is passed to the request as stored.
     */
    private String token;

    @Override
    public void subscribe() {

    }

    @Override
    public void postBalanceCancelResult(Map<String, Object> map) {
        String json = JsonUtil.MaptoJson(map);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.BALANCE_CANCEL, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        try {
                            CheckBalanceCancelResponse response = JsonUtil.fromJson(o.string(), CheckBalanceCancelResponse.class);
                            if (response != null) {
                                if (response.status == 0) {
                                    // This line relies on data being present when status is 0. A
                                    // null data value throws here, and the catch below reports it.
                                    CheckBalanceCancelBean.CheckBalanceCancelRmBean bean = response.data.rm;
                                    view.balanceCancelResult(bean);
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

    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(CheckBalanceCancelContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

/*
 * Sends a logout request for an employee and node pair and hands the server's raw reply to the
 * attached view. attachView must run first to set the view and context. Logout clears the shared
 * NetWorkUtil.authorization, builds a signed parameter map, stores a date-keyed preference as
 * false and posts JSON to LOGOUT on HOST_IP_NEW. Cancel and error go to loadFailure, and the reply
 * string goes to view.Logout.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.callback.RxStringCallback;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.mvp.model.LogoutContract;
import com.talnelin.steward.util.MenuAuthUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class LogOutPresenter implements LogoutContract.Presenter {

    private static String logTag = "LogOutPresenter";

    /**
     * Logout does not add its request here, so clearing this container does not cancel a logout in
     * flight.
     */
    private CompositeSubscription subscriptions;
    private LogoutContract.View view;
    private Context mContext;
    private String mToken;

    @Override
    public void subscribe() {
        // This only logs, and no work starts on subscribe.
        LogUtil.e(logTag + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(logTag + "unsubscribe", "");
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(LogoutContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        mContext = this.view.getContext();
        mToken = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void Logout(String emp_code, String node_code) {
        try{
            // The time is whole seconds, so 12345678 ms becomes "12345".
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // This global header value is cleared before the request is built and stays cleared
            // for every later NetWorkUtil call.
            NetWorkUtil.authorization = "";
            Map<String, Object> params = new HashMap<>();
            params.put("isKfAuth", MenuAuthUtil.hasMENU_MSG());
            params.put("app", "android");
            params.put("token", "");
            params.put("emp_code", emp_code);
            params.put("node_code", node_code);
            params.put("time", time);
            // The signed string is emp_code, node_code and time joined in that order, so "E1",
            // "N2" and "12345" give getSign("E1N212345").
            params.put("sign", NetWorkUtil.getSign(emp_code + node_code + time));

            String account = JsonUtil.MaptoJson(params);
            // The key is today's date as yyyy-MM-dd followed by emp_code, and it is set to false
            // before the request is sent, whatever the result.
            SharedPreferencesUtil.setParam(DateUtil.getDate("yyyy-MM-dd") + emp_code, false);

            NetWorkUtil.getRetrofitManager(mContext, NetWorkUtil.HOST_IP_NEW).rxJson(NetWorkUtil.LOGOUT, account, new RxStringCallback() {
                @Override
                public void onCancel(Object tag, Throwable e) {
                    view.loadFailure(e.getMessage());
                }

                @Override
                public void onError(Object tag, Throwable e) {
                    view.loadFailure(e.getMessage());
                }

                @Override
                public void onNext(Object tag, String response) {
                    LogUtil.d(logTag, "response = " + response);
                    try {
                        // The raw string is not parsed here, and an exception thrown by the view
                        // is caught and printed.
                        view.Logout(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            // If building the request fails, the error is only printed and the view gets no
            // loadFailure.
            e.printStackTrace();
        }
    }
}

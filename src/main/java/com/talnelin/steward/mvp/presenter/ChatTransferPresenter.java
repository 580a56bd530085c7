/*
 * Posts a node code to two endpoints, GET_EMP and GET_CUSTOM_SERVICE, and passes each raw reply to
 * its own view method. Both methods follow the same path. Each one reads the token from shared
 * preferences on every call and sends the user to login if the token is not valid. Otherwise it
 * builds a body signed over the node code and time, posts it, and tracks the Subscription in a
 * shared composite. attachView must be called first to set the view, the context and that
 * composite.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.mvp.model.ChatTransferContract;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChatTransferPresenter implements ChatTransferContract.Presenter {
    private  ChatTransferContract.View view;
    private static String tag = "ChatTransferPresenter";
    private CompositeSubscription subscriptions;
    private Context context;

    /**
     * Unlike ChatPresenter, this method reads the token on every call, so a token saved after
     * attachView is still used.
     */
    @Override
    public void getBranchNetworkList(String node_code) {
        String token=(String) SharedPreferencesUtil.getParam("token", "");
        if (StringUtil.isStringValid(token)) {
            NetWorkUtil.authorization = token;
        }else{
            LoginActivity.toLoginActivity(view.getContext());
            // After the redirect the method returns without posting, so the view gets neither a
            // result nor a loadFailure call.
            return;
        }
        // Seconds since the epoch, so a clock of 1234567 ms gives "1234". The same value is sent
        // as a field and inside the sign, so the two match.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String,Object> map = new HashMap<>();
        map.put("app","android");
        map.put("token",NetWorkUtil.authorization);
        map.put("node_code", node_code);
        map.put("time", time);
        // Only node_code and time are signed, in that order. For example, node "N5" at time "1234"
        // signs "N51234".
        map.put("sign", NetWorkUtil.getSign(node_code+time));
        String json = JsonUtil.MaptoJson(map);
        Subscription subscription= NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_EMP,token,json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody o) {
                try {
                    // The body is decoded with the platform default charset and passed on
                    // unparsed. A read failure is printed and reported to the view.
                    String json = new String(o.bytes());
                    view.getBranchNetworkList(json);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.loadFailure(e.getMessage());
                }}
        });
        // Stored so that unsubscribe can cancel the request if the view goes away before the reply
        // arrives.
        subscriptions.add(subscription);}

    /**
     * Uses the same token check, body and signing as getBranchNetworkList. Only the endpoint and
     * the view callback differ.
     */
    @Override
    public void getEmployeeList(String node_code) {
        String token=(String) SharedPreferencesUtil.getParam("token", "");
        if (StringUtil.isStringValid(token)) {
            NetWorkUtil.authorization = token;
        }else{
            LoginActivity.toLoginActivity(view.getContext());
            return;
        }
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String,Object> map = new HashMap<>();
        map.put("app","android");
        map.put("token",NetWorkUtil.authorization);
        map.put("node_code", node_code);
        map.put("time", time);
        map.put("sign", NetWorkUtil.getSign(node_code+time));
        String json = JsonUtil.MaptoJson(map);
        Subscription subscription= NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_CUSTOM_SERVICE,token,json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody o) {
                try {
                    String json = new String(o.bytes());
                    view.getEmployeeList(json);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.loadFailure(e.getMessage());
                }}
        });
        // Shares the composite with the other request, so a single unsubscribe cancels both.
        subscriptions.add(subscription);}

    @Override
    public void subscribe() {
        LogUtil.e(tag+"subscribe", "");
    }

    /**
     * The composite stays reusable after clearing, so the presenter can still issue new requests.
     */
    @Override
    public void unsubscribe() {
        LogUtil.e(tag+"unsubscribe", "");
        if (subscriptions!=null) {
            subscriptions.clear();
        }
    }

    /**
     * Sets up the fields every request uses. A request made before this call fails on the null
     * view or composite.
     */
    @Override
    public void attachView(ChatTransferContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
    }
}

/*
 * Asks the server for the users of a waybill group and hands the result to the attached view.
 * attachView must run first, because it stores the view, creates the CompositeSubscription and
 * takes the context from the view, and getGroupUser needs all three. Each request subscription
 * goes into that composite so that unsubscribe can cancel pending calls. Every outcome comes back
 * to the view through onGetGroupUser or loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.exception.Throwable;
import com.talnelin.nim.entity.http.response.WaybillChatResponse;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 小工具-web展示界面
 */
public class ToolWebViewPresenter implements ToolWebViewContract.Presenter{

    // base
    private static String logTag = AccountAlipayPresenter.class.getSimpleName();
    /**
     * Set by attachView; the static getView reads it from inside the anonymous subscriber.
     */
    private ToolWebViewContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Read from shared preferences in attachView. getGroupUser sends its own token header from
     * YtoNimCache instead.
     */
    private String token;

    public static ToolWebViewContract.View getView(ToolWebViewPresenter presenter) {
        return presenter.view;
    }
    public static String getLogTag() {
        return logTag;
    }

    @Override
    public void getGroupUser(Integer type, String waybillNo) {
        // Both values go into a string map, so type is converted to text. For example, 2 becomes
        // "2", and a null Integer becomes the text "null".
        Map<String,String> map = new HashMap<>();
        map.put("type",type+"");
        map.put("waybillNo",waybillNo);
        String param = JsonUtil.MaptoJson(map);
        LogUtil.d(logTag,param);

        // Authentication is sent as two headers taken from YtoNimCache, a JWT and a channel,
        // rather than as a single token string.
        Map<String, String> headers = new HashMap<>();
        headers.put("token",YtoNimCache.getJwtToken());
        headers.put("channel",YtoNimCache.getChannel());

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_GROUP_USER,headers, param, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                getView(ToolWebViewPresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body is decoded with the platform default charset. If reading it fails,
                    // control goes to the IOException branch below.
                    String response = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), response);
                    final WaybillChatResponse waybillChatResponse = JsonUtil.fromJson(response, WaybillChatResponse.class);
                    if (waybillChatResponse != null) {
                        final WaybillChatResponse.DataBean data = waybillChatResponse.getData();
                        // When the parsed response has no data, neither onGetGroupUser nor
                        // loadFailure is called.
                        if (data != null) {
                            getView(ToolWebViewPresenter.this).onGetGroupUser(data.getUserlist());
                        }
                    } else {
                        // Reached only when the JSON parses to null; in that case the fixed
                        // message is shown.
                        getView(ToolWebViewPresenter.this).loadFailure("建群人数不足！");
                    }
                } catch (IOException e) {
                    getView(ToolWebViewPresenter.this).loadFailure(e.getMessage());
                }
            }
        });
        // If attachView has not run, subscriptions is null and this line throws.
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The null check allows unsubscribe to run before attachView. clear cancels pending
        // requests but keeps the composite usable for later calls.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void attachView(ToolWebViewContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token","");

    }
}

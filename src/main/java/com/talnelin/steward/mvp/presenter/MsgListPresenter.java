/*
 * Asks the server for the CS right of an employee at a node. On a positive answer it starts
 * ChattingService and saves the returned ticket. attachView must run first, because it creates the
 * CompositeSubscription, keeps the view and its Context, and reads the saved token. The raw
 * response always goes to the view through onGetCSRight before it is parsed, and a refused answer
 * then also produces loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.bean.LoginData;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.response.LoginResponse;
import com.talnelin.steward.mvp.model.MsgListContract;
import com.talnelin.steward.mvp.view.service.ChattingService;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MsgListPresenter implements MsgListContract.Presenter {

    private static String TAG = MsgListPresenter.class.getSimpleName();
    /**
     * Kept under the name view2; getView returns it to the anonymous subscriber.
     */
    private MsgListContract.View view2;
    private Context context;
    private CompositeSubscription subscriptions;
    private String token;

    @Override
    public void subscribe() {
        LogUtil.e(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(TAG + "unsubscribe", "");
        if (null != subscriptions) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(MsgListContract.View view) {
        this.view2 = view;
        this.subscriptions = new CompositeSubscription();
        this.context = this.view2.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void getCSRight(String emp_code, String node_code) {

        // The two codes are sent as a JSON object built from a map rather than from a request
        // class.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("emp_code", emp_code);
        requestBody.put("node_code", node_code);
        String json = JsonUtil.MaptoJson(requestBody);

        Subscription subscribe = NetWorkUtil
                .getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_CS_RIGHT, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // The error goes to the view without being logged.
                        getView(MsgListPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), "getCSRight response = " + body);
                            // The view gets the raw body first, so on a refusal it receives
                            // onGetCSRight and then loadFailure.
                            getView(MsgListPresenter.this).onGetCSRight(body);
                            LoginResponse loginResponse = JsonUtil.fromJson(body, LoginResponse.class);
                            boolean handle = false;
                            // Success is decided by getCode rather than a status field. A null
                            // parse result or any non-zero code leads to the fixed permission
                            // message.
                            if (loginResponse != null && loginResponse.getCode() == 0) {
                                handle = true;
                                //开启在线聊天服务
                                ChattingService.startChatingService(getContext(MsgListPresenter.this));

                                // A missing data part still counts as success, so the service is
                                // started but no ticket is saved.
                                LoginData data = loginResponse.getData();
                                if (null != data) {
                                    SharedPreferencesUtil.setParam("ticket", data.getTicket());
                                }
                            }
                            if (!handle) {
                                getView(MsgListPresenter.this).loadFailure("您没有在线客服权限！");
                            }
                        } catch (IOException e) {
                            // A read failure is printed and reported to the view through loadFailure.
                            e.printStackTrace();
                            getView(MsgListPresenter.this).loadFailure(e.getMessage());
                        }

                    }
                });
        subscriptions.add(subscribe);
    }

    public static String getTag() {
        return TAG;
    }

    public static MsgListContract.View getView(MsgListPresenter msgListPresenter) {
        return msgListPresenter.view2;
    }

    /**
     * Gives the subscriber the Context captured in attachView, which is used to start the service.
     */
    public static Context getContext(MsgListPresenter msgListPresenter) {
        return msgListPresenter.context;
    }
}

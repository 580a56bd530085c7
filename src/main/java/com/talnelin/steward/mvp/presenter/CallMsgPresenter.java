/*
 * Loads pages of roll-call messages launched by the current user and sends replies to them, and
 * passes the results to the attached view. Each method reads the token from shared preferences at
 * call time instead of caching it. Both calls are GET requests to HOST_IP with their parameters in
 * a map. attachView must run first, because it creates the CompositeSubscription that each call
 * adds to.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.CallNameListDetailData;
import com.talnelin.steward.entity.http.response.CallNameListResponse;
import com.talnelin.steward.entity.http.response.ReplyCallResponse;
import com.talnelin.steward.mvp.model.CallMsgContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CallMsgPresenter implements CallMsgContract.Presenter {
    private static final String logTag = CallMsgPresenter.class.getSimpleName();
    /**
     * A fixed page size is sent with every page request; the caller chooses pageIndex.
     */
    private static final int pageSize = 10;
    private CallMsgContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;

    public CallMsgPresenter() {
    }

    @Override
    public void getCallNameMsg(int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        UserInfo userInfo = App.getUserInfo();
        // Without a logged-in user the launchPeople filter is left out, and the query goes out
        // without it.
        if(userInfo!=null){
            map.put("launchPeople", userInfo.getEmployee_code());
        }
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // Read on every call with an empty-string default, so a token saved after attachView is
        // picked up.
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).getWithToken
                (NetWorkUtil.GET_CALL_LIST, token, map, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = new String(responseBody.bytes());
                            LogUtil.d(logTag, json);
                            CallNameListResponse response = JsonUtil.fromJson(json,CallNameListResponse.class);
                            // Status 0 leads to the nested getters. A null data or bdResponse
                            // there throws, and the catch below turns that into loadFailure with
                            // the exception message.
                            if(response!=null && response.getStatus()==0){
                                CallNameListDetailData bdResponse = response.getData().getBdResponse();
                                view.onGetCallNameMsg(bdResponse.getCallnameResult());
                            }else{
                                // A null parse result shows a fixed message; a non-zero status
                                // shows the server's message.
                                view.loadFailure(response==null?"无更多数据":response.getMessage());
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void replyCallName(String contentId, String replyContent) {
        Map<String, Object> map = new HashMap<>();
        // The content id and reply text go to getWithToken as a parameter map, not as a JSON body.
        map.put("contentId", contentId);
        map.put("replyContent", replyContent);
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).getWithToken
                (NetWorkUtil.CALL_REPLY, token, map, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = new String(responseBody.bytes());
                            LogUtil.d(logTag, json);
                            ReplyCallResponse response = JsonUtil.fromJson(json,ReplyCallResponse.class);
                            if(response!=null && response.getStatus()==0){
                                // Success only reports true; nothing from the response body is
                                // passed on.
                                view.onReplyCallName(true);
                            }else{
                                view.loadFailure(response==null?"无更多数据":response.getMessage());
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
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(CallMsgContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        // No token is cached here; the request methods read it themselves.
        context = view.getContext();
    }
}

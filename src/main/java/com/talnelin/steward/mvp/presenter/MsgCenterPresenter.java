/*
 * Loads three pieces of message data: the latest call-name message, a call-name message count and
 * the list of push message types, and passes each to an attached view. attachView must run first,
 * because it creates the CompositeSubscription, takes the Context from the view and saves the
 * token. The two call-name requests send the logged-in employee code from App.getUserInfo to
 * NetWorkUtil.HOST_IP, one without a token and one with a freshly read token. The push-type
 * request goes to NetWorkUtil.SUBSCRIPTION_BASE_URL with the saved token and no parameters.
 * Responses are parsed from the raw body, and failures reach the view through loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.CallNameListData;
import com.talnelin.steward.entity.bean.CallNameMsgCountDetailData;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.PushMsgTypeData;
import com.talnelin.steward.entity.http.response.CallNameListResponse;
import com.talnelin.steward.entity.http.response.CallNameMsgCountResponse;
import com.talnelin.steward.entity.http.response.PushMsgTypeResponse;
import com.talnelin.steward.mvp.model.MsgCenterContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MsgCenterPresenter implements MsgCenterContract.Presenter {

    private static String TAG = MsgCenterPresenter.class.getSimpleName();
    private MsgCenterContract.View view;
    private Context context;
    private CompositeSubscription subscriptions;
    private String token;

    /**
     * Only logs, using the tag with the method name appended as the log tag and an empty message;
     * no request starts here.
     */
    @Override
    public void subscribe() {
        LogUtil.e(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(TAG + "unsubscribe", "");
        // Cancels pending requests and keeps the holder usable for later ones.
        if (null != subscriptions) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(MsgCenterContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.context = this.view.getContext();
        // The saved token is used only by getPushMsgType; getCallNameMsgCount reads its own copy
        // and getCallNameMsg sends none.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void getCallNameMsg() {
        Map<String, Object> requestMap = new HashMap<>();
        // With no logged-in user the launchPeople parameter is left out, and the request is still
        // sent.
        UserInfo userInfo = App.getUserInfo();
        if (null != userInfo) {
            requestMap.put("launchPeople", userInfo.getEmployee_code());
        }

        // Asks for page 1 with a page size of 1, so at most one entry comes back, and that entry
        // is the one handed to the view.
        requestMap.put("pageIndex", 1);
        requestMap.put("pageSize", 1);
        // Sent with the plain get call, so unlike the other two requests no token goes with it.
        Subscription subscribe = NetWorkUtil
                .getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .get(NetWorkUtil.GET_CALL_LIST, requestMap, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        getView(MsgCenterPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            CallNameListResponse callNameListResponse = JsonUtil.fromJson(body, CallNameListResponse.class);
                            if (callNameListResponse != null && callNameListResponse.getStatus() == 0) {
                                CallNameListData data = callNameListResponse.getData();
                                if (null != data) {
                                    // Reaches through bdResponse to the first call-name result. A
                                    // missing level or an empty list throws here, and the broad
                                    // catch below reports it through loadFailure.
                                    CallnameResult callnameResult = data.getBdResponse().getCallnameResult().get(0);
                                    getView(MsgCenterPresenter.this).onGetCallNameMsg(callnameResult);
                                }
                            } else {
                                // A null parse result uses the fixed fallback text; otherwise the
                                // server's message is shown.
                                getView(MsgCenterPresenter.this).loadFailure(callNameListResponse == null ? "无更多数据" : callNameListResponse.getMessage());
                            }
                        } catch (Exception e) {
                            getView(MsgCenterPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    @Override
    public void getCallNameMsgCount() {
        Map<String, Object> requestMap = new HashMap<>();
        UserInfo userInfo = App.getUserInfo();
        if (null != userInfo) {
            requestMap.put("launchPeople", userInfo.getEmployee_code());
        }
        // Reads the token from preferences again and shadows the field, so this request uses the
        // value saved at call time rather than the one captured in attachView.
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        Subscription subscribe = NetWorkUtil
                .getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .getWithToken(NetWorkUtil.GET_CALL_NAME_MSG_COUNT, token, requestMap, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        getView(MsgCenterPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            CallNameMsgCountResponse callNameMsgCountResponse = JsonUtil.fromJson(body, CallNameMsgCountResponse.class);
                            // A non-zero status does not call the view.
                            if (callNameMsgCountResponse.getStatus() == 0) {
                                // getData and getBdResponse are used without null checks; anything
                                // thrown there is caught below and reported through loadFailure.
                                CallNameMsgCountDetailData detailData = callNameMsgCountResponse.getData().getBdResponse();
                                getView(MsgCenterPresenter.this).onGetCallNameMsgCount(detailData.getCallnameCountResult());
                            }
                        } catch (Exception e) {
                            getView(MsgCenterPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    @Override
    public void getPushMsgType() {
        // Uses a different base URL from the other requests and sends only the saved token, with
        // no query parameters.
        Subscription subscribe = NetWorkUtil
                .getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .getWithToken(NetWorkUtil.GET_PUSH_MSG_TYPE, token, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        getView(MsgCenterPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            PushMsgTypeResponse pushMsgTypeResponse = JsonUtil.fromJson(body, PushMsgTypeResponse.class);
                            if (pushMsgTypeResponse != null && pushMsgTypeResponse.getStatus() == 0) {
                                PushMsgTypeData data = pushMsgTypeResponse.getData();
                                // The view is called only when both data and its items are
                                // present.
                                if (null != data && null != data.getItems()) {
                                    getView(MsgCenterPresenter.this).onGetPushMsgType(data.getItems());
                                }
                            } else {
                                getView(MsgCenterPresenter.this).loadFailure(pushMsgTypeResponse == null ? "无更多数据" : pushMsgTypeResponse.getMessage());
                            }
                        } catch (IOException e) {
                            // Only read failures are caught here, whereas the two call-name
                            // requests catch every Exception.
                            getView(MsgCenterPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Static accessors that the anonymous subscribers use to reach the tag and the view.
     */
    public static String getTag() {
        return TAG;
    }

    public static MsgCenterContract.View getView(MsgCenterPresenter msgCenterPresenter) {
        return msgCenterPresenter.view;
    }
}

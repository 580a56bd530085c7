/*
 * Fetches roll-call data and push-message data and marks push messages read, passing each parsed
 * result or a failure message to the attached view. Roll-call requests go to HOST_IP without a
 * token, while push-message requests go to SUBSCRIPTION_BASE_URL with the token read once in
 * attachView. Each method builds its own parameters, starts one request and adds its Subscription
 * to a shared group that unsubscribe clears, so attachView must come first. Each reply is read as
 * bytes, logged, parsed with JsonUtil and checked for status 0 before the view's success callback
 * runs.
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
import com.talnelin.steward.entity.bean.PushMsgData;
import com.talnelin.steward.entity.bean.PushMsgTypeData;
import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.entity.http.response.CallNameListResponse;
import com.talnelin.steward.entity.http.response.CallNameMsgCountResponse;
import com.talnelin.steward.entity.http.response.PushMsgResponse;
import com.talnelin.steward.entity.http.response.PushMsgTypeResponse;
import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;
import com.talnelin.steward.mvp.model.PushMsgContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PushMsgPresenter implements PushMsgContract.Presenter {

    private PushMsgContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    private String token;
    private static String tag = PushMsgPresenter.class.getSimpleName();

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes every held request but leaves the group usable, so later calls can
        // still add to it without a new attach.
        if (null != subscriptions) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(PushMsgContract.View view) {
        this.view = view;
        // Shared by all five request methods below; their Subscriptions all land here.
        subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        // Read once per attach; getMsgList, getPushMsgType and readMsg all send this same value,
        // defaulting to the empty string when none is stored.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    /**
     * 获取最新一条点名消息
     */
    @Override
    public void getCallNameMsg() {
        Map<String, Object> params = new HashMap<>();
        UserInfo userInfo = App.getUserInfo();
        // Without a logged-in user the launchPeople key is left out and the request is sent
        // without it.
        if (userInfo != null) {
            params.put("launchPeople", userInfo.getEmployee_code());
        }
        // Page 1 with a page size of 1 asks for a single entry, the one the method passes to the
        // view.
        params.put("pageIndex", 1);
        params.put("pageSize", 1);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .get(NetWorkUtil.GET_CALL_LIST, params, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        LogUtil.d(tag, t.getMessage());
                        view.loadFailure(t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String data = new String(body.bytes());
                            LogUtil.d(tag, data);
                            CallNameListResponse response = JsonUtil.fromJson(data, CallNameListResponse.class);
                            if (response != null && response.getStatus() == 0) {
                                CallNameListData bdResponse = response.getData();
                                // When data is null, neither the success nor the failure callback
                                // reaches the view.
                                if (bdResponse != null) {
                                    // Takes the first result; an empty or missing list throws
                                    // here, and the catch below turns that into loadFailure.
                                    CallnameResult callnameResult = bdResponse.getBdResponse().getCallnameResult().get(0);
                                    view.onGetCallNameMsg(callnameResult);
                                }
                            } else {
                                view.loadFailure(response == null ? "无更多数据" : response.getMessage());
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * 获取点名消息条数
     */
    @Override
    public void getCallNameMsgCount() {
        Map<String, Object> params = new HashMap<>();
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            // Same launchPeople rule as getCallNameMsg; this request sends no paging keys.
            params.put("launchPeople", userInfo.getEmployee_code());
        }
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .get(NetWorkUtil.GET_CALL_NAME_MSG_COUNT, params, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        LogUtil.d(tag, t.getMessage());
                        view.loadFailure(t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String data = new String(body.bytes());
                            LogUtil.d(tag, data);
                            CallNameMsgCountResponse response = JsonUtil.fromJson(data, CallNameMsgCountResponse.class);
                            if (0 == response.getStatus()) {
                                // The count is read from data.bdResponse.callnameCountResult and
                                // passed to the view as is.
                                CallNameMsgCountDetailData bdResponse = response.getData().getBdResponse();
                                view.onGetCallNameMsgCount(bdResponse.getCallnameCountResult());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * 获取推送消息列表
     */
    @Override
    public void getMsgList(int pageNumber, int msgType) {
        Map<String, Object> params = new HashMap<>();
        // pageNumber is sent unchanged as pageNo; the page size is fixed at 10.
        params.put("pageNo", pageNumber);
        params.put("limit", 10);
        // A msgType of 0 leaves the key out, so no type filter is sent: getMsgList(2, 0) sends
        // {pageNo=2, limit=10}, while getMsgList(1, 3) also adds msgType=3.
        if (msgType != 0) {
            params.put("msgType", msgType);
        }
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .getWithToken(NetWorkUtil.GET_PUSH_MSG_LIST, token, params, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        LogUtil.d(tag, t.getMessage());
                        view.loadFailure(t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String data = new String(body.bytes());
                            LogUtil.d(tag, data);
                            PushMsgResponse response = JsonUtil.fromJson(data, PushMsgResponse.class);
                            if (response != null && 0 == response.getStatus()) {
                                PushMsgData msgData = response.getData();
                                // A null items list produces no callback at all, while an empty
                                // list is still passed to the view.
                                if (msgData != null && msgData.getItems() != null) {
                                    view.onGetMsgList(msgData.getItems());
                                }
                            } else {
                                view.loadFailure(response == null ? "无更多数据" : response.getMessage());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * 获取推送消息类型列表
     */
    @Override
    public void getPushMsgType() {
        // Uses the getWithToken overload without a parameter map; only the token goes with the
        // request.
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL).
                getWithToken(NetWorkUtil.GET_PUSH_MSG_TYPE, token, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        LogUtil.d(tag, t.getMessage());
                        view.loadFailure(t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String data = new String(body.bytes());
                            LogUtil.d(tag, data);
                            PushMsgTypeResponse response = JsonUtil.fromJson(data, PushMsgTypeResponse.class);
                            if (response != null && 0 == response.getStatus()) {
                                PushMsgTypeData typeData = response.getData();
                                // As in getMsgList, a null items list leaves the view without any
                                // callback.
                                if (typeData != null && typeData.getItems() != null) {
                                    view.onGetPushMsgType(typeData.getItems());
                                }
                            } else {
                                view.loadFailure(response == null ? "无更多数据" : response.getMessage());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }


    /**
     * 标记消息为已读
     */
    @Override
    public void readMsg(final ReadPushMsgItem item) {
        // The item is sent as the JSON body; it is final so that onNext can report its id back.
        String param = JsonUtil.toJson(item);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .postWithToken(NetWorkUtil.READ_PUSH_MSG, token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        LogUtil.d(tag, t.getMessage());
                        view.loadFailure(t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String data = new String(body.bytes());
                            LogUtil.d(tag, data);
                            SubscriptionBaseResponse response = JsonUtil.fromJson(data,
                                    SubscriptionBaseResponse.class);
                            if (response != null && 0 == response.getStatus()) {
                                // The id comes from the item that was sent, not from the response,
                                // which carries only a status and a message.
                                view.onReadMsg(item.getId());
                            } else {
                                // A reply that parses to null gets the same fixed message used by
                                // the other failure branches in this class.
                                view.loadFailure(response == null ? "无更多数据" : response.getMessage());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }
}

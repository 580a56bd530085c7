/*
 * Fetches push-message and roll-call data for a push-message screen and hands the results to an
 * attached view. attachView must run first: it stores the view, takes its Context, creates the
 * CompositeSubscription and reads the saved token once, and the request methods rely on these.
 * Each request method builds a JSON body or query map and sends it through NetWorkUtil's Retrofit
 * manager with a BaseSubscriber. In onNext it parses the raw ResponseBody as JSON and calls a view
 * callback, or calls loadFailure on errors. Every Subscription goes into the shared composite so
 * unsubscribe can cancel pending calls together.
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
import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.entity.http.request.MenuDataRequest;
import com.talnelin.steward.entity.http.response.CallNameListResponse;
import com.talnelin.steward.entity.http.response.CallNameMsgCountResponse;
import com.talnelin.steward.entity.http.response.NewPushMsgResponse;
import com.talnelin.steward.entity.http.response.PushMsgTypeResponse;
import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;
import com.talnelin.steward.mvp.model.NewPushMsgContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewPushMsgPresenter implements NewPushMsgContract.Presenter {
    /**
     * Holds one Subscription per request; it is created in attachView and emptied by unsubscribe.
     */
    private CompositeSubscription subscriptions;
    private NewPushMsgContract.View view;
    private Context context;
    private static String logTag = "NewPushMsgPresenter";
    /**
     * Read from shared preferences once in attachView, so a token saved later is not seen until
     * the view is attached again.
     */
    private String token;

    @Override
    public void attachView(NewPushMsgContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        this.context = view.getContext();
        // Defaults to the empty string when no token is stored; getModule, getPushMsgType and
        // readMsg send this value with their requests.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // The null check covers unsubscribe being called before attachView, when no composite
        // exists yet.
        if (subscriptions != null) {
            // clear() unsubscribes every pending request but leaves the composite usable, so the
            // same presenter can issue new requests afterwards without calling attachView again.
            subscriptions.clear();
        }
    }

    @Override
    public void getPagePushMessage(Integer readID, String msgType, String subType, String mKeyWord, String startTime, String endTime, int mPageNo, int mLimit) {

    }

    @Override
    public void getModule() {
        // Posts an empty MenuDataRequest to the subscription base URL and passes the module data
        // to onGetModuleList. A null parse result or a non-zero status produces no view callback
        // at all, unlike getPushMsgType, which reports that case.
        MenuDataRequest queryModel = new MenuDataRequest();

        final String json = JsonUtil.toJson(queryModel);
        // This request and the other token-based calls use the SUBSCRIPTION_BASE_URL constant,
        // while the two roll-call methods use HOST_IP, so the two groups of calls go to different
        // base-URL constants.
        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .postWithToken(NetWorkUtil.GET_MODULE, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Transport failures arrive as the network library's own Throwable type,
                        // not java.lang.Throwable; the message is logged and then shown through
                        // the view.
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // bytes() reads the whole body into memory and can throw IOException,
                            // which the catch below reports through loadFailure; the String is
                            // decoded with the platform default charset.
                            String response = new String(responseBody.bytes());
                            NewPushMsgResponse modelsResponse = JsonUtil.fromJson(response, NewPushMsgResponse.class);
                            if (null != modelsResponse && modelsResponse.getStatus() == 0) {
                                NewPushMsgResponse.DataBean data = modelsResponse.getData();
                                // The data bean is passed as it is, including null when a status-0
                                // response carries no data.
                                view.onGetModuleList(data);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.loadFailure(e.getMessage());
                        }
                    }

                });
        // Adding the Subscription lets unsubscribe cancel this request if the view goes away
        // before the response arrives.
        subscriptions.add(s);
    }


    @Override
    public void getCallNameMsg() {

        // Asks HOST_IP for the first page of the roll-call list with a page size of one, then
        // passes that single CallnameResult to onGetCallNameMsg.
        Map<String, Object> map = new HashMap<>();
        UserInfo userInfo = App.getUserInfo();
        // Without a logged-in user, the launchPeople filter is simply left out of the query map.
        if (userInfo != null) {
            map.put("launchPeople", userInfo.getEmployee_code());
        }
        map.put("pageIndex", 1);
        map.put("pageSize", 1);

        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .get(NetWorkUtil.GET_CALL_LIST, map,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(logTag, response);
                            CallNameListResponse callNameListResponse = JsonUtil.fromJson(response, CallNameListResponse.class);
                            if (null != callNameListResponse && callNameListResponse.getStatus() == 0) {
                                CallNameListData data = callNameListResponse.getData();
                                if (data != null) {
                                    // get(0) relies on the one-item page. An empty result list or
                                    // a missing bdResponse throws here, and the Exception catch
                                    // below turns that into loadFailure instead of letting it
                                    // escape the callback.
                                    CallnameResult msgList = data.getBdResponse().getCallnameResult().get(0);
                                    view.onGetCallNameMsg(msgList);
                                }
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(s);
    }

    @Override
    public void getCallNameMsgCount() {

        // Fetches roll-call counts for the current user's employee code; unlike getCallNameMsg, no
        // paging keys are added.
        Map<String, Object> map = new HashMap<>();
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            map.put("launchPeople", userInfo.getEmployee_code());
        }

        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .get(NetWorkUtil.GET_CALL_NAME_MSG_COUNT, map,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(logTag, response);
                            CallNameMsgCountResponse callNameMsgCountResponse = JsonUtil.fromJson(response, CallNameMsgCountResponse.class);
                            // A null parse result, or a missing data or bdResponse, throws in
                            // these lines, and the Exception catch reports it through loadFailure.
                            if (callNameMsgCountResponse.getStatus() == 0) {
                                CallNameMsgCountDetailData bdResponse = callNameMsgCountResponse.getData().getBdResponse();
                                view.onGetCallNameMsgCount(bdResponse.getCallnameCountResult());
                            }
                        } catch (Exception e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(s);
    }

    @Override
    public void getPushMsgType() {
        // Gets the list of push-message types with a GET that carries only the token and no query
        // or body.
        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .getWithToken(NetWorkUtil.GET_PUSH_MSG_TYPE, token, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(logTag, response);
                            PushMsgTypeResponse pushMsgTypeResponse = JsonUtil.fromJson(response, PushMsgTypeResponse.class);
                            if (null != pushMsgTypeResponse && pushMsgTypeResponse.getStatus() == 0) {
                                PushMsgTypeData data = pushMsgTypeResponse.getData();
                                // A status-0 response with no data or no items ends without any
                                // callback; only a non-zero status or a null parse result reaches
                                // loadFailure.
                                if (data != null && data.getItems() != null) {
                                    view.onGetPushMsgType(data.getItems());
                                }
                            } else {
                                // Uses a fixed fallback message when nothing could be parsed;
                                // otherwise it shows the server's own message.
                                view.loadFailure(pushMsgTypeResponse == null ? "无更多数据" : pushMsgTypeResponse.getMessage());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(s);
    }

    @Override
    public void readMsg(final ReadPushMsgItem item, final int pos) {
        // Marks one message as read on the server. item and pos are final so the callback can tell
        // the view which message and which list position to update.
        final String json = JsonUtil.toJson(item);
        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .postWithToken(NetWorkUtil.READ_PUSH_MESSAGE, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(logTag, response);
                            SubscriptionBaseResponse pushBaseResponse = JsonUtil.fromJson(response, SubscriptionBaseResponse.class);
                            if (null != pushBaseResponse && pushBaseResponse.getStatus() == 0) {
                                // For example, readMsg for an item with id 42 at position 3 ends
                                // in onReadMsg(42, 3) once the server answers with status 0.
                                view.onReadMsg(item.getId(), pos);
                            } else {
                                view.loadFailure(pushBaseResponse == null ? "无更多数据" : pushBaseResponse.getMessage());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(s);
    }

}

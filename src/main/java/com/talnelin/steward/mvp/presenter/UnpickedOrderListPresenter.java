/*
 * Connects the unpicked-order screen to the backend. Each request method serializes its argument
 * to JSON, posts it with the session token to a fixed endpoint through NetWorkUtil's Retrofit
 * manager, and passes the parsed reply back to the attached view. attachView must run first,
 * because it creates the subscription container and captures the context and token that every
 * later call reads. Each request's Subscription goes into that one container, so unsubscribe
 * cancels all in-flight calls together. A parsed status of 0 counts as success; a non-zero status,
 * a null parse result, a body read error or a transport error ends in view.loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.LoginOrgCodeData;
import com.talnelin.steward.entity.bean.OrderCancelItem;
import com.talnelin.steward.entity.bean.OrderUndoItem;
import com.talnelin.steward.entity.bean.UnpickedOrderListData;
import com.talnelin.steward.entity.http.request.CancelOrderRequest;
import com.talnelin.steward.entity.http.request.LoginOrgCodeRequest;
import com.talnelin.steward.entity.http.request.PickOrderRequest;
import com.talnelin.steward.entity.http.request.UndoOrderRequest;
import com.talnelin.steward.entity.http.request.UnpickedOrderListRequest;
import com.talnelin.steward.entity.http.response.LoginOrgCodeResponse;
import com.talnelin.steward.entity.http.response.PickOrderResponse;
import com.talnelin.steward.entity.http.response.UnpickedOrderListResponse;
import com.talnelin.steward.mvp.model.UnpickedOrderListContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UnpickedOrderListPresenter implements UnpickedOrderListContract.Presenter {

    /**
     * Log tag for this presenter, taken from the simple class name.
     */
    private static String tag = UnpickedOrderListPresenter.class.getSimpleName();
    /**
     * Set by attachView. Every success and failure callback below dereferences it.
     */
    private UnpickedOrderListContract.View view;
    /**
     * Created fresh in attachView. It holds every request started here so they can be cancelled as
     * a group.
     */
    private CompositeSubscription subscriptions;
    /**
     * Read once in attachView and sent as the auth value on every request. A token stored later is
     * not seen until attachView runs again.
     */
    private String token;
    /**
     * Taken from the view in attachView and handed to getRetrofitManager on each request.
     */
    private Context context;

    /**
     * Does nothing. Requests start only when one of the request methods below is called.
     */
    @Override
    public void subscribe() {

    }

    /**
     * clear() unsubscribes each held request so its callbacks no longer reach the view, and it
     * leaves the container usable so later requests can still be added. The null check covers a
     * call made before attachView.
     */
    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * Must be called before any request method. Without it the context, token and subscription
     * container are all null, and subscriptions.add would throw.
     */
    @Override
    public void attachView(UnpickedOrderListContract.View view) {
        this.view=view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        // getParam returns Object, so the value is cast to String. The supplied default is
        // returned when nothing is stored under "token".
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    /**
     * Loads one page of the list. The caller's request object carries the filters, and only its
     * page number is overwritten here.
     */
    @Override
    public void getOrderList(UnpickedOrderListRequest unpickedOrderListRequest, int pageNo) {
        // Mutates the caller's request in place, so one request object can be reused for page 1,
        // page 2 and so on with the same filters.
        unpickedOrderListRequest.setPageNo(pageNo);

        String json = JsonUtil.toJson(unpickedOrderListRequest);
        // Posts to GET_UNPICKED_ORDER_LIST with the stored token. The returned Subscription is
        // kept so unsubscribe can cancel it.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_UNPICKED_ORDER_LIST, token, json, new BaseSubscriber<ResponseBody>() {

                    // Transport or server-side errors arrive here. The message is logged and then
                    // shown through loadFailure.
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(tag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Reads the whole body and decodes it with the platform default
                            // charset. bytes() can throw IOException, which the catch below
                            // reports.
                            String response = new String(responseBody.bytes());
                            LogUtil.d(tag, response);
                            UnpickedOrderListResponse unpickedOrderListResponse = JsonUtil.fromJson(response,
                                    UnpickedOrderListResponse.class);
                            boolean isSuccess = false;
                            // isSuccess is set as soon as the status is 0, before the data is
                            // checked. Trace: status 0 with data calls onGetOrderList(items,
                            // total). Status 0 with null data sets isSuccess, so the view gets no
                            // callback at all. Status 1 calls loadFailure with the server message.
                            if (unpickedOrderListResponse != null && unpickedOrderListResponse.getStatus() == 0) {
                                isSuccess = true;
                                UnpickedOrderListData unpickedOrderListData = unpickedOrderListResponse.getData();
                                if (unpickedOrderListData != null) {
                                    view.onGetOrderList(unpickedOrderListData.getItems(), unpickedOrderListData.getTotal());
                                }
                            }
                            // Falls back to a fixed text when parsing gave null. The message is
                            // computed on every path but used only when isSuccess is false.
                            String message = unpickedOrderListResponse != null ? unpickedOrderListResponse.getMessage() : "无数据!";
                            if (!isSuccess) {
                                view.loadFailure(message);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        // Registering the request lets unsubscribe cancel it if the screen goes away before the
        // reply arrives.
        subscriptions.add(subscription);
    }

    /**
     * Wraps the waybill numbers in a LoginOrgCodeRequest and posts them to LOG_IN_ORG_CODE. A
     * successful reply hands the data's items to onLoginOrgCode.
     */
    @Override
    public void loginOrgCode(List<String> waybillNoList) {

        LoginOrgCodeRequest loginOrgCodeRequest = new LoginOrgCodeRequest();
        loginOrgCodeRequest.setWaybillNoList(waybillNoList);

        String json = JsonUtil.toJson(loginOrgCodeRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.LOG_IN_ORG_CODE, token, json, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(tag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(tag, response);
                            LoginOrgCodeResponse loginOrgCodeResponse = JsonUtil.fromJson(response,
                                    LoginOrgCodeResponse.class);
                            boolean isSuccess = false;
                            // Unlike getOrderList, isSuccess is set only after data is found.
                            // Trace: status 0 with null data ends in loadFailure with the server's
                            // message rather than silence.
                            if (loginOrgCodeResponse != null && loginOrgCodeResponse.getStatus() == 0) {
                                LoginOrgCodeData loginOrgCodeData = loginOrgCodeResponse.getData();
                                if (loginOrgCodeData != null) {
                                    isSuccess = true;
                                    view.onLoginOrgCode(loginOrgCodeData.getItems());
                                }
                            }
                            String message = loginOrgCodeResponse != null ? loginOrgCodeResponse.getMessage() : "无数据!";
                            if (!isSuccess) {
                                view.loadFailure(message);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Posts the caller's request unchanged to PICK_BIND_ORDER. On status 0 the server's message
     * text is the only result handed to the view.
     */
    @Override
    public void pickOrder(PickOrderRequest pickOrderRequest) {
        String json = JsonUtil.toJson(pickOrderRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.PICK_BIND_ORDER, token, json, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(tag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(tag, response);
                            PickOrderResponse pickOrderResponse = JsonUtil.fromJson(response,
                                    PickOrderResponse.class);
                            boolean isSuccess = false;
                            if (pickOrderResponse != null && pickOrderResponse.getStatus() == 0) {
                                isSuccess = true;
                                // The same getMessage value goes to onPickOrder on success and to
                                // loadFailure otherwise. The view tells the two apart only by
                                // which method is called.
                                view.onPickOrder(pickOrderResponse.getMessage());
                            }
                            String message = pickOrderResponse != null ? pickOrderResponse.getMessage() : "无数据!";
                            if (!isSuccess) {
                                view.loadFailure(message);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Wraps the undo items in an UndoOrderRequest and posts them to ORDER_UNDO. The reply handling
     * matches pickOrder, with onUndoOrder as the success callback.
     */
    @Override
    public void undoOrder(List<OrderUndoItem> undoList) {

        UndoOrderRequest undoOrderRequest = new UndoOrderRequest();
        undoOrderRequest.setUndoList(undoList);

        String json = JsonUtil.toJson(undoOrderRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.ORDER_UNDO, token, json, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(tag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(tag, response);
                            // Parsed as PickOrderResponse because only the status and message are
                            // read from the reply.
                            PickOrderResponse undoOrderResponse = JsonUtil.fromJson(response,
                                    PickOrderResponse.class);
                            boolean isSuccess = false;
                            if (undoOrderResponse != null && undoOrderResponse.getStatus() == 0) {
                                isSuccess = true;
                                view.onUndoOrder(undoOrderResponse.getMessage());
                            }
                            String message = undoOrderResponse != null ? undoOrderResponse.getMessage() : "无数据!";
                            if (!isSuccess) {
                                view.loadFailure(message);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Wraps the cancel items via setList and posts them to ORDER_CANCEL. Status 0 calls
     * onCancelOrder with the server message; anything else calls loadFailure.
     */
    @Override
    public void cancelOrder(List<OrderCancelItem> cancelList) {

        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.setList(cancelList);

        String json = JsonUtil.toJson(cancelOrderRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.ORDER_CANCEL, token, json, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(tag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(tag, response);
                            // Reuses PickOrderResponse, since this reply is also read only for its
                            // status and message.
                            PickOrderResponse cancelOrderResponse = JsonUtil.fromJson(response,
                                    PickOrderResponse.class);
                            boolean isSuccess = false;
                            if (cancelOrderResponse != null && cancelOrderResponse.getStatus() == 0) {
                                isSuccess = true;
                                view.onCancelOrder(cancelOrderResponse.getMessage());
                            }
                            String message = cancelOrderResponse != null ? cancelOrderResponse.getMessage() : "无数据!";
                            if (!isSuccess) {
                                view.loadFailure(message);
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        subscriptions.add(subscription);
    }
}

/*
 * Handles orders and their waybill bindings: it pages the order list, binds one or many waybills,
 * checks a waybill and whether it repeats, looks up organisation codes by waybill, and reports
 * failed accepts. Each call serialises a request object to JSON, posts it with the token loaded in
 * attachView, and adds the subscription to a shared CompositeSubscription that unsubscribe clears.
 * Each reply is parsed and, when its status is 0, forwarded to the matching view callback.
 * Otherwise loadFailure receives the server message, or a fixed no-data text when parsing yields
 * null. attachView must run before any request.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.exception.Throwable;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.AcceptOrder;
import com.talnelin.steward.entity.bean.BindWaybillOrder;
import com.talnelin.steward.entity.bean.LoginOrgCodeData;
import com.talnelin.steward.entity.bean.UnbindOrderData;
import com.talnelin.steward.entity.http.request.AcceptFailRequest;
import com.talnelin.steward.entity.http.request.BindWaybillBatchRequest;
import com.talnelin.steward.entity.http.request.BindWaybillRequest;
import com.talnelin.steward.entity.http.request.CheckWaybillRequest;
import com.talnelin.steward.entity.http.request.LoginOrgCodeRequest;
import com.talnelin.steward.entity.http.request.UnbindOrderListRequest;
import com.talnelin.steward.entity.http.response.LoginOrgCodeResponse;
import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;
import com.talnelin.steward.entity.http.response.UnbindOrderListResponse;
import com.talnelin.steward.mvp.model.UnbindOrderListContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 未绑定运单的订单列表
 */
public class UnbindOrderListPresenter implements UnbindOrderListContract.Presenter {

    // base
    private static String logTag = UnbindOrderListPresenter.class.getSimpleName();
    /**
     * Receives every callback; the anonymous subscribers reach it through the static getView.
     */
    private UnbindOrderListContract.View view;
    /**
     * Created in attachView. It holds every in-flight request so that unsubscribe can cancel them
     * together.
     */
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Loaded once in attachView, so a token saved after that is not used until attachView runs
     * again.
     */
    private String token;

    /**
     * Static accessor that lets the inner subscribers reach the view of the outer instance. It
     * returns null before attachView.
     */
    public static UnbindOrderListContract.View getView(UnbindOrderListPresenter presenter) {
        return presenter.view;
    }
    public static String getLogTag() {
        return logTag;
    }

    /**
     * 获取未绑定运单的订单列表
     */
    @Override
    public void getUnbindOrderList(UnbindOrderListRequest unbindOrderListRequest, int pageNo) {
        // The caller's request object is changed in place: its page number and bind flag are
        // overwritten before it is serialised.
        unbindOrderListRequest.setPageNo(pageNo);
        // isBindTag maps onto the three-state bind field. 0 sets it to null, 1 sets true, 2 sets
        // false, and any other value leaves bind as it was. For example, tag 2 with page 3 sends
        // pageNo 3 and bind false.
        final int isBindTag = unbindOrderListRequest.getIsBindTag();
        if (isBindTag == 0){
            unbindOrderListRequest.setBind(null);
        } else if (isBindTag == 1) {
            unbindOrderListRequest.setBind(true);
        } else if (isBindTag == 2) {
            unbindOrderListRequest.setBind(false);
        }

        // Serialised after the changes above, so the JSON carries the new pageNo and bind.
        final String param = JsonUtil.toJson(unbindOrderListRequest);

        // The client is obtained for HOST_IP with the current context, and the token string is
        // passed alongside the JSON body.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_UNBIND_ORDER_LIST, token, param, new BaseSubscriber<ResponseBody>() {
                    // Transport and server errors are logged, then shown through loadFailure with
                    // the exception message.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(getLogTag(), e.getMessage());
                        getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Decoded with the platform default charset. If reading the body
                            // fails, control jumps to the IOException branch.
                            final String response = new String(responseBody.bytes());
                            LogUtil.d(getLogTag(), response);
                            final UnbindOrderListResponse unbindOrderListResponse = JsonUtil.fromJson(response, UnbindOrderListResponse.class);
                            // flg records whether the success path was taken. If it stays false,
                            // the view gets loadFailure below.
                            boolean flg = false;
                            if (unbindOrderListResponse != null){
                                // Status 0 counts as success. flg is set before the data check, so
                                // a status-0 reply with null data triggers neither onGetOrderList
                                // nor loadFailure.
                                if (unbindOrderListResponse.getStatus() == 0){
                                    flg = true;
                                    final UnbindOrderData data = unbindOrderListResponse.getData();
                                    if (data != null) {
                                        // Passes the items of this page together with the server's
                                        // total count.
                                        getView(UnbindOrderListPresenter.this).onGetOrderList(data.getItems(),data.getTotal());
                                    }
                                }
                            }
                            // This default text is used only when parsing returned null. For any
                            // parsed response the server's message replaces it, even when that
                            // message is null.
                            String msg = "无数据!";
                            if (unbindOrderListResponse != null){
                                msg = unbindOrderListResponse.getMessage();
                            }
                            if (!flg){
                                getView(UnbindOrderListPresenter.this).loadFailure(msg);
                            }
                        } catch (IOException e) {
                            // An unreadable body is reported with the IOException message.
                            getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 绑定
     */
    @Override
    public void bindWaybill(String orderId, String orderLogisticsCode, String waybillNo,String dataOrgCode) {
        // Builds a single binding from the four identifiers; none of them is checked for null
        // here.
        final BindWaybillRequest bindWaybillRequest = new BindWaybillRequest();
        bindWaybillRequest.setOrderId(orderId);
        bindWaybillRequest.setOrderLogisticsCode(orderLogisticsCode);
        bindWaybillRequest.setWaybillNo(waybillNo);
        bindWaybillRequest.setDataOrgCode(dataOrgCode);

        // Serialised straight from the request bean, so the field names of BindWaybillRequest
        // decide the JSON keys.
        final String param = JsonUtil.toJson(bindWaybillRequest);

        // Handled like the list call: status 0 calls onBindWaybill, and anything else, including a
        // null parse, calls loadFailure.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.BIND_WAYBILL, token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(getLogTag(), e.getMessage());
                        getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            final String response = new String(responseBody.bytes());
                            // The raw reply is logged before parsing, so the exact server text
                            // appears in debug logs.
                            LogUtil.d(getLogTag(), response);
                            final SubscriptionBaseResponse subscriptionBaseResponse = JsonUtil.fromJson(response, SubscriptionBaseResponse.class);
                            boolean flg = false;
                            if (subscriptionBaseResponse != null){
                                if (subscriptionBaseResponse.getStatus() == 0){
                                    flg = true;
                                    // The server's message is passed on as the success text.
                                    getView(UnbindOrderListPresenter.this).onBindWaybill(subscriptionBaseResponse.getMessage());
                                }
                            }
                            String msg = "无数据!";
                            if (subscriptionBaseResponse != null){
                                msg = subscriptionBaseResponse.getMessage();
                            }
                            if (!flg){
                                getView(UnbindOrderListPresenter.this).loadFailure(msg);
                            }
                        } catch (IOException e) {
                            getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 批量绑定运单信息
     */
    @Override
    public void bindWaybillBatch(List<BindWaybillOrder> orders) {
        // Sends all orders in one request. The list is passed as given, so an empty list is still
        // posted.
        final BindWaybillBatchRequest bindWaybillBatchRequest = new BindWaybillBatchRequest();
        bindWaybillBatchRequest.setOrders(orders);
        final String param = JsonUtil.toJson(bindWaybillBatchRequest);

        // Reply handling matches bindWaybill, except that success is reported through
        // onBindWaybillBatch.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.BIND_WAYBILL_BATCH, token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(getLogTag(), e.getMessage());
                        getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            final String response = new String(responseBody.bytes());
                            LogUtil.d(getLogTag(), response);
                            final SubscriptionBaseResponse subscriptionBaseResponse = JsonUtil.fromJson(response, SubscriptionBaseResponse.class);
                            boolean flg = false;
                            if (subscriptionBaseResponse != null){
                                if (subscriptionBaseResponse.getStatus() == 0){
                                    flg = true;
                                    getView(UnbindOrderListPresenter.this).onBindWaybillBatch(subscriptionBaseResponse.getMessage());
                                }
                            }
                            String msg = "无数据!";
                            if (subscriptionBaseResponse != null){
                                msg = subscriptionBaseResponse.getMessage();
                            }
                            if (!flg){
                                getView(UnbindOrderListPresenter.this).loadFailure(msg);
                            }
                        } catch (IOException e) {
                            getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 校验运单信息
     */
    @Override
    public void checkWaybill(String stationCode, String waybillNo, String orderLogisticsCode) {
        // Builds a CheckWaybillRequest from the station, waybill and logistics code.
        // isWaybillRepeat builds the same payload and differs only in endpoint and callback.
        final CheckWaybillRequest checkWaybillRequest = new CheckWaybillRequest();
        checkWaybillRequest.setStationCode(stationCode);
        checkWaybillRequest.setWaybillNo(waybillNo);
        checkWaybillRequest.setOrderLogisticsCode(orderLogisticsCode);

        final String param = JsonUtil.toJson(checkWaybillRequest);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.CHECK_WAYBILL, token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(getLogTag(), e.getMessage());
                        getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            final String response = new String(responseBody.bytes());
                            LogUtil.d(getLogTag(), response);
                            final SubscriptionBaseResponse subscriptionBaseResponse = JsonUtil.fromJson(response, SubscriptionBaseResponse.class);
                            boolean flg = false;
                            if (subscriptionBaseResponse != null){
                                if (subscriptionBaseResponse.getStatus() == 0){
                                    flg = true;
                                    // Success depends only on status 0; the server's message is
                                    // forwarded unchanged.
                                    getView(UnbindOrderListPresenter.this).onCheckWaybill(subscriptionBaseResponse.getMessage());
                                }
                            }
                            String msg = "无数据!";
                            if (subscriptionBaseResponse != null){
                                msg = subscriptionBaseResponse.getMessage();
                            }
                            if (!flg){
                                getView(UnbindOrderListPresenter.this).loadFailure(msg);
                            }
                        } catch (IOException e) {
                            getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 校验运单号是否重复
     */
    @Override
    public void isWaybillRepeat(String stationCode, String waybillNo, String orderLogisticsCode) {
        // Same payload as checkWaybill; only the CHECK_WAYBILL_IS_REPEAT endpoint sets the two
        // requests apart.
        final CheckWaybillRequest checkWaybillRequest = new CheckWaybillRequest();
        checkWaybillRequest.setStationCode(stationCode);
        checkWaybillRequest.setWaybillNo(waybillNo);
        checkWaybillRequest.setOrderLogisticsCode(orderLogisticsCode);

        final String param = JsonUtil.toJson(checkWaybillRequest);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.CHECK_WAYBILL_IS_REPEAT, token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(getLogTag(), e.getMessage());
                        getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            final String response = new String(responseBody.bytes());
                            LogUtil.d(getLogTag(), response);
                            final SubscriptionBaseResponse subscriptionBaseResponse = JsonUtil.fromJson(response, SubscriptionBaseResponse.class);
                            boolean flg = false;
                            if (subscriptionBaseResponse != null){
                                if (subscriptionBaseResponse.getStatus() == 0){
                                    flg = true;
                                    // The result arrives only as a status and a message. Status 0
                                    // calls onIsWaybillRepeat, and any other status goes to
                                    // loadFailure with the server's text.
                                    getView(UnbindOrderListPresenter.this).onIsWaybillRepeat(subscriptionBaseResponse.getMessage());
                                }
                            }
                            String msg = "无数据!";
                            if (subscriptionBaseResponse != null){
                                msg = subscriptionBaseResponse.getMessage();
                            }
                            if (!flg){
                                getView(UnbindOrderListPresenter.this).loadFailure(msg);
                            }
                        } catch (IOException e) {
                            getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 根据运单号查询登录机构编码
     */
    @Override
    public void loginOrgCode(List<String> waybillNoList) {
        // Looks up organisation codes for a whole batch of waybill numbers in one request.
        final LoginOrgCodeRequest loginOrgCodeRequest = new LoginOrgCodeRequest();
        loginOrgCodeRequest.setWaybillNoList(waybillNoList);

        final String param = JsonUtil.toJson(loginOrgCodeRequest);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.LOG_IN_ORG_CODE, token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(getLogTag(), e.getMessage());
                        getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            final String response = new String(responseBody.bytes());
                            LogUtil.d(getLogTag(), response);
                            final LoginOrgCodeResponse loginOrgCodeResponse = JsonUtil.fromJson(response, LoginOrgCodeResponse.class);
                            // Here flg is set only once data is non-null, unlike in
                            // getUnbindOrderList. A status-0 reply without data therefore falls
                            // through to loadFailure with the server's message.
                            boolean flg = false;
                            if (loginOrgCodeResponse != null){
                                if (loginOrgCodeResponse.getStatus() == 0){
                                    final LoginOrgCodeData data = loginOrgCodeResponse.getData();
                                    if (data != null) {
                                        flg = true;
                                        // Delivers the items list from the data wrapper.
                                        getView(UnbindOrderListPresenter.this).onLoginOrgCode(data.getItems());
                                    }
                                }
                            }
                            String msg = "无数据!";
                            if (loginOrgCodeResponse != null){
                                msg = loginOrgCodeResponse.getMessage();
                            }
                            if (!flg){
                                getView(UnbindOrderListPresenter.this).loadFailure(msg);
                            }
                        } catch (IOException e) {
                            getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 提交接单失败的订单
     */
    @Override
    public void acceptFail(List<AcceptOrder> list) {
        // Posts the list of orders whose acceptance failed. The view learns the outcome through
        // onAcceptFail or loadFailure.
        final AcceptFailRequest acceptFailRequest = new AcceptFailRequest();
        acceptFailRequest.setList(list);
        final String param = JsonUtil.toJson(acceptFailRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.ACCEPT_FAIL, token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(getLogTag(), e.getMessage());
                        getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            final String response = new String(responseBody.bytes());
                            LogUtil.d(getLogTag(), response);
                            final SubscriptionBaseResponse subscriptionBaseResponse = JsonUtil.fromJson(response, SubscriptionBaseResponse.class);
                            boolean flg = false;
                            if (subscriptionBaseResponse != null){
                                if (subscriptionBaseResponse.getStatus() == 0){
                                    flg = true;
                                    getView(UnbindOrderListPresenter.this).onAcceptFail(subscriptionBaseResponse.getMessage());
                                }
                            }
                            String msg = "无数据!";
                            if (subscriptionBaseResponse != null){
                                msg = subscriptionBaseResponse.getMessage();
                            }
                            if (!flg){
                                getView(UnbindOrderListPresenter.this).loadFailure(msg);
                            }
                        } catch (IOException e) {
                            getView(UnbindOrderListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        // If unsubscribe runs before the reply arrives, this subscription is cancelled and no
        // callback fires.
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The null check lets unsubscribe run before attachView. clear cancels every pending
        // request but keeps the composite usable for new calls.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * Left empty: no request starts on subscribe, and each one is triggered by its own method.
     */
    @Override
    public void subscribe() {

    }

    /**
     * Must run before any request. It sets the view, a fresh CompositeSubscription, the context
     * taken from the view, and the token read from shared preferences as a String.
     */
    @Override
    public void attachView(UnbindOrderListContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token","");

    }
}

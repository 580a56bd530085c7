/*
 * Fetches a dictionary list for the undo-or-cancel-order screen and passes it to the attached
 * view. attachView must come first, because it sets the view, a fresh CompositeSubscription, the
 * context and the stored token that getExcuses posts with. The request subscription is kept in the
 * composite so that unsubscribe can cancel it. Results go back through onGetExcuses or
 * loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.exception.Throwable;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ExcuseData;
import com.talnelin.steward.entity.http.response.ExcuseResponse;
import com.talnelin.steward.mvp.model.UndoOrCancelOrderContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 撤销或取消订单
 */
public class UndoOrCancelOrderPresenter implements UndoOrCancelOrderContract.Presenter {

    // base
    private static String logTag = UndoOrCancelOrderPresenter.class.getSimpleName();
    /**
     * Set in attachView; every callback reaches it through getView.
     */
    private UndoOrCancelOrderContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Read once in attachView and sent with every getExcuses request.
     */
    private String token;

    public static UndoOrCancelOrderContract.View getView(UndoOrCancelOrderPresenter presenter) {
        return presenter.view;
    }
    public static String getLogTag() {
        return logTag;
    }

    @Override
    public void getExcuses(String type, String businessType) {
        // type goes into the URL path and businessType into the body. For example, type "2" posts
        // to GET_ORDER_TYPES + "2", and a null type appends the text "null".
        final String url = NetWorkUtil.GET_ORDER_TYPES + type;

        // The body carries a single key, businessType, serialised from an Object-valued map.
        final Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("businessType",businessType);
        final String param = JsonUtil.toJson(requestBody);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(url, token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged before being shown, so the exception message also
                        // appears in debug logs.
                        LogUtil.d(getLogTag(), e.getMessage());
                        getView(UndoOrCancelOrderPresenter.this).loadFailure(e.getMessage());
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            final String response = new String(responseBody.bytes());
                            LogUtil.d(getLogTag(), response);
                            final ExcuseResponse excuseResponse = JsonUtil.fromJson(response, ExcuseResponse.class);
                            // flg turns true only when the status is 0 and data is present. A
                            // status-0 reply with null data still ends in loadFailure, carrying
                            // the server message.
                            boolean flg = false;
                            if (excuseResponse != null){
                                if (excuseResponse.getStatus() == 0){
                                    final ExcuseData data = excuseResponse.getData();
                                    if (data != null) {
                                        flg = true;
                                        getView(UndoOrCancelOrderPresenter.this).onGetExcuses(data.getDictList());
                                    }
                                }
                            }
                            // Fallback used only when parsing returned null; otherwise the
                            // server's message is used.
                            String msg = "无数据!";
                            if (excuseResponse != null){
                                msg = excuseResponse.getMessage();
                            }
                            if (!flg){
                                getView(UndoOrCancelOrderPresenter.this).loadFailure(msg);
                            }
                        } catch (IOException e) {
                            // A failure while reading the body is reported with the IOException
                            // message.
                            getView(UndoOrCancelOrderPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // The null check covers unsubscribe before attachView. clear cancels the pending request
        // and leaves the composite reusable.
        if (subscriptions != null ){
            subscriptions.clear();
        }
    }

    @Override
    public void subscribe() {

    }

    /**
     * Must precede getExcuses, which uses the context, token and composite set here.
     */
    @Override
    public void attachView(UndoOrCancelOrderContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token","");

    }
}

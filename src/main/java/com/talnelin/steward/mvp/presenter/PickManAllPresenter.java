/*
 * Loads the whole pick-man list for one organisation code and hands its items to
 * PickManAllContract.View, or reports a failure message. attachView must run first, because it
 * sets the view, context, stored token and the CompositeSubscription that getAllPickManList adds
 * its request to. unsubscribe cancels that request if it is still pending, and subscribe does
 * nothing.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.StationUserAllData;
import com.talnelin.steward.entity.http.response.PickManAllResponse;
import com.talnelin.steward.mvp.model.PickManAllContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PickManAllPresenter implements PickManAllContract.Presenter {

    private static String logTag = "PickManAllPresenter";

    private Context context;
    private PickManAllContract.View view;
    private CompositeSubscription subscriptions;
    private String token;

    @Override
    public void attachView(PickManAllContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        // The token is read once, and an empty string is used when none is stored.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void getAllPickManList(String orgCode) {

        // The body is a JSON object whose only key is orgCode, built from a map rather than a
        // request class.
        Map<String, Object> params = new HashMap<>();
        params.put("orgCode", orgCode);

        String jsonParams = JsonUtil.toJson(params);
         Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).
                postWithToken(NetWorkUtil.GET_ALL_PICK_MAN, token, jsonParams, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Failures are logged under this class's tag before being shown.
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = new String(responseBody.bytes());
                            LogUtil.d(logTag, string);
                            PickManAllResponse pickManAllResponse = JsonUtil.fromJson(string, PickManAllResponse.class);
                            boolean dataRsq = false;
                            // A zero status counts as success even when data is null. In that case
                            // neither onGetAllPickManList nor loadFailure is called, unlike
                            // PickManPresenter, which treats missing data as a failure.
                            if (pickManAllResponse != null && pickManAllResponse.getStatus() == 0) {
                                dataRsq = true;
                                StationUserAllData data = pickManAllResponse.getData();
                                if (data != null) {
                                    view.onGetAllPickManList(data.getItems());
                                }
                            }
                            // An unparsable body yields the fixed no-data text. Otherwise the
                            // server message is used, and it may be null.
                            String msg = pickManAllResponse != null ? pickManAllResponse.getMessage() : "无数据!";
                            if (!dataRsq) {
                                view.loadFailure(msg);
                            }
                        } catch (IOException e) {
                            // Body read failures reach loadFailure with the exception's message.
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
          subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Guards against unsubscribe running before attachView has created the set.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }
}

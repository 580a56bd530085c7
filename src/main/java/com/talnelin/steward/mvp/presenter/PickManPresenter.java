/*
 * Fetches one page of frequently used pick men for a station and passes the items to
 * PickManContract.View. attachView must run first, because it sets the view, context, stored token
 * and the CompositeSubscription that each page request joins; unsubscribe cancels any that are
 * still pending. subscribe does nothing, so loading starts only when the view calls
 * getHighFrequencePickManList.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.PickManData;
import com.talnelin.steward.entity.http.response.PickManResponse;
import com.talnelin.steward.mvp.model.PickManContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PickManPresenter implements PickManContract.Presenter {

    private static String logTag = "PickManPresenter";

    private Context context;
    private PickManContract.View view;
    private CompositeSubscription subscriptions;
    private String token;

    @Override
    public void attachView(PickManContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void getHighFrequencePickManList(int pageNumber, String stationCode) {

        // Page size is fixed at 20, and pageNumber is sent as given. For example, page 3 for
        // station S becomes pageNo 3, limit 20, stationCode S in the JSON body.
        Map<String, Object> params = new HashMap<>();

        params.put("pageNo", pageNumber);
        params.put("limit", 20);
        params.put("stationCode", stationCode);

        String jsonParams = JsonUtil.toJson(params);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).
                postWithToken(NetWorkUtil.GET_HIGH_FREQUENCE_PICK_MAN, token, jsonParams, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Failures are logged under this class's tag and then shown.
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = new String(responseBody.bytes());
                            LogUtil.d(logTag, string);
                            PickManResponse pickManResponse = JsonUtil.fromJson(string, PickManResponse.class);
                            boolean dataRsq = false;
                            // dataRsq is set only when data is present. A zero status with null
                            // data therefore ends in loadFailure carrying the server message.
                            if (pickManResponse != null && pickManResponse.getStatus() == 0) {
                                PickManData data = pickManResponse.getData();
                                if (data != null) {
                                    view.onGetHighFrequencePickManList(data.getItems());
                                    dataRsq = true;
                                }
                            }
                            // An unparsable body yields the fixed no-data text. Otherwise the
                            // server message is used, and it may be null.
                            String msg = pickManResponse != null ? pickManResponse.getMessage() : "无数据!";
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

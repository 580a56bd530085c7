/*
 * Posts a price-set query as JSON with the stored login token and turns the reply into either a
 * list or a failure message for the attached view. attachView must run before getPriceSetList,
 * because it sets the view, the context, the subscription group and the token that the request
 * uses; each request is added to that group and unsubscribe clears it.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.http.request.PriceSetRequest;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.response.PriceSetResponse;
import com.talnelin.steward.mvp.model.PriceSetListContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PriceSetListPresenter implements PriceSetListContract.Presenter {

    private PriceSetListContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    private String token;
    private static String tag = PriceSetListPresenter.class.getSimpleName();

    @Override
    public void subscribe() {


    }

    @Override
    public void unsubscribe() {
        // The group exists only after attachView, so unsubscribe is a no-op until then.
        if (null != subscriptions) {
            subscriptions.clear();
        }

    }

    @Override
    public void attachView(PriceSetListContract.View view) {
        this.view = view;
        // Every Subscription created by getPriceSetList goes into this group, which is what
        // unsubscribe clears.
        subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        // The token is read once here, so a token saved after attach is not seen by later requests
        // of this presenter; the empty string is the default when none is stored.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }


    @Override
    public void getPriceSetList(PriceSetRequest mPriceSetRequest) {
        // The request object becomes the JSON body of the POST.
        String param = JsonUtil.toJson(mPriceSetRequest);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.SELF_LIST, token, param, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        LogUtil.d(tag, t.getMessage());
                        view.loadFailure(t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // Reads the whole body into memory and decodes it with the platform
                            // default charset.
                            String data = new String(body.bytes());
                            LogUtil.d(tag, data);
                            PriceSetResponse result = JsonUtil.fromJson(data, PriceSetResponse.class);
                            // Status 0 counts as success only when data is also present; any other
                            // case goes to the failure branch.
                            if (result != null && 0 == result.getStatus() && result.getData() != null) {
                                PriceSetResponse.DataBean.RmBean rm = result.getData().getRm();
                                if (rm != null) {
                                    view.getPriceSetList(rm.getList());
                                } else {
                                    // A success without rm still reaches the view, as a null list
                                    // rather than as a failure.
                                    view.getPriceSetList(null);
                                }
                            } else {
                                // A null result, from a body JsonUtil could not turn into an
                                // object, gets a fixed message; otherwise the server's own message
                                // is shown.
                                view.loadFailure(result == null ? "无更多数据" : result.getMessage());
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

}

/*
 * Sends an update request for a client salesman price set to the server as JSON, using the cached
 * token, and reports the outcome to the attached view. attachView must run first, because it
 * creates the subscription container, takes the context from the view and reads the token, and
 * UpdatePriceSet uses all three. Each request's subscription is added to the container so that
 * unsubscribe can cancel any request still in flight.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.UpdateClientSalesmanRequest;
import com.talnelin.steward.entity.http.response.UpatePriceSetResponse;
import com.talnelin.steward.mvp.model.PriceSetUpdateContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UpdateSetPresenter implements PriceSetUpdateContract.Presenter {
    private PriceSetUpdateContract.View view;
    private static String TAG=UpdateSetPresenter.class.getSimpleName();
    private String token;
    private Context context;
    private CompositeSubscription subscriptions;
    @Override
    public void UpdatePriceSet(UpdateClientSalesmanRequest mUpdateClientSalesmanRequest) {
        String json= JsonUtil.toJson(mUpdateClientSalesmanRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.SELF_UPDATE, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(TAG,e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // Decodes the body with the platform default charset. Reading it can throw
                    // IOException, which is reported through loadFailure.
                    String string = new String(responseBody.bytes());
                    LogUtil.d(TAG,string);
                    UpatePriceSetResponse urMyGrabPriceResponse=JsonUtil.fromJson(string,UpatePriceSetResponse.class);

                    // Success needs status 0 and a non-null data object, and the view then
                    // receives the rm value with flag 1. Any other case gives flag 0 with the
                    // server message, or with null when the body did not parse into a response.
                    if (urMyGrabPriceResponse!=null&&urMyGrabPriceResponse.getStatus()==0&&urMyGrabPriceResponse.getData()!=null){

                        UpatePriceSetResponse.DataBean dateBaen=urMyGrabPriceResponse.getData();
                        view.UpdatePriceSet(dateBaen.getRm(),1);

                    }else {
                        view.UpdatePriceSet(urMyGrabPriceResponse!=null?urMyGrabPriceResponse.getMessage():null,0);

                    }
                } catch (IOException e) {
                    view.loadFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        if (subscriptions!=null){
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(PriceSetUpdateContract.View view) {
        this.view=view;
        subscriptions=new CompositeSubscription();
        context=view.getContext();
        // The token is read only once here, so a token saved later is not seen until the view is
        // attached again.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {

    }
}

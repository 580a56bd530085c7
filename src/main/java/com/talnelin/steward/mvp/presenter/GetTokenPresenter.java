/*
 * Requests an access token for an account identifier and hands the result to a WebTokenContract
 * view. attachView must run first, because it stores the view, takes its Context, creates the
 * CompositeSubscription that getToken adds its request to, and loads the saved token the request
 * is sent with. The response body is read as JSON and parsed into a GetTokenResponse. Status 0
 * passes the data bean, possibly null, to view.getToken, while network errors, non-zero statuses,
 * unparseable bodies and read failures end in view.loadFailure. unsubscribe clears the
 * subscription set, cancelling any request still pending.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.GetTokenRequest;
import com.talnelin.steward.entity.http.response.GetTokenResponse;
import com.talnelin.steward.mvp.model.WebTokenContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GetTokenPresenter implements WebTokenContract.Presenter {
    private static String logTag = "GetTokenPresenter";
    private CompositeSubscription subscriptions;
    private Context context;
    private WebTokenContract.View view;
    private String token;

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Null until attachView has run, so calling unsubscribe earlier does nothing.
        if(subscriptions != null){
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(WebTokenContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        // Read only here, so a token saved later is not used until attachView runs again.
        token = (String) SharedPreferencesUtil.getParam("token","");
    }

    @Override
    public void getToken(String appid) {

        GetTokenRequest request = new GetTokenRequest();
        // The appid goes into the request's account field, and the whole request is serialized to
        // JSON as the post body.
        request.setAccount(appid);
        String json = JsonUtil.toJson(request);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_TOKEN, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(logTag,e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // bytes() reads the whole body and decodes it with the platform default
                    // charset; a read failure lands in the IOException branch below.
                    String json = new String(responseBody.bytes());
                    // the response carries a token, so its body is not logged
                    LogUtil.d(logTag,"getToken response received");
                    GetTokenResponse response = JsonUtil.fromJson(json,GetTokenResponse.class);
                    // A non-zero status reaches loadFailure with the server's message, an
                    // unparseable body with a fixed text.
                    if(response != null){
                        if (response.getStatus() == 0
                        ) {

                            GetTokenResponse.DataBean dataBean = response.getData();
                            if(dataBean != null){
                                view.getToken(dataBean);
                            }else {

                                // With status 0 but no data the view still gets a getToken call
                                // with null, so it must handle both cases.
                                view.getToken(null);
                            }
                        }else {
                            view.loadFailure(response.getMessage());
                        }
                    }else {
                        view.loadFailure("获取token失败");
                    }
                }catch (IOException e){
                    view.loadFailure(e.getMessage());
                }
            }
        });
        // Tracked so that unsubscribe() can cancel it; subscriptions is null before attachView, so
        // this method depends on attachView having run.
        subscriptions.add(subscribe);
    }
}

/*
 * Presenter that asks the server to remove a sub account from the logged-in master account.
 * DelSubCode reads the saved employee JSON from shared preferences to fill the master code, adds
 * the given sub code and posts the request with the token saved at attach time. The reply is
 * parsed as GetCodeResponse and passed straight to the view, and errors go to loadFailure.
 * attachView must be called before DelSubCode, and unsubscribe clears pending requests.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.DelSubCodeRequest;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.mvp.model.AccountDeleteContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AccountDeletePresenter implements AccountDeleteContract.Presenter {

    private static String TAG = "AccountDeletePresenter";
    private AccountDeleteContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    private String token;

    @Override
    public void subscribe() {

    }

    @Override
    public void DelSubCode(String subCode) {
        String accountStr=(String) SharedPreferencesUtil.getParam("employee", "");
        Employee bean= JsonUtil.fromJson(accountStr,Employee.class);
        DelSubCodeRequest delSubCodeRequest = new DelSubCodeRequest();
        // When the stored employee parses to null, the master code stays unset and the request
        // still goes out with only the sub code.
        if (bean != null) {
            delSubCodeRequest.setMasterUserCode(bean.getEmployee_code());
        }
        delSubCodeRequest.setSubUserCode(subCode);
        final String json = JsonUtil.toJson(delSubCodeRequest);
        LogUtil.d(TAG, json);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.DEL_SUB_CODE, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String response = new String(responseBody.bytes());
                    LogUtil.d(TAG, response);
                    GetCodeResponse object = JsonUtil.fromJson(response, GetCodeResponse.class);
                    // No null check here: a reply that parses to null reaches the view as null.
                    view.OnDelSubCode(object);

                } catch (IOException e) {
                    LogUtil.e(TAG, e.getMessage());
                    view.loadFailure(e.getMessage());
                }
            }

        });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        if (null != subscriptions) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(AccountDeleteContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

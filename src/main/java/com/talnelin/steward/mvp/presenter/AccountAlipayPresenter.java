/*
 * Presenter that sends three account requests to the server as JSON in token-carrying POSTs:
 * insert an account number, send a message to a phone number, and update an account with a
 * verification code. attachView must run first, because it creates the subscription group, takes
 * the context from the view and loads the saved token, and every request method uses all three.
 * Each request's Subscription joins the group, and unsubscribe clears the group so pending
 * callbacks stop. Replies are parsed as SendMessageResponse and routed to the matching view
 * callback, while network errors and body read failures go to loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.InsertAccountRequest;
import com.talnelin.steward.entity.http.request.SendMessageRequest;
import com.talnelin.steward.entity.http.request.UpdateAccountRequest;
import com.talnelin.steward.entity.http.response.SendMessageResponse;
import com.talnelin.steward.mvp.model.AccountAlipayContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AccountAlipayPresenter implements AccountAlipayContract.Presenter {

    private AccountAlipayContract.View view;
    private static String TAG = "AccountAlipayPresenter";
    /**
     * Holds every request subscription. It is created in attachView, so calling a request method
     * before attaching throws a NullPointerException at the add call.
     */
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Read once at attach time from shared preferences, defaulting to an empty string. A later
     * change to the stored token is not seen until attachView runs again.
     */
    private String token;

    /**
     * Has no work to do; requests start only when the view calls the request methods.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void insertAccount(final String accountNumber) {
        InsertAccountRequest request = new InsertAccountRequest();
        request.setAccountNumber(accountNumber);
        String json = JsonUtil.toJson(request);
        LogUtil.d(TAG, json);
        // accountNumber is final so this callback can hand it back to the view together with the
        // reply.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.INSERT_ACCOUNT, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body is decoded with the platform default charset before being logged
                    // and parsed.
                    String response = new String(responseBody.bytes());
                    LogUtil.d(TAG, response);
                    SendMessageResponse object = JsonUtil.fromJson(response, SendMessageResponse.class);
                    // A reply that parses to null produces no callback at all, so the view gets
                    // neither a result nor a failure.
                    if (object != null) {
                        view.onInsertAccount(object, accountNumber);
                    }
                } catch (IOException e) {
                    view.loadFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void sendMessageAccount(String number) {
        SendMessageRequest request = new SendMessageRequest();
        request.setPhoneNumber(number);
        String json = JsonUtil.toJson(request);
        LogUtil.d(TAG, json);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.SEND_MESSAGE_ACCOUNT, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String response = new String(responseBody.bytes());
                    LogUtil.d(TAG, response);
                    SendMessageResponse object = JsonUtil.fromJson(response, SendMessageResponse.class);
                    if (object != null) {
                        // Passes only the message and state fields of the reply out, not the whole
                        // object.
                        view.onSendMessageAccount(object.getMessage(), object.getState());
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
        // The null check covers a call made before attachView. clear() unsubscribes the pending
        // requests but keeps the group usable for new ones.
        if (null != subscriptions) {
            subscriptions.clear();
        }
    }

    @Override
    public void updateAccount(final String id, final String accountNumber, String verificationCode) {
        UpdateAccountRequest request = new UpdateAccountRequest();
        request.setId(id);
        request.setAccountNumber(accountNumber);
        request.setVerificationCode(verificationCode);
        String json = JsonUtil.toJson(request);
        LogUtil.d(TAG, json);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.UPDATE_ACCOUNT, token, json, new BaseSubscriber<ResponseBody>() {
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
                    SendMessageResponse object = JsonUtil.fromJson(response, SendMessageResponse.class);
                    if (object != null) {
                        // Reads getStatus here, where the message request read getState, even
                        // though both come from the same response type. The account number passed
                        // back is the one sent, not one read from the reply.
                        view.onUpdateAccount(object.getMessage(), object.getStatus(), accountNumber);
                    }
                } catch (IOException e) {
                    // As with the other two requests, a failed body read here is reported to the
                    // view.
                    view.loadFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void attachView(AccountAlipayContract.View view) {
        this.view = view;
        // A fresh group is made on each attach. The previous group is dropped without being
        // cleared, so its requests are no longer reachable through unsubscribe.
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

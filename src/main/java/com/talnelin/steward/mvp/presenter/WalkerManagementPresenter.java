/*
 * Sends two actions for a job number in an organisation, a device unlock and a leave-job request,
 * to the server and passes the results to the attached view. Both methods build the same request
 * from a job number and an organisation code and post it with the token cached by attachView. They
 * differ only in endpoint, success callback and fallback message. attachView must be called before
 * either method, since it sets up the subscription container, context and token they use, and
 * unsubscribe cancels any requests still pending.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.WalkerManagementRequest;
import com.talnelin.steward.entity.http.response.WalkerManagementResponse;
import com.talnelin.steward.mvp.model.WalkerManagementContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WalkerManagementPresenter implements WalkerManagementContract.Presenter {

    private static String TAG=WalkerManagementPresenter.class.getSimpleName();
    private WalkerManagementContract.View view;
    private String token;
    private Context context;
    private CompositeSubscription subscriptions;
    @Override
    public void deviceUnlock(String jobNo,String orgCode) {
        WalkerManagementRequest request = new WalkerManagementRequest();
        request.setJobNo(jobNo);
        request.setOrgCode(orgCode);

        String json = JsonUtil.toJson(request);

        // The subscription is stored so unsubscribe can cancel it. If attachView has not run yet,
        // subscriptions is still null and the add below throws.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.DEVICE_UNLOCK, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(TAG,e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = new String(responseBody.bytes());
                    LogUtil.d(TAG,string);
                    WalkerManagementResponse response = JsonUtil.fromJson(string, WalkerManagementResponse.class);
                    // Only the status field is checked. Status 0 hands the whole parsed response
                    // to onDeviceUnlock without looking at its data. Otherwise, a null parse gives
                    // this method's fixed message and a non-zero status gives the server's
                    // message.
                    if(response != null && response.getStatus()==0){
                        view.onDeviceUnlock(response);
                    } else {
                        view.loadFailure(response == null ? "解除工号锁定失败" : response.getMessage());
                    }
                } catch (IOException e) {
                    view.loadFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void leaveJob(String jobNo,String orgCode) {
        WalkerManagementRequest request = new WalkerManagementRequest();
        request.setJobNo(jobNo);
        request.setOrgCode(orgCode);

        String json = JsonUtil.toJson(request);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.LEAVE_JOB, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(TAG,e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = new String(responseBody.bytes());
                    LogUtil.d(TAG,string);
                    WalkerManagementResponse response = JsonUtil.fromJson(string, WalkerManagementResponse.class);
                    // Uses the same rule as deviceUnlock. Status 0 passes the response to
                    // onLeaveJob, and anything else goes to loadFailure with either the server
                    // message or this method's own fixed text.
                    if(response != null && response.getStatus()==0){
                        view.onLeaveJob(response);
                    } else {
                        view.loadFailure(response == null ? "电话号码解绑失败" : response.getMessage());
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

        // clear cancels every pending request but keeps the container usable, so requests made
        // after this are still tracked.
        if (subscriptions!=null){
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(WalkerManagementContract.View view) {
        this.view=view;
        subscriptions=new CompositeSubscription();
        context=view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {

    }
}

/*
 * Loads and changes the user's subscription settings on the subscription server and mirrors them
 * into a local entity store. attachView must run first: it creates the subscription container and
 * reads the stored token, URL-encoding it twice before any request uses it. getSettings passes the
 * fetched settings to the view and then saves them as JSON, keyed by employee code. modifySettings
 * sends one setting's id and flag and, on success, updates both the view and the stored copy by
 * key.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.SubscriptionSettingsEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.entity.http.request.ModifySettingsRequest;
import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;
import com.talnelin.steward.entity.http.response.SubscriptionSettingsResponse;
import com.talnelin.steward.mvp.model.SubscriptionSettingsContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionSettingsPresenter implements SubscriptionSettingsContract.Presenter {
    private static String TAG = SubscriptionSettingsPresenter.class.getSimpleName();
    private Context context;
    private SubscriptionSettingsContract.View view;
    private CompositeSubscription subscriptions;
    private String token;

    @Override
    public void subscribe() {
    }

    @Override
    public void getSettings() {
        LogUtil.d(TAG, "token = ***");
        // The GET carries only the doubly encoded token and no other parameters.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .getWithToken(NetWorkUtil.GET_SUBSCRITPTION_SETTINGS,
                token, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(TAG, e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String str = new String(responseBody.bytes());
                    LogUtil.d(TAG, str);
                    SubscriptionSettingsResponse response = JsonUtil.fromJson(str,
                            SubscriptionSettingsResponse.class);
                    if (response != null && response.getStatus() == 0) {
                        SubscriptionSettingsWrapper data = response.getData();
                        // The view is updated before caching. If caching throws, the catch still
                        // runs, so the view can receive onGetSettings followed by loadFailure.
                        view.onGetSettings(data);
                        // Without user info, the cached row is keyed by "0".
                        String emp_code = App.getUserInfo() == null ? "0" : App.getUserInfo().getEmployee_code();
                        SubscriptionSettingsEntity entity = new SubscriptionSettingsEntity();
                        entity.setEmp_code(emp_code);
                        // Stores the settings wrapper re-serialized as JSON, not the raw response
                        // text.
                        entity.setSettingsString(JsonUtil.toJson(data));
                        EntityManager.getSubscriptionSettingsEntityHelper().deleteOldAndSave(entity);
                    } else {
                        String message = (response == null ? "无更多数据" : response.getMessage());
                        view.loadFailure(message);
                    }
                } catch (Exception e) {
                    LogUtil.d(TAG, e.toString());
                    view.loadFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void modifySettings(long id, final String key, final boolean flag) {
        ModifySettingsRequest request = new ModifySettingsRequest();
        request.setId(id);
        request.setFlag(flag);
        String json = JsonUtil.toJson(request);
        LogUtil.d(TAG, "modifySettings " + json);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL)
                .postWithToken(NetWorkUtil.MODIFY_SUBSCRITPTION_SETTINGS,
                token, json,new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(TAG, "onError" +e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String str = new String(responseBody.bytes());
                    LogUtil.d(TAG, "onNext " + str);
                    // Parsed as SubscriptionSettingsResponse, but only the status and message it
                    // shares with SubscriptionBaseResponse are read.
                    SubscriptionBaseResponse response = JsonUtil.fromJson(str, SubscriptionSettingsResponse.class);
                    if (null != response && response.getStatus() == 0) {
                        view.onModifySettings(key, flag);
                        // The local copy changes only after the server has accepted the change and
                        // the view has been told.
                        EntityManager.getSubscriptionSettingsEntityHelper().updateSettings(key, flag);
                    } else {
                        String message = (response == null ? "无更多数据" : response.getMessage());
                        view.loadFailure(message);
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
        // clear() cancels every pending request but keeps the composite usable for later calls.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(SubscriptionSettingsContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
        try {
            // Encoding twice turns, for example, a '+' into %2B and then into %252B. UTF-8 is a
            // charset every JVM must support, so the catch is not expected to run; if it did, the
            // token would stay as read.
            token = URLEncoder.encode(URLEncoder.encode(token, "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "token = ***");
    }

    public static String getTag() {
        return TAG;
    }

    public static SubscriptionSettingsContract.View getView(SubscriptionSettingsPresenter presenter) {
        return presenter.view;
    }
}

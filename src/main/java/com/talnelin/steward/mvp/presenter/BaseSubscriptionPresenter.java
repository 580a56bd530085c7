/*
 * Manages subscription rules for waybill numbers: it posts new rules with waybill numbers and a
 * remark as JSON, and fetches the current subscription settings with a GET, both against
 * NetWorkUtil.SUBSCRIPTION_BASE_URL with the stored token. attachView must run before either
 * request, since it sets the view, the context, the double URL-encoded token and the
 * CompositeSubscription each request joins. Fetched settings go to the view and are then cached
 * locally per employee code through the entity manager's settings helper, and unsubscribe clears
 * pending requests.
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
import com.talnelin.steward.entity.bean.SubscribeRule;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.entity.http.request.AddSubscriptionRequest;
import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;
import com.talnelin.steward.entity.http.response.SubscriptionSettingsResponse;
import com.talnelin.steward.mvp.model.BaseSubscriptionContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseSubscriptionPresenter implements BaseSubscriptionContract.Presenter {

    private BaseSubscriptionContract.View view;

    private static String logTag = BaseSubscriptionPresenter.class.getSimpleName();

    private Context context;

    /**
     * Held double URL-encoded after attachView, not in the form stored in shared preferences.
     */
    private String token;

    private CompositeSubscription compositeSubscription;

    public BaseSubscriptionPresenter() {
    }

    public static String getLogTag() {
        return logTag;
    }

    public static BaseSubscriptionContract.View getView(BaseSubscriptionPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void addSubscription(List<SubscribeRule> subscribeRules, List<String> waybillNoSet, String remark) {
        AddSubscriptionRequest request = new AddSubscriptionRequest();
        request.setSubscribeRule(subscribeRules);
        request.setWaybillNoSet(waybillNoSet);
        request.setRemark(remark);

        // The request object holds the rules, waybill numbers and remark exactly as passed in.
        final String requestString = JsonUtil.toJson(request);
        LogUtil.d(logTag, "requestString" + requestString);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL).postWithToken(NetWorkUtil.ADD_SUBSCRITPTION, token, requestString, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(getLogTag(), e.getMessage());
                getView(BaseSubscriptionPresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), result);

                    // The body is parsed with the settings response type but used only through the
                    // base type's status and message.
                    SubscriptionBaseResponse response = JsonUtil.fromJson(result, SubscriptionSettingsResponse.class);

                    if (response != null) {
                        if (response.getStatus() == 0) {
                            // On success the server's own message is shown, not a fixed text.
                            getView(BaseSubscriptionPresenter.this).onAddSubscription(response.getMessage());
                        } else {
                            getView(BaseSubscriptionPresenter.this).loadFailure(response.getMessage());
                        }
                    } else {
                        // A body that parses to null is reported as 无更多数据.
                        getView(BaseSubscriptionPresenter.this).loadFailure("无更多数据");
                    }
                } catch (IOException e) {
                    getView(BaseSubscriptionPresenter.this).loadFailure(e.getMessage());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void getSettings() {
        // A GET with the token and no body, unlike the POST in addSubscription.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL).getWithToken(NetWorkUtil.GET_SUBSCRITPTION_SETTINGS, token, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(getLogTag(), e.getMessage());
                getView(BaseSubscriptionPresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), result);
                    SubscriptionSettingsResponse response = JsonUtil.fromJson(result, SubscriptionSettingsResponse.class);
                    if (response != null) {
                        if (response.getStatus() == 0) {
                            SubscriptionSettingsWrapper wrapper = response.getData();
                            // The view is updated before caching, so an exception while caching
                            // reaches the catch below and the view gets loadFailure after
                            // onGetSettings.
                            getView(BaseSubscriptionPresenter.this).onGetSettings(wrapper);

                            // Cached settings are keyed by the employee code, or "0" when no user
                            // info is loaded.
                            String emp_code = App.getUserInfo() == null ? "0" : App.getUserInfo().getEmployee_code();

                            SubscriptionSettingsEntity entity = new SubscriptionSettingsEntity();
                            entity.setEmp_code(emp_code);
                            // The wrapper is stored as its JSON text.
                            entity.setSettingsString(JsonUtil.toJson(wrapper));
                            //缓存查询到的新的配置
                            EntityManager.getSubscriptionSettingsEntityHelper().deleteOldAndSave(entity);
                        } else {
                            getView(BaseSubscriptionPresenter.this).loadFailure(response.getMessage());
                        }
                    } else {
                        getView(BaseSubscriptionPresenter.this).loadFailure("无更多数据");
                    }
                } catch (Exception e) {
                    LogUtil.d(getLogTag(), e.toString());
                    getView(BaseSubscriptionPresenter.this).loadFailure(e.getMessage());
                }
            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void subscribe() {
        // Only logs, with logTag plus "subscribe" as the tag and an empty message; no request
        // starts here.
        LogUtil.e(logTag + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(logTag + "unsubscribe", "");
        // clear() cancels pending requests and keeps the composite reusable for later requests.
        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }
    }

    @Override
    public void attachView(BaseSubscriptionContract.View view) {
        this.view = view;
        compositeSubscription = new CompositeSubscription();
        this.context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
        try {
            // Encoded twice: a token containing + becomes %2B after the first pass and %252B after
            // the second.
            token = URLEncoder.encode(URLEncoder.encode(token, "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Submits an account recharge request and reports the outcome to its view. attachView must run
 * first: it stores the view, creates the CompositeSubscription that each request is added to, and
 * reads the saved token once, so a token saved later is not used until the view is attached again.
 * onSubmitPay serialises the code, amount and remark to JSON, posts them with that token, and
 * turns the reply into one message passed to view.onSubmitPay; only transport errors go to
 * loadFailure. unsubscribe cancels pending requests.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.AccountManageRequest;
import com.talnelin.steward.entity.http.response.AccountPayResponse;
import com.talnelin.steward.mvp.model.AccountPayContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AccountPayPresenter implements AccountPayContract.Presenter {

  private Context        context;
  private AccountPayContract.View view;
  private String                  token;
  private CompositeSubscription   subscriptions;
  private static String           tag = AnnouncementDetailPresenter.class.getSimpleName();

  @Override
  public void attachView(AccountPayContract.View view) {
    this.view = view;
    subscriptions = new CompositeSubscription();
    context = this.view.getContext();
    // Defaults to an empty string when no token is saved, so the request is still sent, just with
    // an empty token.
    token = (String) SharedPreferencesUtil.getParam("token", "");

  }

  @Override
  public void subscribe() {

  }

  @Override
  public void onSubmitPay(String code, Double rechargeMoney, String remark) {
    AccountManageRequest request = new AccountManageRequest();
    request.setCode(code);
    request.setRechargeMoney(rechargeMoney);
    request.setRemark(remark);
    String json = JsonUtil.toJson(request);
    Subscription subscription = NetWorkUtil
        .getRetrofitManager(context, NetWorkUtil.HOST_IP)
        .postWithToken(NetWorkUtil.GET_RE_CHARGRE, token, json, new BaseSubscriber<ResponseBody>() {
          @Override
          public void onError(com.talnelin.net.exception.Throwable e) {
            LogUtil.d(tag, e.getMessage());
            view.loadFailure(e.getMessage());
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            String string = null;
            try {
              string = new String(responseBody.bytes());
              LogUtil.d(tag, string);
              AccountPayResponse response = JsonUtil.fromJson(string,
                                                                                   AccountPayResponse.class);
              // Success here is status 20000, unlike the other presenters, which test for 0; any
              // other status shows the server's message, and a body that did not parse shows the
              // fixed failure text.
              if (response != null && response.getStatus() == 20000) {
                view.onSubmitPay("账户充值成功");
              } else {
                view.onSubmitPay(response != null ? response.getMessage() : "账户充值失败");
              }
            } catch (IOException e) {
              // A body that cannot be read is reported through onSubmitPay, not loadFailure, so
              // the user sees the same failure text as for a rejected recharge.
              view.onSubmitPay("账户充值失败");
            }

          }
        });
    subscriptions.add(subscription);
  }


  @Override
  public void unsubscribe() {
    if (subscriptions != null) {
      subscriptions.clear();
    }
  }
}

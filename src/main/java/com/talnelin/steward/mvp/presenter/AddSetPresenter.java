/*
 * Posts an add request built by the caller, using the token read in attachView, which must run
 * first to create the subscription container. A reply with status 0 and data calls
 * view.AddPriceSet with the returned rm value and flag 1. Every other parsed or unparsable reply
 * calls it with the server message, or a fixed failure text, and flag 0. Transport errors and
 * unreadable bodies go to loadFailure instead.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.AddClientSalesmanRequest;
import com.talnelin.steward.entity.http.response.UpatePriceSetResponse;
import com.talnelin.steward.mvp.model.PriceSetAddContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddSetPresenter implements PriceSetAddContract.Presenter {

  private Context        context;
  private PriceSetAddContract.View view;
  private String                  token;
  private CompositeSubscription   subscriptions;
  private static String           tag = "AddSetPresenter";

  @Override
  public void attachView(PriceSetAddContract.View view) {
    this.view = view;
    subscriptions = new CompositeSubscription();
    context = this.view.getContext();
    token = (String) SharedPreferencesUtil.getParam("token", "");
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void AddPriceSet(AddClientSalesmanRequest mAddClientSalesmanRequest) {
    String json = JsonUtil.toJson(mAddClientSalesmanRequest);
    Subscription subscription = NetWorkUtil
        .getRetrofitManager(context, NetWorkUtil.HOST_IP)
        .postWithToken(NetWorkUtil.SELF_ADD, token, json, new BaseSubscriber<ResponseBody>() {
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
              UpatePriceSetResponse response = JsonUtil
                  .fromJson(string, UpatePriceSetResponse.class);
              // Status 0 without data still counts as a failure, so flag 1 always comes with the
              // rm string from the reply.
              if (response != null && response.getStatus() == 0) {
                if (response.getData() != null) {
                  UpatePriceSetResponse.DataBean data = response.getData();
                  String rm = data.getRm();
                  view.AddPriceSet(rm, 1);
                }else {
                  view.AddPriceSet(response != null ? response.getMessage() : "保存失败", 0);
                }
              }else {
                // A null response lands here too, so the fixed text covers a body that could not
                // be parsed into UpatePriceSetResponse.
                view.AddPriceSet(response != null ? response.getMessage() : "保存失败", 0);
              }
            } catch (IOException e) {
              view.loadFailure(e.getMessage());
            }
          }
        });
    // Kept in the composite so that unsubscribe can cancel the request if the view goes away
    // before the reply arrives.
    subscriptions.add(subscription);
  }

  @Override
  public void unsubscribe() {
    if (subscriptions != null) {
      subscriptions.clear();
    }
  }
}

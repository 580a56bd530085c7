/*
 * Fetches configuration data for one material code and one org code, and spreads it across three
 * view lists. attachView creates the subscription container and reads the saved token once, so it
 * must run before getAllotConfigurationData. The reply is parsed and, when it holds a non-null rm,
 * the view receives the organisation, client and courier lists in that order; otherwise a single
 * loadFailure is raised.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.AllotConfigurationData;
import com.talnelin.steward.entity.bean.AllotConfigurationRm;
import com.talnelin.steward.entity.http.response.AllotConfigurationResponse;
import com.talnelin.steward.mvp.model.AllotConfigurationContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AllotConfigurationPresenter implements AllotConfigurationContract.Presenter {

  private Context                  context;
  private AllotConfigurationContract.View view;
  private String                           token;
  private CompositeSubscription            subscriptions;
  private static String                    tag = "AllotConfigurationPresenter";

  @Override
  public void attachView(AllotConfigurationContract.View view) {
    this.view = view;
    subscriptions = new CompositeSubscription();
    context = this.view.getContext();
    token = (String) SharedPreferencesUtil.getParam("token", "");
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void getAllotConfigurationData(String materialCode, String orgCode) {
    // A plain map is serialised, so the JSON carries only the keys materialCode and orgCode; a
    // null argument is still put in the map, and whether it appears in the JSON depends on
    // JsonUtil.
    Map<String, String> params = new HashMap<>();
    params.put("materialCode", materialCode);
    params.put("orgCode", orgCode);
    String json = JsonUtil.toJson(params);
    Subscription subscription = NetWorkUtil
        .getRetrofitManager(context, NetWorkUtil.HOST_IP)
        .postWithToken(NetWorkUtil.GET_ALLOT_CONFIGURATION, token, json, new BaseSubscriber<ResponseBody>() {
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
              // isData becomes true only when rm exists, so a non-zero status, missing data or rm,
              // and an unparsable body all end in the same fixed message; the message from the
              // reply body is never shown.
              boolean isData = false;
              AllotConfigurationResponse response = JsonUtil.fromJson(string, AllotConfigurationResponse.class);
              if (response != null && response.getStatus() == 0) {
                AllotConfigurationData data = response.getData();
                if (data != null) {
                  AllotConfigurationRm rm = data.getRm();
                  if(rm != null) {
                    isData = true;
                    // The lists are passed on as returned, so any of them may be null or empty;
                    // the view gets all three calls either way.
                    view.onGetOrgInfoList(rm.getSubOrgInfoList());
                    view.onGetClientList(rm.getSubClientList());
                    view.onGetCourierList(rm.getSubCourierList());
                  }
                }
              }
              if(!isData) {
                view.loadFailure("无数据！");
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
    if (subscriptions != null) {
      subscriptions.clear();
    }
  }
}

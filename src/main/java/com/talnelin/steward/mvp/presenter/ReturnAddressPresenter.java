/*
 * Sends return-related requests for a waybill to the server and reports the results back to a
 * ReturnAddressContract view. attachView must run first, because it creates the subscription
 * container and caches the context and the stored token that every request method uses. Each
 * request method serializes a request object to JSON, posts it with the token to a NetWorkUtil
 * endpoint and adds the subscription to the shared container. Each response is read as text,
 * parsed and routed to a result callback or to loadFailure, and unsubscribe cancels whatever is
 * still tracked.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.http.request.ReturnUpdateAddressRequest;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.UploadExpReturnRequest;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeResponse;
import com.talnelin.steward.entity.http.response.UploadExpReturnResponse;
import com.talnelin.steward.mvp.model.ReturnAddressContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReturnAddressPresenter implements ReturnAddressContract.Presenter {

  private static String tag = "ReturnAddressPresenter";
  private ReturnAddressContract.View view;
  /**
   * Tracks every request started by this presenter so that unsubscribe can cancel them together;
   * it is created in attachView, so attachView has to run before any request method.
   */
  private CompositeSubscription subscriptions;
  private Context context;
  /**
   * Read once in attachView, with an empty string when nothing is stored, so a token saved later
   * is not used until attachView runs again.
   */
  private String token;

  @Override
  public void subscribe() {

  }

  @Override
  public void unsubscribe() {
    // Stays null until attachView has run; clear() cancels the tracked requests but leaves the
    // container usable, so the same presenter can still start new requests afterwards.
    if (subscriptions != null) {
      subscriptions.clear();
    }
  }

  @Override
  public void attachView(ReturnAddressContract.View view) {
    this.view = view;
    this.subscriptions = new CompositeSubscription();
    context = this.view.getContext();
    token = (String) SharedPreferencesUtil.getParam("token", "");
  }

  @Override
  public void uploadExpReturn(UploadExpReturnRequest mUploadExpReturnRequest) {
    // The serialized request is logged before it is sent, which leaves a record of what was posted
    // even when the call fails.
    String mString = JsonUtil.toJson(mUploadExpReturnRequest);
    LogUtil.d(tag, mString);
    Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
        .postWithToken(NetWorkUtil.UPLOAD_EXP_RETURN, token, mString, new BaseSubscriber<ResponseBody>() {
          @Override
          public void onError(com.talnelin.net.exception.Throwable e) {
            // Transport and server errors reported by the subscriber reach the view only as their
            // message text.
            view.loadFailure(e.getMessage());
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            try {
              // The body bytes are decoded with the platform default charset; if reading fails,
              // the IOException is caught below and its message goes to loadFailure.
              String string = new String(responseBody.bytes());
              UploadExpReturnResponse mResponse = JsonUtil.fromJson(string, UploadExpReturnResponse.class);
              // A null parse result means the body could not be turned into a response object, and
              // the view then gets a fixed retry message instead of a result.
              if (mResponse != null) {
                String code = mResponse.getCode();
                //代表返回成功
                if (code.equals("200")) {
                  // Success is decided by comparing the code as a string: "200" sends fixed
                  // success text, and any other code sends the server's own message through the
                  // same callback, so the view has to tell the two apart by the code it receives.
                  view.onUploadExpReturn(code, "退回成功!");
                } else {
                  String message = mResponse.getMessage();
                  view.onUploadExpReturn(code, message);
                }
              } else {
                view.loadFailure("退回失败请稍后再试！");
              }
              // The raw response is logged only after the view has been notified, and is not
              // logged at all when reading the body threw.
              LogUtil.d(tag, string);
            } catch (IOException e) {
              view.loadFailure(e.getMessage());
            }
          }
        });
    // Registering the request here is what lets unsubscribe cancel it while it is still in flight.
    subscriptions.add(subscription);

  }

  @Override
  public void destOrgCode(String waybillNo) {
    // The lookup request carries only the waybill number.
    ReturnUpdateAddressRequest mReturnUpdateAddressRequest = new ReturnUpdateAddressRequest();
    mReturnUpdateAddressRequest.setWaybillNo(waybillNo);
    String mString = JsonUtil.toJson(mReturnUpdateAddressRequest);
    LogUtil.d(tag, mString);
    Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
        .postWithToken(NetWorkUtil.DEST_ORG_CODE, token, mString, new BaseSubscriber<ResponseBody>() {
          @Override
          public void onError(com.talnelin.net.exception.Throwable e) {
            view.loadFailure(e.getMessage());
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            try {
              String string = new String(responseBody.bytes());
              LogUtil.d(tag, string);
              ReturnOrgCodeResponse mOrgCodeResponse = JsonUtil.fromJson(string, ReturnOrgCodeResponse.class);
              // Only the presence of data counts as success here and the response code is never
              // checked; without data, the server message is shown, or a fixed prompt to re-enter
              // the waybill number when that message is null or empty.
              if (mOrgCodeResponse != null) {
                ReturnOrgCodeResponse.DataBean data = mOrgCodeResponse.getData();
                if (data != null) {
                  view.onDestOrgCode(data);
                } else {
                  String message = mOrgCodeResponse.getMessage();
                  if (TextUtils.isEmpty(message)) {
                    view.loadFailure("获取运单信息失败，请重新编辑运单号！");
                  } else {
                    view.loadFailure(mOrgCodeResponse.getMessage());
                  }
                }
              } else {
                view.loadFailure("获取运单信息失败，请重新编辑运单号！");
              }
            } catch (IOException e) {
              view.loadFailure(e.getMessage());
            }
          }
        });

    subscriptions.add(subscription);
  }

  @Override
  public void specialOrgCode(String waybillNo) {
    // Builds the same body and handles the response the same way as destOrgCode, but posts to
    // SPECIAL_ORG_CODE.
    ReturnUpdateAddressRequest mReturnUpdateAddressRequest = new ReturnUpdateAddressRequest();
    mReturnUpdateAddressRequest.setWaybillNo(waybillNo);
    String mString = JsonUtil.toJson(mReturnUpdateAddressRequest);
    LogUtil.d(tag, mString);
    Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
        .postWithToken(NetWorkUtil.SPECIAL_ORG_CODE, token, mString, new BaseSubscriber<ResponseBody>() {
          @Override
          public void onError(com.talnelin.net.exception.Throwable e) {
            view.loadFailure(e.getMessage());
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            try {
              String string = new String(responseBody.bytes());
              LogUtil.d(tag, string);
              ReturnOrgCodeResponse mOrgCodeResponse = JsonUtil.fromJson(string, ReturnOrgCodeResponse.class);
              if (mOrgCodeResponse != null) {
                ReturnOrgCodeResponse.DataBean data = mOrgCodeResponse.getData();
                if (data != null) {
                  // The result from this special lookup is passed to the same onDestOrgCode
                  // callback, so the view gets both kinds of lookup through one entry point.
                  view.onDestOrgCode(data);
                } else {
                  String message = mOrgCodeResponse.getMessage();
                  if (TextUtils.isEmpty(message)) {
                    view.loadFailure("获取运单信息失败，请重新编辑运单号！");
                  } else {
                    view.loadFailure(mOrgCodeResponse.getMessage());
                  }
                }
              } else {
                view.loadFailure("获取运单信息失败，请重新编辑运单号！");
              }
            } catch (IOException e) {
              view.loadFailure(e.getMessage());
            }
          }
        });

    subscriptions.add(subscription);
  }

  @Override
  public void specialUploadExpReturn(UploadExpReturnRequest mUploadExpReturnRequest) {
    // Follows the same flow as uploadExpReturn, with the same test on code "200" and the same
    // fixed messages, but posts to SPECIAL_UPLOAD_RETURN.
    String mString = JsonUtil.toJson(mUploadExpReturnRequest);
    LogUtil.d(tag,mString);
    Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
        .postWithToken(NetWorkUtil.SPECIAL_UPLOAD_RETURN, token, mString, new BaseSubscriber<ResponseBody>() {
          @Override
          public void onError(com.talnelin.net.exception.Throwable e) {
            view.loadFailure(e.getMessage());
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            try {
              String string = new String(responseBody.bytes());
              UploadExpReturnResponse mResponse = JsonUtil.fromJson(string, UploadExpReturnResponse.class);
              if (mResponse != null) {
                String code = mResponse.getCode();
                //代表返回成功
                if (code.equals("200")) {
                  view.onUploadExpReturn(code, "退回成功!");
                } else {
                  String message = mResponse.getMessage();
                  view.onUploadExpReturn(code, message);
                }
              } else {
                view.loadFailure("退回失败请稍后再试！");
              }
              LogUtil.d(tag, string);
            } catch (IOException e) {
              view.loadFailure(e.getMessage());
            }
          }
        });

    subscriptions.add(subscription);
  }
}

/*
 * Drives the owner screen's account, Alipay binding and quarters features. Each one posts a JSON
 * body with the stored token through the NetWorkUtil Retrofit manager and turns the reply into a
 * call on OwnerContract.View. attachView must run before any request, since it sets the view,
 * context, token and the CompositeSubscription that every request joins; unsubscribe cancels
 * whatever is still pending. Every reply body is read as a string and parsed with JsonUtil, and a
 * zero status (state for the account query) counts as success. The preference key empAlipayInfo
 * holds the bound Alipay record as JSON: binding merges into it, fetching replaces it and
 * unbinding blanks its account.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.http.response.NewBaseResponse;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.EmpAlipayInfo;
import com.talnelin.steward.entity.http.request.EmpInfoToAlipayRequest;
import com.talnelin.steward.entity.http.request.MenuDataRequest;
import com.talnelin.steward.entity.http.request.QuartersRequest;
import com.talnelin.steward.entity.http.request.alipayUntyingRequest;
import com.talnelin.steward.entity.http.response.EmpInfoToAlipayResponse;
import com.talnelin.steward.entity.http.response.QuartersResponse;
import com.talnelin.steward.entity.http.response.QueryAccountResponse;
import com.talnelin.steward.entity.http.response.getEmpAlipayInfoResponse;
import com.talnelin.steward.mvp.model.OwnerContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OwnerPresenter implements OwnerContract.Presenter {

    private static String logTag = "OwnerPresenter";
    private OwnerContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Read once in attachView, with an empty string when nothing is stored. A token saved later is
     * only seen after attaching again.
     */
    private String token;
  /**
   * The record that alipayUntying loads, which its success callback then writes back with a blank
   * account. Each call replaces it, so it always reflects the most recent unbind request.
   */
  public EmpAlipayInfo empAlipayInfo = null;





    /**
     * Must come before any request method. Each attach starts a new CompositeSubscription, so
     * unsubscribe only cancels requests made after the latest attach.
     */
    @Override
    public void attachView(OwnerContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void getAccount() {
        // The account query sends an empty MenuDataRequest. Its reply is judged by getState rather
        // than the getStatus used by every other reply here.
        MenuDataRequest menuDataRequest = new MenuDataRequest();
        String jsonParams = JsonUtil.toJson(menuDataRequest);
        LogUtil.d(logTag,jsonParams);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.QUERY_ACCOUNT, token, jsonParams, new BaseSubscriber<ResponseBody>() {

            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // bytes() reads the whole body and may throw the IOException caught below. The
                    // string is decoded with the platform default charset. A read failure here
                    // only prints a stack trace, and the view gets no callback.
                    String string = new String(responseBody.bytes());
                    LogUtil.d(logTag,string);
                    QueryAccountResponse queryAccountResponse = JsonUtil.fromJson(string, QueryAccountResponse.class);
                    if (queryAccountResponse != null) {
                        if (queryAccountResponse.getState() == 0) {
                            QueryAccountResponse.DataBean data = queryAccountResponse.getData();
                            view.GetAccountReBack(data);
                        } else {
                            String s = queryAccountResponse.getMessage();
                            // A null or empty server message is replaced by the fixed system-error
                            // text, so GetAccountReBackFailure never gets an empty string.
                            s = TextUtils.isEmpty(s) ? "系统异常" : s;
                            view.GetAccountReBackFailure(s);
                        }

                    } else {
                        // An unparsable body reaches the view as an empty failure message.
                        view.loadFailure("");//TODO 系统异常
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        subscriptions.add(subscription);
    }


    @Override
    public void getEmpInfoToAlipay(String mAuthCode) {
        // The auth code is sent unchanged. The reply is parsed as getEmpAlipayInfoResponse, the
        // same type used by getEmpAlipayInfo.
        EmpInfoToAlipayRequest empInfoToAlipayRequest =new EmpInfoToAlipayRequest();
        empInfoToAlipayRequest.setAuthCode(mAuthCode);
        String jsonParams = JsonUtil.toJson(empInfoToAlipayRequest);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_EMP_INFOTOALIPAY, token, jsonParams, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = new String(responseBody.bytes());
                    getEmpAlipayInfoResponse response = JsonUtil.fromJson(string, getEmpAlipayInfoResponse.class);
                    if (response == null) {
                        // An unparsable body is reported as a failed binding with the fixed rebind
                        // text, not through loadFailure.
                        view.EmpAlipayReBack(false,"支付宝绑定失败,请重新绑定!");
                        return;
                    }
                    if (response.getStatus() == 0) {
                        EmpAlipayInfo data = response.getData();
                        if (data!=null){
                            // Only a non-empty account counts as a binding. With an empty account
                            // nothing is stored and the view gets no callback at all.
                            if (!TextUtils.isEmpty(data.getAlipayAccount())) {
                                String EmpAlImpStr = (String) SharedPreferencesUtil.getParam("empAlipayInfo", "");
                                // Merges the new binding into the saved record instead of
                                // replacing it. Only the nine fields copied below are overwritten,
                                // so any other field already saved keeps its value. When nothing
                                // is stored, or the saved text cannot be parsed, the server record
                                // is saved as it is.
                                EmpAlipayInfo empAlipayInfo = JsonUtil.fromJson(EmpAlImpStr, EmpAlipayInfo.class);
                                if (empAlipayInfo!=null) {
                                    empAlipayInfo.setAlipayAccount(data.getAlipayAccount());
                                    empAlipayInfo.setEmpCode(data.getEmpCode());
                                    empAlipayInfo.setUserId(data.getUserId());
                                    empAlipayInfo.setAvatar(data.getAvatar());
                                    empAlipayInfo.setCity(data.getCity());
                                    empAlipayInfo.setProvince(data.getProvince());
                                    empAlipayInfo.setNickName(data.getNickName());
                                    empAlipayInfo.setQuartersCode(data.getQuartersCode());
                                    empAlipayInfo.setQuartersName(data.getQuartersName());
                                    SharedPreferencesUtil.setParam("empAlipayInfo", JsonUtil.toJson(empAlipayInfo));
                                }else {
                                    SharedPreferencesUtil.setParam("empAlipayInfo", JsonUtil.toJson(data));
                                }
                                view.EmpAlipayReBack(true,"支付宝绑定成功！");
                            }
                        }else {
                               // A zero status without data is reported through loadFailure with
                               // the server message, which may be null.
                               view.loadFailure(response.getMessage());
                        }
                    } else {
                        String message = response.getMessage();
                        // A message that has the request-failure marker and also the system-error
                        // text is shown as the fixed rebind text. Otherwise the first occurrence
                        // of the marker followed by a full-width comma is stripped, leaving just
                        // the reason. Messages without the marker, and null ones, pass through
                        // unchanged.
                        if (message != null && message.contains("请求失败")){
                            if (message.contains("系统异常")){
                                view.EmpAlipayReBack(false,"支付宝绑定失败,请重新绑定!");
                            }else {
                                String s = message.replaceFirst("请求失败，", "");
                                view.EmpAlipayReBack(false,s);
                            }
                        }else {
                            view.EmpAlipayReBack(false, response.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Unlike the other handlers in this class, a body read failure still tells the
                    // view that the binding failed.
                    view.EmpAlipayReBack(false,"支付宝绑定失败,请重新绑定!");
                }
            }
        });
        subscriptions.add(subscription);
    }
    //解绑支付宝
    @Override
    public void alipayUntying() {
        // The unbind body is built from the saved record, and a missing account or employee code
        // becomes an empty string. When nothing is stored, the body stays an empty string and a
        // blank record is created, so the success path still has a record to save.
        String alipayUntyingStr ="";
        String EmpAlipay = (String) SharedPreferencesUtil.getParam("empAlipayInfo", "");
        if (!TextUtils.isEmpty(EmpAlipay)){
            empAlipayInfo =JsonUtil.fromJson(EmpAlipay,EmpAlipayInfo.class);
            if (empAlipayInfo!=null) {
                String account = empAlipayInfo.getAlipayAccount();
                String empCode = empAlipayInfo.getEmpCode();
                alipayUntyingRequest alipayUntyingRequest =new alipayUntyingRequest();
                alipayUntyingRequest.setAlipayAccount(TextUtils.isEmpty(account)?"":account);
                alipayUntyingRequest.setEmpCode(TextUtils.isEmpty(empCode)?"":empCode);
                alipayUntyingStr = JsonUtil.toJson(alipayUntyingRequest);
            }
        }else {
            empAlipayInfo =new EmpAlipayInfo();
        }

        // The request is sent even when no record was found, carrying the empty body built above.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).
        postWithToken(NetWorkUtil.ALIPAY_UNTYING, token,alipayUntyingStr, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = new String(responseBody.bytes());
                    EmpInfoToAlipayResponse empInfoToAlipayResponse = JsonUtil.fromJson(string, EmpInfoToAlipayResponse.class);
                    if (empInfoToAlipayResponse == null) {
                        view.loadFailure("");//TODO 系统异常
                        return;
                    }
                    if (empInfoToAlipayResponse.getStatus()==0){
                        // The view hears of success before the saved record is rewritten. Code
                        // that reads the preference inside that callback still sees the old
                        // account.
                        view.AlipayUntyingReBack(true,"支付宝解绑成功！");
                        empAlipayInfo.setAlipayAccount("");
                        // Only the account is cleared. The code, quarters and profile fields stay
                        // saved, so a later bind can merge into them.
                        SharedPreferencesUtil.setParam("empAlipayInfo", JsonUtil.toJson(empAlipayInfo));
                    }else {
                        // A non-zero status passes the server message to the view unchanged, with
                        // no prefix stripping.
                        view.AlipayUntyingReBack(false,empInfoToAlipayResponse.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        subscriptions.add(subscription);
    }
    //获取支付宝用户信息
    @Override
    public void getEmpAlipayInfo() {
        // Fetches the current binding with an empty MenuDataRequest. On a zero status with data it
        // overwrites the saved record entirely rather than merging into it.
        MenuDataRequest menuDataRequest = new MenuDataRequest();
        String jsonParams = JsonUtil.toJson(menuDataRequest);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_EMP_ALIPAYINFIO, token, jsonParams, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = new String(responseBody.bytes());
                    LogUtil.d(logTag, "getEmpAlipayInfo response = " + string);
                    getEmpAlipayInfoResponse getEmpAlipayResponse = JsonUtil.fromJson(string, getEmpAlipayInfoResponse.class);
                    if (getEmpAlipayResponse != null && getEmpAlipayResponse.getStatus() == 0) {
                        EmpAlipayInfo data = getEmpAlipayResponse.getData();
                        if (data != null) {
                            SharedPreferencesUtil.setParam("empAlipayInfo", JsonUtil.toJson(data));
                            // Only this branch calls the view, and always with true. Other
                            // replies, read failures and network errors produce no callback.
                            view.EmpAlipayInfoReBack(true);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        subscriptions.add(subscription);
    }


    @Override
    public void getPage() {
        MenuDataRequest quartersRequest = new MenuDataRequest();
        // The quarters list request also uses an empty MenuDataRequest as its body.
        String jsonParams = JsonUtil.toJson(quartersRequest);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).
                postWithToken(NetWorkUtil.GET_PAGE, token, jsonParams, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = new String(responseBody.bytes());
                            QuartersResponse quartersResponse = JsonUtil.fromJson(string, QuartersResponse.class);
                            if (quartersResponse != null && quartersResponse.getStatus() == 0) {
                                // QuartersReBack gets the whole response when data is present. It
                                // gets null when data is missing or when the body cannot be read
                                // (the catch below).
                                if (quartersResponse.getData() != null) {
                                    view.QuartersReBack(quartersResponse);
                                } else {
                                    view.QuartersReBack(null);
                                }
                            } else {
                                // A null parse or non-zero status goes to loadFailure with an
                                // empty message instead of QuartersReBack.
                                view.loadFailure("");//TODO 系统异常
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.QuartersReBack(null);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void updateQuarters(String mQuartersCode, String mQuartersName) {

        // Sends the chosen quarters code and name. The reply is parsed as the shared
        // NewBaseResponse, and its status alone decides success.
        QuartersRequest quartersRequest = new QuartersRequest();
        quartersRequest.setQuartersCode(mQuartersCode);
        quartersRequest.setQuartersName(mQuartersName);
        String jsonParams = JsonUtil.toJson(quartersRequest);

      Subscription  subscription=  NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).
              postWithToken(NetWorkUtil.UPDATE_QUARTERS, token, jsonParams, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {
                    String string = new String(responseBody.bytes());
                    NewBaseResponse newBaseResponse = JsonUtil.fromJson(string, NewBaseResponse.class);
                    if (newBaseResponse != null) {
                        if (newBaseResponse.getStatus() == 0) {
                            // Success passes a null message, so the view must supply its own text.
                            view.UpdateQuartersReBack(true,null);
                        } else {
                            String s = newBaseResponse.getMessage();
                            // Strips the first occurrence of the marker plus full-width comma,
                            // leaving the reason. If the marker is present without that comma,
                            // replaceFirst leaves the message unchanged.
                            if (s != null && s.contains("请求失败")) {
                                s = s.replaceFirst("请求失败，", "");
                                view.UpdateQuartersReBack(false, s);
                            } else {
                                view.UpdateQuartersReBack(false, newBaseResponse.getMessage());
                            }
                        }
                    } else {
                        view.loadFailure("");//TODO 系统异常
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });
      subscriptions.add(subscription);

    }

    @Override
    public void subscribe() {
        // Only logs. No request starts here, and each request method subscribes on its own.
        LogUtil.e(logTag + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(logTag+"unsubscribe","");
        // The null check covers unsubscribe being called before attachView. clear() cancels every
        // pending request and empties the set, which can still accept later requests.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }
}

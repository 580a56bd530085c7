/*
 * Runs an owner account screen: each request method sends a token-authenticated POST through
 * NetWorkUtil, parses the JSON reply into a response class and reports the outcome to the attached
 * view. attachView must run first, because it sets the view, context, token and the
 * CompositeSubscription that every request method uses and adds into. unsubscribe clears those
 * pending requests. The requests treat a status of 0 as success (state, for the account query),
 * and most of them send other outcomes to loadFailure or to a false callback. Alipay details are
 * shared through the SharedPreferences key "empAlipayInfo": getEmpAlipayInfo writes it,
 * getEmpInfoToAlipay merges into it, and alipayUntying reads it to build the unbind body and
 * writes it back with the account cleared.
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
import com.talnelin.steward.entity.http.response.BranchCreditResponse;
import com.talnelin.steward.entity.http.response.EmpInfoToAlipayResponse;
import com.talnelin.steward.entity.http.response.QuartersResponse;
import com.talnelin.steward.entity.http.response.QueryAccountResponse;
import com.talnelin.steward.entity.http.response.YtoSchoolResponse;
import com.talnelin.steward.entity.http.response.getEmpAlipayInfoResponse;
import com.talnelin.steward.mvp.model.NewOwnerContract;
import com.talnelin.steward.util.DataCleanManagerUtils;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewOwnerPresenter implements NewOwnerContract.Presenter {

    /**
     * Simple class name, used by getTag and joined to the method name with no separator in the
     * subscribe and unsubscribe logs, giving "NewOwnerPresentersubscribe".
     */
    private static String TAG = NewOwnerPresenter.class.getSimpleName();
    /**
     * Lets the anonymous subscribers below log under the same tag as the presenter.
     */
    private static String getTag(){
        return TAG;
    }

    private NewOwnerContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Set by alipayUntying, either parsed from the cached "empAlipayInfo" JSON or, when that cache
     * is empty, a new blank object. That request's success callback then reads this field, so it
     * sees whatever value the field holds when the reply arrives.
     */
    public EmpAlipayInfo empAlipayInfo = null;
    /**
     * Read once in attachView; requests use this value, so a token stored later is not picked up
     * until attachView runs again.
     */
    private String token;

    /**
     * Used by the anonymous callbacks through NewOwnerPresenter.this, so it returns the view
     * attached when the reply arrives, not when the request was sent.
     */
    private static NewOwnerContract.View getView(NewOwnerPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void subscribe() {
        // Only logs; no request is started here.
        LogUtil.e(TAG+"subscribe","");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(TAG+"unsubscribe","");
        // Guards against unsubscribe being called before attachView, when the composite is still
        // null. clear() cancels every request added so far but, unlike unsubscribe(), leaves the
        // composite usable for later adds.
        if ((subscriptions != null)) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(NewOwnerContract.View view) {
        this.view = view;
        // A new composite is made on every attach, and all request methods add to it, so calling
        // any of them before attachView fails on the null field.
        subscriptions = new CompositeSubscription();
        // This context feeds both the network manager and the cache-cleaning helpers.
        this.context = this.view.getContext();
        // Defaults to "" when no token has been stored.
        token = (String) SharedPreferencesUtil.getParam("token", "");

    }


    @Override
    public void cleanLocalCache() {
        // The size is measured after clearing, so the view is shown what remains rather than what
        // was removed.
        DataCleanManagerUtils.clearAllCache(context);
        view.showLocalCacheSize(DataCleanManagerUtils.getTotalCacheSize(context));
    }

    @Override
    public void getYtoSchool() {
        // An empty MenuDataRequest is serialized as the body; no fields are set on it.
        String paramStr = JsonUtil.toJson(new MenuDataRequest());
        // This is the only request here sent to HOST_IP_MAIN; the others use HOST_IP or
        // Base_IP_NEW.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP_MAIN)
                .postWithToken(NetWorkUtil.YTO_SCHOOL, token, paramStr, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Errors are only printed, so the view gets no callback when this request
                        // fails.
                        System.out.println(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // bytes() reads the whole body, which can throw the IOException caught
                            // below, and new String decodes it with the platform default charset.
                            String response = new String(responseBody.bytes());
                            LogUtil.d(getTag(),response);
                            YtoSchoolResponse ytoSchoolResponse = JsonUtil.fromJson(response, YtoSchoolResponse.class);
                            if (ytoSchoolResponse != null) {
                                // Success needs both a status of 0 and non-null data. A status of
                                // 0 with null data falls to the else branch and reports the server
                                // message as a failure.
                                if(ytoSchoolResponse.getStatus() == 0&& ytoSchoolResponse.getData() != null){
                                    YtoSchoolResponse.DataBeanX dataBeanX = ytoSchoolResponse.getData();
                                    // A null or empty URL is passed on as "", so the view always
                                    // gets a non-null string.
                                    getView(NewOwnerPresenter.this).onGetYtoSchool(!TextUtils.isEmpty(dataBeanX.getUrl())?dataBeanX.getUrl(): "");
                                }else {
                                    // If parsing gives null, neither branch runs and the view
                                    // hears nothing.
                                    getView(NewOwnerPresenter.this).loadFailure(ytoSchoolResponse.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
        // Adding the subscription lets unsubscribe cancel the request while it is in flight; each
        // request method below does the same.
        subscriptions.add(subscription);
    }

    @Override
    public void getAccount() {
        String paramStr = JsonUtil.toJson(new MenuDataRequest());
        LogUtil.d(TAG,paramStr);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.QUERY_ACCOUNT, token, paramStr, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable throwable) {
                        getView(NewOwnerPresenter.this).loadFailure(throwable.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(getTag(),response);
                            QueryAccountResponse accountResponse = JsonUtil.fromJson(response, QueryAccountResponse.class);
                            if (accountResponse != null) {
                                // This response is checked through getState rather than getStatus
                                // as in the other requests.
                                if (accountResponse.getState() == 0) {
                                    QueryAccountResponse.DataBean data = accountResponse.getData();
                                    getView(NewOwnerPresenter.this).GetAccountReBack(data);
                                } else {
                                    String msg = accountResponse.getMessage();
                                    // An empty or null server message becomes "系统异常", so the view
                                    // always has text to show.
                                    getView(NewOwnerPresenter.this).GetAccountReBackFailure(TextUtils.isEmpty(msg) ? "系统异常":msg);
                                }
                            } else {
                                // 返回数据为空
                                getView(NewOwnerPresenter.this).loadFailure("");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure on the body is reported with the exception message.
                            getView(NewOwnerPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 负责人额度详情
     */

    @Override
    public void getBranchCredit() {
        // This request goes to Base_IP_NEW and sends the literal body "{}" instead of a serialized
        // request object.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.Base_IP_NEW)
                .postWithToken(NetWorkUtil.BRANCH_CREDIT, token, "{}", new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Logs under the fixed tag "getBranchCredit" rather than TAG.
                        LogUtil.e("getBranchCredit",e.getMessage());
                        getView(NewOwnerPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = new String(responseBody.bytes());
                            LogUtil.i("getBranchCredit",s);
                            BranchCreditResponse branchCreditResponse = JsonUtil.fromJson(s, BranchCreditResponse.class);
                            // A null parse result leaves the view without any callback.
                            if (branchCreditResponse != null) {
                                if (branchCreditResponse.getStatus() == 0) {
                                    getView(NewOwnerPresenter.this).onBranchCredit(branchCreditResponse.getData());
                                } else {
                                    getView(NewOwnerPresenter.this).loadFailure(branchCreditResponse.getMessage());
                                }
                            }

                        } catch (Exception e) {
                            // The catch takes any Exception, so parse and callback errors are only
                            // printed and the view is not told.
                            e.printStackTrace();
                        }
                    }
                });
        subscriptions.add(subscription);
    }


    @Override
    public void getPage() {
        String paramStr = JsonUtil.toJson(new MenuDataRequest());
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_PAGE, token, paramStr, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        getView(NewOwnerPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            QuartersResponse baseResponse = JsonUtil.fromJson(response, QuartersResponse.class);
                            if (baseResponse != null) {
                                // Status 0 always calls QuartersReBack, passing the whole response
                                // when data is present and null when it is not, so the view must
                                // handle a null result.
                                if (baseResponse.getStatus() == 0) {
                                    if (baseResponse.getData() != null) {
                                        getView(NewOwnerPresenter.this).QuartersReBack(baseResponse);
                                    } else {
                                        getView(NewOwnerPresenter.this).QuartersReBack(null);
                                    }
                                } else {
                                    // Any non-zero status reports an empty message; the server's
                                    // message is dropped.
                                    getView(NewOwnerPresenter.this).loadFailure("");
                                }
                            } else {
                                // 返回数据为空
                                getView(NewOwnerPresenter.this).loadFailure("");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body read failure is sent to QuartersReBack(null), the same as an
                            // empty result, rather than to loadFailure.
                            getView(NewOwnerPresenter.this).QuartersReBack(null);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 业态编码
     * @param mQuartersCode  业态编码
     */
    @Override
    public void updateQuarters(String mQuartersCode,String mQuartersName) {
        // Both the code and the name go into the request; neither is checked for null or empty
        // here.
        QuartersRequest quartersRequest = new QuartersRequest();
        quartersRequest.setQuartersCode(mQuartersCode);
        quartersRequest.setQuartersName(mQuartersName);
        String paramStr = JsonUtil.toJson(quartersRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.UPDATE_QUARTERS, token, paramStr, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        getView(NewOwnerPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            NewBaseResponse baseResponse = JsonUtil.fromJson(response, NewBaseResponse.class);
                            if (baseResponse != null) {
                                if (baseResponse.getStatus() == 0) {
                                    // On success no message is passed, only true and null.
                                    getView(NewOwnerPresenter.this).UpdateQuartersReBack(true,null);

                                } else {
                                    String msg = baseResponse.getMessage();
                                    // A message containing "请求失败" has the first "请求失败，" (with the
                                    // full-width comma) removed. For example, "请求失败，权限不足" becomes
                                    // "权限不足". If the phrase is present without that exact comma
                                    // after it, replaceFirst finds no match and the message passes
                                    // through unchanged.
                                    if (msg != null && msg.contains("请求失败")){
                                        String errorMsg = msg.replaceFirst("请求失败，","");
                                        getView(NewOwnerPresenter.this).UpdateQuartersReBack(false,errorMsg);

                                    }else {
                                        getView(NewOwnerPresenter.this).UpdateQuartersReBack(false,baseResponse.getMessage());

                                    }
                                }
                            } else {
                                // 返回数据为空
                                getView(NewOwnerPresenter.this).loadFailure("");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            getView(NewOwnerPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);

    }

    /**
     * 获取员工的支付宝信息
     */
    @Override
    public void getEmpAlipayInfo() {
        String paramStr = JsonUtil.toJson(new MenuDataRequest());
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_EMP_ALIPAYINFIO, token, paramStr, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(getTag(), "getEmpAlipayInfo response = " + response);
                            getEmpAlipayInfoResponse baseResponse = JsonUtil.fromJson(response, getEmpAlipayInfoResponse.class);
                            if (baseResponse != null) {
                                // Only a status of 0 with non-null data caches the info and
                                // notifies the view. Every other outcome sends no callback, and
                                // EmpAlipayInfoReBack is never called with false.
                                if (baseResponse.getStatus() == 0) {
                                    EmpAlipayInfo empAlipayInfo = baseResponse.getData();
                                    if (empAlipayInfo != null) {
                                        // This cached JSON is what getEmpInfoToAlipay merges into
                                        // and alipayUntying reads to build its unbind request.
                                        SharedPreferencesUtil.setParam("empAlipayInfo", JsonUtil.toJson(empAlipayInfo));
                                        getView(NewOwnerPresenter.this).EmpAlipayInfoReBack(true);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 在支付宝绑定之后调用
     * @param mAuthCode
     */
    @Override
    public void getEmpInfoToAlipay(String mAuthCode) {
        EmpInfoToAlipayRequest empInfoToAlipayRequest = new EmpInfoToAlipayRequest();
        // The auth code is sent exactly as given; it is not checked for null or empty here.
        empInfoToAlipayRequest.setAuthCode(mAuthCode);
        String paramStr = JsonUtil.toJson(empInfoToAlipayRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_EMP_INFOTOALIPAY, token, paramStr, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        getView(NewOwnerPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            getEmpAlipayInfoResponse baseResponse = JsonUtil.fromJson(response, getEmpAlipayInfoResponse.class);
                            if (baseResponse != null) {
                                if (baseResponse.getStatus() == 0) {
                                    EmpAlipayInfo empAlipayInfo = baseResponse.getData();
                                    if (empAlipayInfo != null) {
                                        // If the returned account is empty, the cache is left
                                        // unchanged and the view gets no callback, even though the
                                        // status was 0.
                                        if(!TextUtils.isEmpty(empAlipayInfo.getAlipayAccount())){
                                            String mEmpAlipayInfo = (String) SharedPreferencesUtil.getParam("empAlipayInfo", "");
                                            // The merge needs an earlier cache from
                                            // getEmpAlipayInfo. When one parses, the server's
                                            // fields are copied onto it; otherwise the server
                                            // object is stored on its own.
                                            EmpAlipayInfo alipayInfo = JsonUtil.fromJson(mEmpAlipayInfo, EmpAlipayInfo.class);
                                              if(alipayInfo != null){
                                                  // Nine fields from the server object overwrite the
                                                  // cached ones. Any other fields already in the
                                                  // cached JSON are kept, because the cached object
                                                  // itself is written back.
                                                  alipayInfo.setAlipayAccount(empAlipayInfo.getAlipayAccount());
                                                  alipayInfo.setEmpCode(empAlipayInfo.getEmpCode());
                                                  alipayInfo.setUserId(empAlipayInfo.getUserId());
                                                  alipayInfo.setAvatar(empAlipayInfo.getAvatar());
                                                  alipayInfo.setCity(empAlipayInfo.getCity());
                                                  alipayInfo.setProvince(empAlipayInfo.getProvince());
                                                  alipayInfo.setNickName(empAlipayInfo.getNickName());
                                                  alipayInfo.setQuartersCode(empAlipayInfo.getQuartersCode());
                                                  alipayInfo.setQuartersName(empAlipayInfo.getQuartersName());
                                                  SharedPreferencesUtil.setParam("empAlipayInfo", JsonUtil.toJson(alipayInfo));
                                              }else {
                                                  // With no usable cached object, the server's object
                                                  // is stored as the whole entry.
                                                  SharedPreferencesUtil.setParam("empAlipayInfo", JsonUtil.toJson(empAlipayInfo));
                                              }
                                            getView(NewOwnerPresenter.this).EmpAlipayReBack(true, "支付宝绑定成功！");
                                        }
                                    }else{
                                        // A status of 0 with null data is treated as a failure and
                                        // reports the server message.
                                        getView(NewOwnerPresenter.this).loadFailure(baseResponse.getMessage());
                                    }
                                } else {
                                    String msg = baseResponse.getMessage();
                                    // For a message containing "请求失败": if it also contains "系统异常",
                                    // the generic bind-failure text is shown; otherwise the prefix
                                    // is stripped as in updateQuarters, so "请求失败，授权码无效" shows
                                    // "授权码无效". Messages without the phrase, and null messages,
                                    // also get the generic text.
                                    if(msg != null && msg.contains("请求失败")){
                                        if(msg.contains("系统异常")){
                                            getView(NewOwnerPresenter.this).EmpAlipayReBack(false,"支付宝绑定失败,请重新绑定!");
                                        }else {
                                            String errorMsg = msg.replaceFirst("请求失败，","");
                                            getView(NewOwnerPresenter.this).EmpAlipayReBack(false,errorMsg);
                                        }

                                    }else{
                                        getView(NewOwnerPresenter.this).EmpAlipayReBack(false,"支付宝绑定失败,请重新绑定!");
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body read failure goes to loadFailure rather than to
                            // EmpAlipayReBack.
                            getView(NewOwnerPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void alipayUntying() {
        // The body stays "" unless cached info parses to an object, in which case it holds the
        // account and employee code.
        String paramer = "";
        String alipAyInfo = (String) SharedPreferencesUtil.getParam("empAlipayInfo", "");
        // An empty cache gives a blank object, so the success callback still has an object to
        // clear and store back.
        if(!TextUtils.isEmpty(alipAyInfo)){
            empAlipayInfo = JsonUtil.fromJson(alipAyInfo, EmpAlipayInfo.class);
            if (empAlipayInfo != null) {
                String alipayAccount = empAlipayInfo.getAlipayAccount();
                String empCode = empAlipayInfo.getEmpCode();
                alipayUntyingRequest alipayUntyingRequest = new alipayUntyingRequest();
                // A null or empty account or code is sent as "", so the request JSON always
                // carries both keys.
                alipayUntyingRequest.setAlipayAccount(TextUtils.isEmpty(alipayAccount)?"":alipayAccount);
                alipayUntyingRequest.setEmpCode(TextUtils.isEmpty(empCode)?"":empCode);
                paramer = JsonUtil.toJson(alipayUntyingRequest);
            }

        }else {
            empAlipayInfo = new EmpAlipayInfo();
        }
        // The unbind request is sent whether or not a body was built above.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.ALIPAY_UNTYING, token,paramer, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        getView(NewOwnerPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            EmpInfoToAlipayResponse baseResponse = JsonUtil.fromJson(response, EmpInfoToAlipayResponse.class);

                            // Success requires a non-null reply with status 0. Only the account is
                            // cleared and the whole object is rewritten, so the employee code and
                            // other cached fields stay.
                            if (baseResponse != null && baseResponse.getStatus() == 0) {
                                empAlipayInfo.setAlipayAccount("");
                                SharedPreferencesUtil.setParam("empAlipayInfo", JsonUtil.toJson(empAlipayInfo));
                                getView(NewOwnerPresenter.this).AlipayUntyingReBack(true, "支付宝解绑成功！");
                            }else {
                                // A non-null reply with another status passes the server message
                                // on as-is, which may be null.
                                if(baseResponse!= null){
                                    getView(NewOwnerPresenter.this).AlipayUntyingReBack(false, baseResponse.getMessage());
                                }else {
                                    // A reply that parses to null gets a fixed retry-later message
                                    // instead.
                                    getView(NewOwnerPresenter.this).AlipayUntyingReBack(false, "服务器异常，请稍后重试!");
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body read failure goes to loadFailure, not to AlipayUntyingReBack,
                            // so the view must handle both callbacks for this action.
                            getView(NewOwnerPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}

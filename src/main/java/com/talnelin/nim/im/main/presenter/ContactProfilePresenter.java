/*
 * Backs the contact profile screen with three POST calls made through the Retrofit manager from
 * NimNetWorkUtil: saving a nickname, loading nicknames and looking up a role by account id. Each
 * call reads the raw response body, parses it with JsonUtil and passes the result to the attached
 * view. attachView must run before any request method, because it sets the view that the callbacks
 * use and creates the CompositeSubscription that each request is added to. unsubscribe clears that
 * container, which ends the pending calls.
 */
package com.talnelin.nim.im.main.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.http.request.GetRoleByAccidRequest;
import com.talnelin.nim.entity.http.response.GetRoleByAccidResponse;
import com.talnelin.nim.im.main.bean.request.OpeaNickNameRequest;
import com.talnelin.nim.im.main.bean.response.UnifiedAppResponse;
import com.talnelin.nim.im.main.contract.ContactProfileContract;
import com.talnelin.nim.util.NimSPUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ContactProfilePresenter implements ContactProfileContract.IPresenter {

    private static final String TAG = "ContactProfilePresenter";
    private Context mContext;
    private ContactProfileContract.IView mView;
    private CompositeSubscription mCompositeSubscription;

    /**
     * Set in attachView from the stored "token" preference, with the empty string as the default.
     */
    private String token;


    /**
     * The context is used only to build the Retrofit manager for each request.
     */
    public ContactProfilePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(ContactProfileContract.IView view) {
        this.mView = view;
        // A new container is made on each attach. Until this has run, mCompositeSubscription is
        // null and the add call at the end of each request method would throw.
        this.mCompositeSubscription = new CompositeSubscription();
        token = (String) NimSPUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {
        LogUtil.e("ContactProfilePresentersubscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e("ContactProfilePresenterunsubscribe", "");
        if (mCompositeSubscription != null) {
            // clear unsubscribes every pending call but leaves the container open, so requests
            // made after this can still be added.
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void updateClientName(String nickName, final String userId) {
        OpeaNickNameRequest opeaNickNameRequest = new OpeaNickNameRequest();
        opeaNickNameRequest.setUserCode(YtoNimCache.getAccount());
        opeaNickNameRequest.setNickName(nickName);
        opeaNickNameRequest.setUserId(userId);
        String json = JsonUtil.toJson(opeaNickNameRequest);
        LogUtil.e(TAG, "UPDATE-JSON:" + json);

        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());

        Subscription subscribe = NimNetWorkUtil.getRetrofitManager(mContext, NimNetWorkUtil.getHOST_IP()).postWithToken(NimNetWorkUtil.OPER_NICKNAME() , headers , json , new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                // On a network error the view gets onError only, and updateClientName is not
                // called.
                mView.onError(e.getMessage());
                LogUtil.e(TAG, "UPDATE-JSON-ERROR:" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody response) {
                try {
                    String respStr = new String(response.bytes());
                    LogUtil.e(TAG, "UPDATE-JSON-RESPONSE:" + respStr);
                    UnifiedAppResponse unifiedAppResponse = JsonUtil.fromJson(respStr, UnifiedAppResponse.class);
                    // Status 0 counts as success. For example, {"status":1,"message":"x"} leads to
                    // updateClientName(userId, null, "x"). A body that does not parse gives a null
                    // message as well.
                    if (unifiedAppResponse != null  && unifiedAppResponse.getStatus() ==0 ) {
                        mView.updateClientName( userId , nickName, unifiedAppResponse.getMessage());
                    } else {
                        mView.updateClientName( userId , null, unifiedAppResponse != null ? unifiedAppResponse.getMessage() : null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "UPDATE-JSON-ERROR:" + e.getMessage());
                }
            }
        });
        mCompositeSubscription.add(subscribe);
    }

    @Override
    public void getClientName(final String userId) {
        // On the KHGJ channel the lookup is skipped: no request is sent and the view gets no
        // callback. equals is called on the channel value, so that value must not be null here.
        if (YtoNimCache.getChannel().equals("KHGJ")) {
            return;
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());

        // The body is an empty JSON object. userId is not sent to the server; it is only handed
        // back to the view along with the list.
        Subscription subscribe = NimNetWorkUtil.getRetrofitManager(mContext, NimNetWorkUtil.getHOST_IP()).postWithToken(NimNetWorkUtil.GET_NICKNAME() , headers , "{}" , new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                // Errors here are only logged, and the view is not informed.
                LogUtil.e(TAG, "GET-JSON-ERROR:" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody response) {
                try {
                    String respStr = new String(response.bytes());
                    LogUtil.e(TAG, "GET-JSON-RESPONSE:" + respStr);
                    UnifiedAppResponse unifiedAppResponse = JsonUtil.fromJson(respStr, UnifiedAppResponse.class);
                    // Every level is checked for null. The view is called only when the status is
                    // 0 and the nick list is non-empty; any other response leaves the view
                    // untouched.
                    if (unifiedAppResponse != null && unifiedAppResponse.getStatus() == 0 && unifiedAppResponse.getData() != null && unifiedAppResponse.getData().getResult() != null) {
                        List<UnifiedAppResponse.DataBean.ResultBean.NickListBean> nickList = unifiedAppResponse.getData().getResult().getNickList();
                        if (nickList != null && nickList.size() > 0) {
                            mView.showClientName(nickList, userId);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "GET-JSON-ERROR:" + e.getMessage());
                }
            }
        });
        mCompositeSubscription.add(subscribe);
    }

    @Override
    public void getRoleByAccid(String accId) {
        GetRoleByAccidRequest getRoleByAccidRequest = new GetRoleByAccidRequest();
        getRoleByAccidRequest.setAccid(accId);
        // The dialog opens before the request and is closed in onError or the finally block of onNext.
        mView.showLoadingDialog();
        Gson gson = new Gson();
        // This request is serialized with a new Gson instance, while the other calls use JsonUtil.
        String requestJson = gson.toJson(getRoleByAccidRequest, GetRoleByAccidRequest.class);
        LogUtil.e(TAG,requestJson);
        // This call sends the stored "token" preference, not the JWT and channel headers the other
        // calls use. Its subscription is added to the container like the others.
        Subscription subscribe = NimNetWorkUtil.getRetrofitManager(mContext, NimNetWorkUtil.getHOST_IP()).postWithToken(NimNetWorkUtil.GET_ROLE_BY_ACCOUT_ID(), NimSPUtil.getParam("token","").toString(), requestJson ,

                new BaseSubscriber<ResponseBody>() {


                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        Log.e(TAG, e.getMessage());
                        mView.closeLoadingDialog();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String respStr = new String(responseBody.bytes());
                            Log.i(TAG, "响应报文：" + respStr);
                            GetRoleByAccidResponse getRoleByAccidResponse = JsonUtil.fromJson(respStr, GetRoleByAccidResponse.class);

                            if (getRoleByAccidResponse != null && getRoleByAccidResponse.getStatus() == 0) {
                                GetRoleByAccidResponse.DataBean data = getRoleByAccidResponse.getData();
                                // data is read without a null check, so a status 0 response must
                                // carry a data object.
                                List<GetRoleByAccidResponse.DataBean.CustServiceRoleBean> custServiceRole = data.getCustServiceRole();

                                if (custServiceRole != null && custServiceRole.size() > 0) {
                                    for (GetRoleByAccidResponse.DataBean.CustServiceRoleBean custServiceRoleBean : custServiceRole) {
                                        if (custServiceRoleBean.getStatus() == 1) {
                                            mView.showRoleName(custServiceRoleBean.getDesc());
                                            // Returning here from inside the try still runs the
                                            // finally block, so the dialog is closed.
                                            return;
                                        }
                                    }
                                }
                                List<GetRoleByAccidResponse.DataBean.FinanceRoleBean> financeRole = data.getFinanceRole();

                                if (financeRole != null && financeRole.size() > 0) {
                                    for (GetRoleByAccidResponse.DataBean.FinanceRoleBean financeRoleBean : financeRole) {
                                        if (financeRoleBean.getStatus() == 1) {
                                            mView.showRoleName(financeRoleBean.getDesc() );
                                            return;
                                        }
                                    }
                                }

                            } else {
                                // A non-zero status, or a body that does not parse, is only
                                // logged; the finally block still closes the dialog.
                                LogUtil.e(TAG,"查询岗位响应报文为空");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // This runs on every path out of onNext, including the early returns
                            // and a caught IOException.
                            mView.closeLoadingDialog();
                        }
                    }

                });
        mCompositeSubscription.add(subscribe);
    }


}

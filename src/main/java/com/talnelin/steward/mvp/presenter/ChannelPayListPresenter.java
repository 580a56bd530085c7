/*
 * Fetches lookup lists for a channel payment screen and passes them to the view. getClientName
 * wraps a client search into a unified app request sent to a generic post endpoint.
 * getElectronicObjInfo posts caller-supplied parameters and picks the response type from the obj
 * tag. Both need attachView to have stored the view, created the subscription set and read the
 * saved token. Each request joins that set so unsubscribe can cancel it, and failures mostly reach
 * view.loadFailure with a fixed no-data message.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.im.main.bean.request.UnifiedAppRequest;
import com.talnelin.nim.im.main.bean.response.SearchUnifiedResponse;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.SyCancelAndTransferRequest;
import com.talnelin.steward.entity.http.response.ChannelPayClientResponse;
import com.talnelin.steward.entity.http.response.ChannelPayEmpResponse;
import com.talnelin.steward.entity.http.response.ChannelPayOrgResponse;
import com.talnelin.steward.mvp.model.ChannelPayListContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChannelPayListPresenter implements ChannelPayListContract.Persenter {

    private Context context;
    private String token;
    private CompositeSubscription subscriptions;
    private ChannelPayListContract.View view;
    private static final String tag = "ChannelPayListPresenter";


    /**
     * Builds a unified request that names the HTTP method, a service type and a target path inside
     * its own body. The caller's search fields travel as its params.
     */
    @Override
    public void getClientName(SyCancelAndTransferRequest mSyCancelAndTransferRequest) {
        UnifiedAppRequest unifiedAppRequest = new UnifiedAppRequest();
        unifiedAppRequest.setHttpMethod("post");
        unifiedAppRequest.setType("materiel.api");
        unifiedAppRequest.setUrl("/v1/mat/app/searchUnified");
        // With a null request, params is never set and the unified request is sent without any
        // search fields.
        if (mSyCancelAndTransferRequest !=null){
            JSONObject params = new JSONObject();
            params.put("codeOrName",mSyCancelAndTransferRequest.getCodeOrName());
            params.put("orgCode",mSyCancelAndTransferRequest.getOrgCode());
            params.put("pageNum",mSyCancelAndTransferRequest.getPageNum());
            params.put("pageSize",mSyCancelAndTransferRequest.getPageSize());
            params.put("serviceCode",mSyCancelAndTransferRequest.getServiceCode());
            params.put("terraceCode",mSyCancelAndTransferRequest.getTerraceCode());
            params.put("type",mSyCancelAndTransferRequest.getType());
            unifiedAppRequest.setParams(params);
        }

        // The whole wrapper is serialized and posted to the single APP_POST endpoint with the
        // token captured in attachView.
        String json = JsonUtil.toJson(unifiedAppRequest);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.APP_POST, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                // Transport errors are logged, and the view gets the fixed no-data message rather
                // than the error text.
                LogUtil.e(tag, "GET-JSON-ERROR:" + e.getMessage());
                view.loadFailure("暂无数据");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String response = new String(responseBody.bytes());
                    LogUtil.e(tag, "GET-JSON-RESPONSE:" + response);
                    SearchUnifiedResponse mSearchUnifiedResponse = JsonUtil.fromJson(response, SearchUnifiedResponse.class);
                    // Success needs a non-null parse, status 0, data and rm. An empty rm list
                    // counts as a failure and shows the server's message. For example, status 0
                    // with rm of size 0 gives loadFailure(message), and status 1 with a non-empty
                    // message shows that message.
                    if(mSearchUnifiedResponse !=null && mSearchUnifiedResponse.getStatus() == 0 && mSearchUnifiedResponse.getData()!=null && mSearchUnifiedResponse.getData().getRm()!=null){
                        List<SearchUnifiedResponse.DataBean.RmBean> rm = mSearchUnifiedResponse.getData().getRm();
                        if(rm != null && rm.size() > 0){
                            view.showClientName(rm);
                        }else {
                            view.loadFailure(mSearchUnifiedResponse.getMessage());
                        }
                    }else if (mSearchUnifiedResponse !=null && !TextUtils.isEmpty(mSearchUnifiedResponse.getMessage())){
                        view.loadFailure(mSearchUnifiedResponse.getMessage());
                    }else {
                        view.loadFailure("暂无数据");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.loadFailure("暂无数据");
                }
            }
        });
        subscriptions.add(subscribe);

    }

    /**
     * obj selects how the reply is parsed: CLIENT, COURIER and ORG map to three response types and
     * three view callbacks. Any other value parses nothing and makes no view call, so the view
     * gets neither data nor a failure.
     */
    @Override
    public void getElectronicObjInfo(Map<String, Object> paramMap, final String obj) {
        String json = JsonUtil.MaptoJson(paramMap);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_ORG_USER_INFO2, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.e("getElectronicObjInfo", "=Throwable==>>>" + e.getMessage());
                        view.loadFailure("暂无数据");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() decodes with the charset from the response Content-Type,
                            // falling back to UTF-8, and consumes the body.
                            String json = responseBody.string();
                            // A null obj throws here, and the catch below turns that into the
                            // no-data failure.
                            if (obj.equals("CLIENT")) {
                                ChannelPayClientResponse objResponse = JsonUtil.fromJson(json, ChannelPayClientResponse.class);
                                if (objResponse != null) {
                                    // data is read without a null check. A success reply that
                                    // lacks data throws inside the try and ends in the no-data
                                    // failure instead of a callback.
                                    if (objResponse.status == 0) {
                                        view.electronicClientInfo(objResponse.data.rm);
                                    } else {
                                        view.loadFailure(objResponse.message);
                                    }
                                } else {
                                    view.loadFailure("暂无数据");
                                }
                            } else if (obj.equals("COURIER")) {
                                ChannelPayEmpResponse objResponse = JsonUtil.fromJson(json, ChannelPayEmpResponse.class);
                                if (objResponse != null) {
                                    if (objResponse.status == 0) {
                                        view.electronicEmpInfo(objResponse.data.rm);
                                    } else {
                                        view.loadFailure(objResponse.message);
                                    }
                                } else {
                                    view.loadFailure("暂无数据");
                                }
                            }else if (obj.equals("ORG")){//获取机构的信息
                                ChannelPayOrgResponse objResponse = JsonUtil.fromJson(json, ChannelPayOrgResponse.class);
                                if (objResponse != null) {
                                    if (objResponse.status == 0) {
                                        view.electronicOrgInfo(objResponse.data.rm);
                                    } else {
                                        view.loadFailure(objResponse.message);
                                    }
                                } else {
                                    view.loadFailure("暂无数据");
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("getElectronicObjInfo", "=getElectronicObjInfo==>>>" + e.getMessage());
                            view.loadFailure("暂无数据");
                        }

                    }
                });
        subscriptions.add(subscribe);
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // Cancels all pending lookups and keeps the composite usable for later requests.
        if (subscriptions != null) subscriptions.clear();
    }

    /**
     * Must run before either request method, because it supplies the view, the subscription set,
     * the context and the token. The token comes from preferences with an empty default.
     */
    @Override
    public void attachView(ChannelPayListContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

/*
 * Presenter for the waybill track tool. Over HTTP it queries track info, problem info, digest
 * names, receiver and sender phones and a claim list for a waybill, and it reads or deletes local
 * waybill history through the database helper. attachView must run first, because it sets the
 * view, the Context for the network client, the subscription set every request joins, and the
 * token, which is read only there and reused for all later requests. Network replies arrive
 * through BaseSubscriber callbacks and go to view methods, either as raw JSON or as parsed
 * objects. The two history methods call the database helper directly and report to the view within
 * the same call.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.WaybillDigestPhoneItem;
import com.talnelin.steward.entity.http.request.DigestNameRequest;
import com.talnelin.steward.entity.http.request.ExportClaimListRequest;
import com.talnelin.steward.entity.http.response.DigestNameResponse;
import com.talnelin.steward.entity.http.response.ExportClaimListResponse;
import com.talnelin.steward.entity.http.response.WaybillDigestPhoneResponse;
import com.talnelin.steward.mvp.model.ToolTrackContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 工具，运单轨迹查询
 */

public class ToolTrackPresenter implements ToolTrackContract.Presenter {
    public static final String TAG = ToolTrackPresenter.class.getSimpleName();
    private ToolTrackContract.View view;
    private Context context;
    private CompositeSubscription subscriptions;
    /**
     * Captured once in attachView, so a token stored later is not seen until the view is attached
     * again.
     */
    private String token;

    @Override
    public void getWayBillData(String billNo, String emp_code) {
        Map<String, Object> map = new HashMap<>();
        // waybillNos is sent as the single string given, and display is fixed at 1 for every track
        // query.
        map.put("waybillNos", billNo);
        map.put("display", 1);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).getWithToken(NetWorkUtil.GET_WAYBILL_TRACK_INFO, token, map,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = new String(responseBody.bytes());
                            LogUtil.d(TAG, "getWayBillData response = " + json);
                            // The track body is handed over as raw JSON, and parsing is left to
                            // the view.
                            view.getWayBillData(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogUtil.d(TAG, e.toString());
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void getProblemBillData(String billNO, String emp_code) {
        Map<String, Object> map = new HashMap<>();
        // Unlike the track query, this one uses the singular key waybillNo and has no display
        // flag.
        map.put("waybillNo", billNO);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context,
                NetWorkUtil.HOST_IP).getWithToken(NetWorkUtil.GET_WAYBILL_PROBLEM_INFO, token, map,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = new String(responseBody.bytes());
                            LogUtil.d(TAG, "getProblemBillData response = " + json);
                            view.getProblemBillData(json);
                        } catch (IOException e) {
                            // A read failure here is printed and logged only; the view is not
                            // called.
                            e.printStackTrace();
                            LogUtil.d(TAG, e.toString());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void deleteHistoryBillData(String emp_code) {
        // Deletion and getHistoryBillData pass the same emp_code and the same second argument 0,
        // so both act on the same slice of stored history.
        EntityManager.getWaybillHistoryEntityHelper().deleteAllWaybillHistory(emp_code, 0);
        // The view is told true as soon as the helper call returns. No count or result from the
        // delete is checked.
        view.deleteHistoryBillData(true);
    }

    @Override
    public void getHistoryBillData(String emp_code) {
        List<WaybillHistoryEntity> waybillHistoryEntities = EntityManager.getWaybillHistoryEntityHelper().getWaybillHistoryEntities(emp_code, 0);
        // The list from the helper is passed on as is, with no filtering or sorting here.
        view.getHistoryBillData(waybillHistoryEntities);
    }

    @Override
    public void getWaybillDigestName(String billNo) {
        // The request carries waybillNos as a single string and is then serialized to JSON for the
        // POST body.
        DigestNameRequest request = new DigestNameRequest();
        request.setWaybillNos(billNo);
        String json = JsonUtil.toJson(request);
        LogUtil.d(TAG, json);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken
                (NetWorkUtil.EXPRESS_NO_NAME, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = new String(responseBody.bytes());
                            LogUtil.d(TAG, s);
                            DigestNameResponse response = JsonUtil.fromJson(s, DigestNameResponse
                                    .class);
                            // A null parse result ends the callback silently, with neither success
                            // nor failure sent to the view.
                            if (response != null) {
                                view.onGetWaybillDigestName(response);
                            }
                        } catch (IOException e) {
                            LogUtil.d(TAG, e.toString());
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void exportClaimListApp(String billNo) {
        ExportClaimListRequest request = new ExportClaimListRequest();
        // The single waybill number is wrapped in a one-element list because the request field
        // takes a list.
        ArrayList<String> list = new ArrayList<>();
        list.add(billNo);
        request.setWaybillNoList(list);
        String json = JsonUtil.toJson(request);
        LogUtil.d(TAG, json);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken
                (NetWorkUtil.EXPORT_CLAIM_LIST_APP, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = new String(responseBody.bytes());
                            LogUtil.d(TAG, s);
                            ExportClaimListResponse response = JsonUtil.fromJson(s,
                                    ExportClaimListResponse.class);
                            // Success needs a parsed response whose status string equals "0". Any
                            // other status passes null to the view, so for this call null is the
                            // failure signal rather than loadFailure.
                            if (response != null && response.getStatus().equals("0")) {
                                view.onExportClaimListApp(response.getData());
                            } else {
                                view.onExportClaimListApp(null);
                            }
                        } catch (IOException e) {
                            LogUtil.d(TAG, e.toString());
                            // A read failure takes the same null path, which keeps one failure
                            // signal for the export.
                            view.onExportClaimListApp(null);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getWaybillDigestPhone(String billNo, String SourceOrgCode, String DeliveryOrgCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("waybillNo", billNo);
        // Empty or null org codes become "", so the map never holds null. For example, when
        // SourceOrgCode is null the query carries currentOrgCode as an empty value.
        map.put("currentOrgCode", TextUtils.isEmpty(SourceOrgCode) ? "" : SourceOrgCode);
        // DeliveryOrgCode is sent under the key sendoOrgCode.
        map.put("sendoOrgCode", TextUtils.isEmpty(DeliveryOrgCode) ? "" : DeliveryOrgCode);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context,
                NetWorkUtil.HOST_IP).getWithToken(NetWorkUtil.GET_WAYBILL_DIGEST_PHONE, token, map,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = new String(responseBody.bytes());
                            LogUtil.d(TAG, "getWaybillDigestPhone response = " + json);
                            WaybillDigestPhoneResponse response = JsonUtil.fromJson(json, WaybillDigestPhoneResponse.class);
                            if (response != null) {
                                // Here status is numeric and compared with 0, unlike the string
                                // "0" check in exportClaimListApp.
                                if (response.getStatus() == 0) {
                                    WaybillDigestPhoneItem data = response.getData();
                                    // If status is 0 but there is no data, the callback ends
                                    // without calling the view.
                                    if (data != null) {
                                        view.onGetWaybillDigestPhone(data.getReceiverTel(), data.getSenderTel());
                                    }
                                } else {
                                    // A non-zero status shows the server's message through
                                    // loadFailure.
                                    view.loadFailure(response.getMessage());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogUtil.d(TAG, e.toString());
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void subscribe() {
        // The log tag is TAG with subscribe appended and the message is empty; no request starts
        // here.
        LogUtil.d(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.d(TAG + "unsubscribe", "");
        if (subscriptions != null) {
            // clear() cancels all pending requests but keeps the set reusable, so requests made
            // after unsubscribe are still tracked.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(ToolTrackContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

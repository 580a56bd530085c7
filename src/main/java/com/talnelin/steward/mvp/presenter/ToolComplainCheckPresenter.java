/*
 * Queries complaint records for a waybill number, fetches reply items for a complaint id, and
 * reads or clears the local waybill history kept under type value 1. attachView must be called
 * first to set the view, its Context and a new CompositeSubscription. The token is not cached:
 * each request reads it from shared preferences, so a token stored after attach is still used.
 * Each request posts JSON with the token, decodes and logs the body, parses it, and passes either
 * the data or a message to view.loadFailure. Subscriptions are collected so that unsubscribe
 * cancels every pending request.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfoData;
import com.talnelin.steward.entity.bean.ComplaintStationReplay;
import com.talnelin.steward.entity.bean.ComplaintStationReplayData;
import com.talnelin.steward.entity.http.request.ComplainCheckRequest;
import com.talnelin.steward.entity.http.response.ComplainCheckResponseInfoSuperResponse;
import com.talnelin.steward.entity.http.response.ComplainCheckResponseInfosResponse;
import com.talnelin.steward.mvp.model.ToolComplainCheckContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 投诉查询
 */
public class ToolComplainCheckPresenter implements ToolComplainCheckContract.Presenter {

    public static String TAG = "ToolComplainCheckPresenter";

    /**
     * Created in attachView, so request methods must not run before it.
     */
    private CompositeSubscription subscriptions;
    private ToolComplainCheckContract.View view;

    private Context context;

    @Override
    public void deleteHistoryBillData(String emp_code) {
        // Uses the same emp_code and type value 1 as the read in getHistoryBillData. The view gets
        // true without the helper's outcome being checked.
        EntityManager.getWaybillHistoryEntityHelper().deleteAllWaybillHistory(emp_code, 1);

        view.deleteHistoryBillData(true);
    }

    @Override
    public void getHistoryBillData(String emp_code) {
        // A synchronous local read; the returned list goes to the view as is.
        List<WaybillHistoryEntity> billHistoryEntityList = EntityManager.getWaybillHistoryEntityHelper().getWaybillHistoryEntities(emp_code, 1);

        view.getHistoryBillData(billHistoryEntityList);
    }

    @Override
    public void subscribe() {
        LogUtil.d(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.d(TAG + "unsubscribe", "");
        if (subscriptions != null) {
            // clear() cancels pending requests but keeps the composite open for new ones; the null
            // check covers a call made before attachView.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(ToolComplainCheckContract.View mView) {
        view = mView;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
    }

    @Override
    public void getTrackData(String initBillData) {

        // Read on every call, with an empty-string default when no token is stored.
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        ComplainCheckRequest request = new ComplainCheckRequest();

        // The argument is sent as the waybill number and is the only field set.
        request.setWaybillNo(initBillData);

        String requestParams = JsonUtil.toJson(request);

        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.COMPLAIN_QUERY, token, requestParams, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Reading the body may throw IOException, which is reported below. The
                            // bytes are decoded with the platform default charset, UTF-8 on
                            // Android.
                            String result = new String(responseBody.bytes());
                            LogUtil.d(TAG + "getTrackData response = ", result);
                            ComplainCheckResponseInfosResponse infosResponse = JsonUtil.fromJson(result, ComplainCheckResponseInfosResponse.class);
                            // Three nested checks each fall back to loadFailure with the server
                            // message: a non-zero status, null data, or an empty item list. Only
                            // the first item is shown, so items [A, B] lead to
                            // view.getTrackData(A).
                            if (infosResponse != null && infosResponse.getStatus() == 0) {
                                ComplainCheckResponseInfoData data = infosResponse.getData();
                                if (data != null) {
                                    List<ComplainCheckResponseInfo> resultData = data.getItems();
                                    if (resultData != null && resultData.size() > 0) {
                                        view.getTrackData(resultData.get(0));
                                    } else {
                                        view.loadFailure(infosResponse.getMessage());
                                    }

                                } else {
                                    view.loadFailure(infosResponse.getMessage());
                                }
                            } else {
                                // A body that fails to parse gives loadFailure an empty message.
                                view.loadFailure(infosResponse == null ? "" : infosResponse.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed body read is reported through loadFailure with the
                            // exception text.
                            view.loadFailure(e.getMessage());
                        }
                    }

                });
        subscriptions.add(subscribe);
    }

    @Override
    public void getReplyInsertData(String initBillData, String initContent) {

        String token = (String) SharedPreferencesUtil.getParam("token", "");
        ComplainCheckRequest request = new ComplainCheckRequest();

        // The first argument is sent as the complaint id, not as a waybill number, and nothing
        // else is set on the request.
        request.setComplaintId(initBillData);

        String requestParams = JsonUtil.toJson(request);

        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.REPLYINSERT_QUERY, token, requestParams, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            LogUtil.d(TAG + "getTrackData response = ", result);
                            ComplainCheckResponseInfoSuperResponse infosResponse = JsonUtil.fromJson(result, ComplainCheckResponseInfoSuperResponse.class);
                            // The same success rules as getTrackData, written as early returns: a
                            // null response or non-zero status, null data, or an empty item list
                            // each end in loadFailure. Here, though, the whole item list goes to
                            // the view.
                            if (infosResponse == null || infosResponse.getStatus() != 0) {
                                view.loadFailure(infosResponse == null ? "" : infosResponse.getMessage());
                                return;
                            }
                            ComplaintStationReplayData data = infosResponse.getData();
                            if (data == null) {
                                view.loadFailure(infosResponse.getMessage());
                                return;
                            }
                            List<ComplaintStationReplay> resultData = data.getItems();
                            if (resultData == null || resultData.size() <= 0) {
                                view.loadFailure(infosResponse.getMessage());
                                return;
                            }
                            view.getReplyInsertData(resultData);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.loadFailure(e.getMessage());
                        }
                    }

                });
        subscriptions.add(subscribe);
    }
}

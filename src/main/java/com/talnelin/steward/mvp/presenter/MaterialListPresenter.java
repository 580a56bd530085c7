/*
 * Runs three paged list queries for materials, keyed by allotment, by cancellation and by
 * subscription, and hands each page with its total count to an attached view. attachView must run
 * first, because it creates the CompositeSubscription, takes the Context from the view and reads
 * the saved token that every query sends. Each query copies a code, a start and end date and a
 * page number into its own request object and posts it as JSON with the token to
 * NetWorkUtil.HOST_IP. It then walks response, data, rm and list, and calls the matching view
 * method only when all four are present. Any gap along that path, a transport error or a read
 * failure ends in loadFailure, and unsubscribe clears pending queries.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.AllotMaterial;
import com.talnelin.steward.entity.bean.AllotMaterialData;
import com.talnelin.steward.entity.bean.AllotMaterialRm;
import com.talnelin.steward.entity.bean.BoughtMaterial;
import com.talnelin.steward.entity.bean.BoughtMaterialData;
import com.talnelin.steward.entity.bean.BoughtMaterialRm;
import com.talnelin.steward.entity.bean.CanceledMaterialForList;
import com.talnelin.steward.entity.bean.CanceledMaterialListData;
import com.talnelin.steward.entity.bean.CanceledMaterialListRm;
import com.talnelin.steward.entity.http.request.AllotMaterialRequest;
import com.talnelin.steward.entity.http.request.BoughtMaterialRequest;
import com.talnelin.steward.entity.http.request.CancelMaterialListRequest;
import com.talnelin.steward.entity.http.response.AllotMaterialResponse;
import com.talnelin.steward.entity.http.response.BoughtMaterialResponse;
import com.talnelin.steward.entity.http.response.CanceledMaterialListResponse;
import com.talnelin.steward.mvp.model.MaterialListContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MaterialListPresenter implements MaterialListContract.Presenter {

    private static String TAG = MaterialListPresenter.class.getSimpleName();
    private MaterialListContract.View view;
    private Context context;
    private CompositeSubscription subscriptions;
    /**
     * Captured once by attachView and sent with every query; it is not re-read per request.
     */
    private String token;

    /**
     * Empty; the list queries start only when one of the get methods is called.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (null != subscriptions) {
            // clear cancels in-flight queries yet keeps the holder open, so a later page request
            // can still be added and cancelled.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(MaterialListContract.View view) {
        this.view = view;
        // Replaced on each attach; queries registered under an earlier attach are not cleared
        // here.
        this.subscriptions = new CompositeSubscription();
        this.context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    /**
     * pageNum is copied into the request unchanged, and no page size is set here.
     */
    @Override
    public void getAllotMaterialList(String materialAllotCode, String startDate, String endDate, int pageNum) {
        AllotMaterialRequest allotMaterialRequest = new AllotMaterialRequest();
        allotMaterialRequest.setMaterialAllotCode(materialAllotCode);
        allotMaterialRequest.setStartDate(startDate);
        allotMaterialRequest.setEndDate(endDate);
        allotMaterialRequest.setPageNum(pageNum);

        String requestBody = JsonUtil.toJson(allotMaterialRequest);
        Subscription subscribe = NetWorkUtil
                .getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GIVE_OUT_MATERIAL_LIST, token, requestBody, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Errors arrive already wrapped in the network library's Throwable type;
                        // the message is logged and then shown unchanged.
                        LogUtil.d(getTag(), e.getMessage());
                        getView(MaterialListPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Reads the whole body at once; bytes() may throw IOException, which
                            // the catch below turns into loadFailure.
                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            AllotMaterialResponse allotMaterialResponse = JsonUtil.fromJson(body, AllotMaterialResponse.class);
                            // Set only when the full chain down to a non-null list is present. An
                            // empty list still counts as success, so the view gets zero rows
                            // together with the total.
                            boolean handle = false;
                            if (allotMaterialResponse != null && allotMaterialResponse.getStatus() == 0) {
                                AllotMaterialData data = allotMaterialResponse.getData();
                                if (null != data) {
                                    AllotMaterialRm rm = data.getRm();
                                    if (null != rm) {
                                        List<AllotMaterial> list = rm.getList();
                                        if (null != list) {
                                            handle = true;
                                            // The total comes from the same rm as the list, so
                                            // both values describe one response.
                                            getView(MaterialListPresenter.this).onGetAllotMaterialList(list, rm.getTotal());
                                        }
                                    }
                                }
                            }
                            if (!handle) {
                                // Only this query forwards the server's message on failure.
                                // Example: status 1 with a message sends that message, while a
                                // body that parses to null sends the fixed fallback text.
                                String message = null == allotMaterialResponse ? "无数据" : allotMaterialResponse.getMessage();
                                getView(MaterialListPresenter.this).loadFailure(message);
                            }
                        } catch (IOException e) {
                            getView(MaterialListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        // Added so unsubscribe can cancel the query before its response is handled.
        subscriptions.add(subscribe);
    }

    /**
     * Same flow as the allotment query, but with a cancellation code and its own request, endpoint
     * and response types.
     */
    @Override
    public void getCanceledMaterialList(String cancellAllotCode, String startDate, String endDate, int pageNum) {
        CancelMaterialListRequest canceledMaterialListRequest = new CancelMaterialListRequest();
        canceledMaterialListRequest.setCancellAllotCode(cancellAllotCode);
        canceledMaterialListRequest.setStartDate(startDate);
        canceledMaterialListRequest.setEndDate(endDate);
        canceledMaterialListRequest.setPageNum(pageNum);


        String requestBody = JsonUtil.toJson(canceledMaterialListRequest);
        Subscription subscribe = NetWorkUtil
                .getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_CANCELED_MATERIAL_LIST, token, requestBody, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        getView(MaterialListPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            CanceledMaterialListResponse canceledMaterialListResponse = JsonUtil.fromJson(body, CanceledMaterialListResponse.class);
                            boolean handle = false;
                            if (canceledMaterialListResponse != null && canceledMaterialListResponse.getStatus() == 0) {
                                CanceledMaterialListData data = canceledMaterialListResponse.getData();
                                if (null != data) {
                                    CanceledMaterialListRm rm = data.getRm();
                                    if (null != rm) {
                                        List<CanceledMaterialForList> list = rm.getList();
                                        if (null != list) {
                                            handle = true;
                                            getView(MaterialListPresenter.this).onGetCanceledMaterialList(list, rm.getTotal());
                                        }
                                    }
                                }
                            }
                            if (!handle) {
                                // The fixed fallback text is used for every failure here, even
                                // when the server returned a non-zero status with its own message.
                                getView(MaterialListPresenter.this).loadFailure("无数据");
                            }
                        } catch (IOException e) {
                            getView(MaterialListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Same flow again, keyed by a subscription code, with the bought-material request, endpoint
     * and response types.
     */
    @Override
    public void getSubscribedMaterialList(String subscribeCode, String startDate, String endDate, int pageNum) {
        BoughtMaterialRequest boughtMaterialRequest = new BoughtMaterialRequest();
        boughtMaterialRequest.setSubscribeCode(subscribeCode);
        boughtMaterialRequest.setStartDate(startDate);
        boughtMaterialRequest.setEndDate(endDate);
        boughtMaterialRequest.setPageNum(pageNum);

        String requestBody = JsonUtil.toJson(boughtMaterialRequest);
        Subscription subscribe = NetWorkUtil
                .getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_BUY_MATERIAL_LIST, token, requestBody, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(getTag(), e.getMessage());
                        getView(MaterialListPresenter.this).loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String body = new String(responseBody.bytes());
                            LogUtil.d(getTag(), body);
                            BoughtMaterialResponse boughtMaterialResponse = JsonUtil.fromJson(body, BoughtMaterialResponse.class);
                            boolean handle = false;
                            if (boughtMaterialResponse != null && boughtMaterialResponse.getStatus() == 0) {
                                BoughtMaterialData data = boughtMaterialResponse.getData();
                                if (null != data) {
                                    BoughtMaterialRm rm = data.getRm();
                                    if (null != rm) {
                                        List<BoughtMaterial> list = rm.getList();
                                        if (null != list) {
                                            handle = true;
                                            getView(MaterialListPresenter.this).onGetSubscribedMaterialList(list, rm.getTotal());
                                        }
                                    }
                                }
                            }
                            if (!handle) {
                                // As with cancellations, the server's message is not forwarded,
                                // and every non-success case shows the fixed text.
                                getView(MaterialListPresenter.this).loadFailure("无数据");
                            }
                        } catch (IOException e) {
                            getView(MaterialListPresenter.this).loadFailure(e.getMessage());
                        }
                    }
                });
        // All three kinds of query share this holder, so one unsubscribe cancels any of them still
        // pending.
        subscriptions.add(subscribe);
    }

    /**
     * Static accessors that give the anonymous subscribers the log tag and the view set by
     * attachView.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Returns whichever view was attached last, or null if attachView was never called.
     */
    public static MaterialListContract.View getView(MaterialListPresenter materialListPresenter) {
        return materialListPresenter.view;
    }
}

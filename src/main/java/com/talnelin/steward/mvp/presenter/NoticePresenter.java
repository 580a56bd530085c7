/*
 * Loads notice search results and single-notice details for a notice screen. attachView is
 * declared last but must still be called first, because it sets the view, Context,
 * CompositeSubscription and saved token that both request methods use. Each request posts a JSON
 * body with the token to HOST_IP and unwraps the nested data, result and data layers of the
 * response. It then reports either the content or a failure message to the view. unsubscribe
 * clears the composite to cancel requests still in flight.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.GetDetailNoticeRequest;
import com.talnelin.steward.entity.http.request.NoticeRequest;
import com.talnelin.steward.entity.http.response.GetDetailNoticeResponse;
import com.talnelin.steward.entity.http.response.NoticeResponse;
import com.talnelin.steward.mvp.model.NoticeContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NoticePresenter implements NoticeContract.Presenter {

    private NoticeContract.View view;
    private Context context;
    private CompositeSubscription subscriptions;
    /**
     * Read once from shared preferences in attachView; it is the empty string when none is stored.
     */
    private String token;


    @Override
    public void getNoticeDetail(String id) {
        // Fetches one notice by id. Each level of the nested response is checked, and a missing
        // level ends without a callback, so the view hears nothing in that case.
        GetDetailNoticeRequest detailNoticeRequest = new GetDetailNoticeRequest();
        detailNoticeRequest.setId(id);
        final String json = JsonUtil.toJson(detailNoticeRequest);
        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_NANS_DETAIL, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            GetDetailNoticeResponse agentDetailResponse = JsonUtil.fromJson(response, GetDetailNoticeResponse.class);
                            if (null != agentDetailResponse && 0 == agentDetailResponse.getStatus()) {
                                GetDetailNoticeResponse.DataBeanX dataBeanX = agentDetailResponse.getData();
                                if (dataBeanX != null) {
                                    GetDetailNoticeResponse.DataBeanX.ResultBean resultBean = dataBeanX.getResult();
                                    if (resultBean != null) {
                                        GetDetailNoticeResponse.DataBeanX.ResultBean.DataBean data = resultBean.getData();
                                        if (data != null) {
                                            view.getNoticeDetail(data);
                                        }
                                    }
                                }

                            } else if(null != agentDetailResponse){
                                // A non-zero status shows the server message. A null parse result
                                // matches neither branch, so nothing is reported.
                                view.loadFailure(agentDetailResponse.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An IOException from reading the body is printed to the stack trace
                            // and also passed to loadFailure.
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(s);
    }

    @Override
    public void newsSerach(String startDate, String endDate, int mPageNo, int mLimit) {
        // Searches notices between startDate and endDate, one page at a time; mPageNo and mLimit
        // go into the request exactly as given.
        NoticeRequest noticeRequest = new NoticeRequest();
        noticeRequest.setStartDate(startDate);
        noticeRequest.setEndDate(endDate);
        noticeRequest.setPageNo(mPageNo);
        noticeRequest.setLimit(mLimit);
        String json = JsonUtil.toJson(noticeRequest);
        Subscription s = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.NANS_SCRATCH, token, json,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            NoticeResponse agentDetailResponse = JsonUtil.fromJson(response, NoticeResponse.class);
                            // Only status 0 reaches the search results. Any other status reports
                            // the server message through loadFailure.
                            if (null != agentDetailResponse && 0 == agentDetailResponse.getStatus()) {
                                NoticeResponse.DataBeanX dataBeanX = agentDetailResponse.getData();
                                if (dataBeanX != null) {
                                    NoticeResponse.DataBeanX.ResultBean resultBean = dataBeanX.getResult();
                                    if (resultBean != null) {
                                        List<NoticeResponse.DataBeanX.ResultBean.DataBean> data = resultBean.getData();
                                        if (data != null && data.size() > 0) {
                                            view.onNewsSerach(data);
                                        } else {
                                            // An empty page is sent as null, the same as a missing
                                            // result or data level below, so the view gets a
                                            // single no-results signal. For example, a page with
                                            // zero items calls onNewsSerach(null), not
                                            // onNewsSerach with an empty list.
                                            view.onNewsSerach(null);
                                        }
                                    } else {
                                        view.onNewsSerach(null);
                                    }
                                } else {
                                    view.onNewsSerach(null);
                                }

                            } else if (null != agentDetailResponse) {
                                view.loadFailure(agentDetailResponse.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(s);
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // The guard covers unsubscribe before attachView, when the composite is still null.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(NoticeContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.context = view.getContext();
        // A token saved after this call is not picked up until attachView runs again.
        this.token = (String) SharedPreferencesUtil.getParam("token", "");

    }
}

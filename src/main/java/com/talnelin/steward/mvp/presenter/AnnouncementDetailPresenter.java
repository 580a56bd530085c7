/*
 * Fetches the detail of one announcement by its numeric id. attachView stores the view, a new
 * CompositeSubscription and the saved token. getAnnouncementDetail posts a JSON request with that
 * token and adds the call to the composite, so unsubscribe can cancel it. A parsed response with
 * status 0 hands its data straight to the view, and anything else ends in loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.AnnoucementDetailRequest;
import com.talnelin.steward.entity.http.response.AnnouncementDetailResponse;
import com.talnelin.steward.mvp.model.AnnouncementDetailContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AnnouncementDetailPresenter implements  AnnouncementDetailContract.Presenter {
    private static String tag = "AnnouncementDetailPresenter";

    private Context context;
    private  AnnouncementDetailContract.View view;
    private CompositeSubscription subscriptions;
    private String token;

    public AnnouncementDetailPresenter(){
     }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        if(subscriptions != null ){
            subscriptions.clear();
         }
     }


    @Override
    public void attachView(AnnouncementDetailContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        // Captured once here. getAnnouncementDetail must not run before attachView, since the
        // composite, context and token are all null until then.
        token = (String)SharedPreferencesUtil.getParam("token","");
    }

    @Override
    public void getAnnouncementDetail(long noticeId) {
        AnnoucementDetailRequest annoucementDetailRequest=new AnnoucementDetailRequest();
        annoucementDetailRequest.setNoticeId(noticeId);
        String s= JsonUtil.toJson(annoucementDetailRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_NOTICE_DETAIL, token, s, new BaseSubscriber<ResponseBody>() {
            /**
             * Http请求错误
             *
             * @param e
             */
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(tag,e.getMessage());
                view.loadFailure(e.getMessage());
             }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // Reads the whole body as text in the platform default charset. A read error
                    // lands in the catch below.
                    String responseBodyStr = new String(responseBody.bytes());
                    LogUtil.d(tag,responseBodyStr);

                    AnnouncementDetailResponse announcementListResponse= JsonUtil.fromJson(responseBodyStr, AnnouncementDetailResponse.class);
                    if(announcementListResponse!=null&&announcementListResponse.getStatus()==0){
                        // The data is passed on without a null check, so the view can receive null
                        // even when status is 0.
                        view.onGetAnnouncementDetail(announcementListResponse.getData());
                    }else {
                            // A non-zero status shows the server's message. The fixed fallback
                            // text appears only when parsing gives null.
                            view.loadFailure(announcementListResponse==null?"无更多数据":announcementListResponse.getMessage());
                    }
                } catch (IOException e) {
                    view.loadFailure(e.getMessage());
                }
            }

        });

        // Kept in the composite so that unsubscribe can stop the request before its callbacks
        // reach the view.
        subscriptions.add(subscription);

    }




}

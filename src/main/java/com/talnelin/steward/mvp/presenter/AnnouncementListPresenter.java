/*
 * Loads a list of announcements from a search request built by the caller. attachView sets up the
 * view, a new CompositeSubscription and the saved token, and it must run first.
 * getAnnouncementList serializes the request, posts it with that token and tracks the call in the
 * composite. A response with status 0 forwards the items of its data block to
 * onGetAnnouncementList. A null parse result, or any other status, goes to loadFailure instead.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.AnnouncementListData;
import com.talnelin.steward.entity.http.request.SearchNoticeRequest;
import com.talnelin.steward.entity.http.response.AnnouncementListResponse;
import com.talnelin.steward.mvp.model.AnnouncementListContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AnnouncementListPresenter implements  AnnouncementListContract.Presenter {
    private static String tag = "AnnouncementListPresenter";

    private Context context;
    private  AnnouncementListContract.View view;
    private CompositeSubscription subscriptions;
    private String token;




    public AnnouncementListPresenter(){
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
    public void attachView(AnnouncementListContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String)SharedPreferencesUtil.getParam("token","");
    }

    @Override
    public void getAnnouncementList(final SearchNoticeRequest searchNoticeRequest) {
        // The caller's request object is serialized as it is, so every search or paging field
        // comes from the caller; nothing is added here.
        String s= JsonUtil.toJson(searchNoticeRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_NOTICE_LIST, token, s, new BaseSubscriber<ResponseBody>() {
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
                    // bytes() consumes the body in full and may throw the IOException handled at
                    // the end. The text is decoded with the platform default charset.
                    String responseBodyStr = new String(responseBody.bytes());
                    LogUtil.d(tag,responseBodyStr);

                    AnnouncementListResponse announcementListResponse= JsonUtil.fromJson(responseBodyStr, AnnouncementListResponse.class);
                    // Only status 0 counts as success. An empty item list still goes to
                    // onGetAnnouncementList rather than to loadFailure.
                    if(announcementListResponse!=null&&announcementListResponse.getStatus()==0){
                        AnnouncementListData announcementListData = announcementListResponse.getData();
                        // When status is 0 but data is null, onGetAnnouncementList is called
                        // with null items.
                        if(announcementListData!=null){
                            view.onGetAnnouncementList(announcementListData.getItems());
                        }else {
                            view.onGetAnnouncementList(null);
                        }
                    }else {
                            // A non-zero status passes on the server's message. A null parse
                            // result uses the fixed fallback text instead.
                            view.loadFailure(announcementListResponse==null?"无更多数据":announcementListResponse.getMessage());
                    }
                } catch (IOException e) {
                    view.loadFailure(e.getMessage());
                }
            }

        });

        // Added so that a later unsubscribe cancels the request if the response has not yet
        // arrived.
        subscriptions.add(subscription);

    }






}

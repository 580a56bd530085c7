/*
 * Loads the detail of one material allotment for a view. attachView stores the view, creates a
 * fresh CompositeSubscription and reads the saved token once. getAllotMaterialDetail then turns
 * the id into a JSON request and posts it with that token. It adds the call to the composite, so
 * unsubscribe can cancel it. The response is parsed down to its selected-material list and base
 * record, and the view receives either those or a failure message. attachView has to run before
 * any request, because the composite, context and token start out null.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.AllotMaterialAllotDto;
import com.talnelin.steward.entity.bean.AllotMaterialDetailData;
import com.talnelin.steward.entity.bean.AllotMaterialDetailRm;
import com.talnelin.steward.entity.bean.CancelMaterialAllotDto;
import com.talnelin.steward.entity.bean.MaterialAllotBaseDto;
import com.talnelin.steward.entity.http.request.AllotMaterialDetailRequest;
import com.talnelin.steward.entity.http.response.AllotMaterialDetailResponse;
import com.talnelin.steward.mvp.model.AllotMaterialDetailContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AllotMaterialDetailPresenter implements  AllotMaterialDetailContract.Presenter {
    private static String tag = "AllotMaterialDetailPresenter";

    private Context context;
    private  AllotMaterialDetailContract.View view;
     private CompositeSubscription subscriptions;
    /**
     * Read only once, in attachView. A token saved later is not picked up until attachView runs
     * again.
     */
    private String token;



    public AllotMaterialDetailPresenter(){
     }

    @Override
    public void subscribe() {
        

     }

    @Override
    public void unsubscribe() {
        if(subscriptions != null ){
            // clear() unsubscribes every pending request but leaves the composite usable, so later
            // requests can still be added to it without another attachView.
            subscriptions.clear();
         }
     }


    @Override
    public void attachView(AllotMaterialDetailContract.View view) {
        this.view = view;
        // A new composite is created on every attach. Requests added to the previous composite are
        // then no longer reached by unsubscribe.
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String)SharedPreferencesUtil.getParam("token","");
    }

    @Override
    public void getAllotMaterialDetail(String materialAllotId) {
        AllotMaterialDetailRequest allotMaterialDetailRequest=new AllotMaterialDetailRequest();
        allotMaterialDetailRequest.setMaterialAllotId(materialAllotId);
        String s= JsonUtil.toJson(allotMaterialDetailRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.ALLOT_DETAIL, token, s, new BaseSubscriber<ResponseBody>() {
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
                    // bytes() reads the whole body and can throw the IOException caught below. The
                    // text is decoded with the platform default charset.
                    String responseBodyStr = new String(responseBody.bytes());
                       LogUtil.d(tag,responseBodyStr);
                    AllotMaterialDetailResponse allotMaterialDetailResponse=
                            JsonUtil.fromJson(responseBodyStr,
                                    AllotMaterialDetailResponse.class);
                     // Stays false unless every level down to the two required fields is present.
                     // Any missing piece therefore falls through to loadFailure.
                     boolean isSuccess = false;
                    if(allotMaterialDetailResponse!=null&&allotMaterialDetailResponse.getStatus()==0){
                            AllotMaterialDetailData allotMaterialDetailData=allotMaterialDetailResponse.getData();
                        if(allotMaterialDetailData!=null) {
                            AllotMaterialDetailRm allotMaterialDetailRm = allotMaterialDetailData.getRm();
                            if(allotMaterialDetailRm!=null){
                             List<AllotMaterialAllotDto> selMaterialList = allotMaterialDetailRm.getSelMaterialList();
                            MaterialAllotBaseDto materialAllotBaseDto = allotMaterialDetailRm.getMaterialAllotBaseDto();

                            List<CancelMaterialAllotDto> cancelMaterialAllotDtos = allotMaterialDetailRm.getCancelMaterialAllotDtos();
                            // Only the selected list and the base record are required, and the
                            // cancel list is passed on even when it is null. For example, status 0
                            // with a null base record still ends in loadFailure.
                            if (selMaterialList != null && materialAllotBaseDto != null) {
                                isSuccess = true;
                                view.onGetAllotMaterialDetail(selMaterialList, materialAllotBaseDto,cancelMaterialAllotDtos);
                            }
                            }

                        }
                    }

                    // When status is 0 but a nested field is missing, the server's own message is
                    // shown. The fixed fallback text is used only when the parsed response is
                    // null.
                    String message = allotMaterialDetailResponse!=null?allotMaterialDetailResponse.getMessage():"无数据!";
                    if(!isSuccess){
                        view.loadFailure(message);
                    }

                } catch (IOException e) {
                    view.loadFailure(e.getMessage());
                }
            }

        });

        // Tracked so that a later unsubscribe cancels this request if it is still pending.
        subscriptions.add(subscription);

    }


}

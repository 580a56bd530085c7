/*
 * Loads the detail of one canceled allotment and hands it to the view. attachView stores the view,
 * creates the subscription set and reads the context and saved token. getCanceledMaterialDetail
 * then posts the id with that token. Its reply reaches onGetCanceledMaterialDetail only when the
 * status is 0 and both the item list and the base info are present. Every other outcome, including
 * transport errors and body read failures, ends in view.loadFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.CancelAllotBaseInfoDto;
import com.talnelin.steward.entity.bean.CanceledMaterial;
import com.talnelin.steward.entity.bean.CanceledMaterialData;
import com.talnelin.steward.entity.bean.CanceledMaterialRm;
import com.talnelin.steward.entity.http.request.CanceledMaterialDetailRequest;
import com.talnelin.steward.entity.http.response.CanceledMaterialDetailResponse;
import com.talnelin.steward.mvp.model.CanceledMaterialDetailContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CanceledMaterialDetailPresenter implements CanceledMaterialDetailContract.Presenter {
    private Context context;
    private String token;
    /**
     * Holds each in-flight request so unsubscribe can cancel them together. It is created in
     * attachView, so calling getCanceledMaterialDetail before attachView would throw on add.
     */
    private CompositeSubscription subscriptions;
    private CanceledMaterialDetailContract.View view;
    private static String tag = "CanceledMaterialDetailPresenter";

    /**
     * The id becomes the cancelAllotId of a request serialized to JSON. The token is the one
     * captured in attachView, so a later token change is not seen until attachView runs again.
     */
    @Override
    public void getCanceledMaterialDetail(String id) {
        CanceledMaterialDetailRequest request = new CanceledMaterialDetailRequest();
        request.setCancelAllotId(id);
        String param = JsonUtil.toJson(request);
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.CANCEL_ALLOT_DETAIL, token, param, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(tag, e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // Decodes the raw bytes with the platform default charset before parsing them
                    // into the response type.
                    String string = new String(responseBody.bytes());
                    LogUtil.d(tag, string);
                    CanceledMaterialDetailResponse response = JsonUtil.fromJson(string, CanceledMaterialDetailResponse.class);
                    // isOK stays false unless the view got its data, so every path short of full
                    // success falls through to one loadFailure call. For example, status 0 with a
                    // null rm gives loadFailure with the server's message, while a body that
                    // parses to null gives the fixed no-data text.
                    boolean isOK = false;
                    if(response != null && response.getStatus() == 0){
                        CanceledMaterialData data = response.getData();
                        if(data != null){
                            CanceledMaterialRm rm = data.getRm();
                            if(rm != null){
                                List<CanceledMaterial> cancelAllotItemDtos = rm.getCancelAllotItemDtos();
                                CancelAllotBaseInfoDto cancelAllotBaseInfoDto = rm.getCancelAllotBaseInfoDto();
                                if(cancelAllotBaseInfoDto != null && cancelAllotItemDtos != null){
                                    isOK = true;
                                    view.onGetCanceledMaterialDetail(cancelAllotItemDtos, cancelAllotBaseInfoDto);
                                }

                            }
                        }
                    }

                    if(!isOK){
                        String message = response == null ? "无数据" : response.getMessage();
                        view.loadFailure(message);
                    }
                } catch (IOException e) {
                    view.loadFailure(e.getMessage());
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
        // clear unsubscribes every held request but leaves the composite usable, so new requests
        // can still be added later.
        if(subscriptions != null)
            subscriptions.clear();
    }

    @Override
    public void attachView(CanceledMaterialDetailContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

/*
 * Fetches the users of a waybill's chat group. attachView must run first to set the view, context,
 * subscription container and saved token. getGroupUser posts the type and waybill number as JSON,
 * along with a map holding the JWT token and channel from YtoNimCache. It then hands the returned
 * user list to onGetGroupUser, or passes an error message to loadFailure.
 */
package com.talnelin.nim.mvp.prsenter;

import android.content.Context;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.http.response.WaybillChatResponse;
import com.talnelin.nim.mvp.model.NimToolWebViewContract;
import com.talnelin.nim.util.NimSPUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NimToolWebViewPresenter implements NimToolWebViewContract.Presenter {

    private CompositeSubscription mCompositeSubscription;
    private NimToolWebViewContract.View mView;
    private Context mContext;
    private static String TAG = NimToolWebViewPresenter.class.getSimpleName();
    private String token;

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void attachView(NimToolWebViewContract.View view) {
        mView = view;
        mCompositeSubscription = new CompositeSubscription();
        mContext = mView.getContext();
        token = (String) NimSPUtil.getParam("token", "");
    }

    @Override
    public void getGroupUser(Integer type, String waybillNo) {
        Map requestMap = new HashMap();
        // The type is sent as a string, so 2 becomes "2" and a null type becomes "null".
        requestMap.put("type", "" + type);
        requestMap.put("waybillNo", waybillNo);
        final String requestText = JsonUtil.MaptoJson(requestMap);
        LogUtil.d(TAG,requestText);
        // The token and channel are taken from YtoNimCache at call time, not from the token read
        // in attachView.
        Map map = new HashMap();
        map.put("token", YtoNimCache.getJwtToken());
        map.put("channel", YtoNimCache.getChannel());

        Subscription subscription = NimNetWorkUtil.getRetrofitManager(mContext, NimNetWorkUtil.getHOST_IP()).postWithToken(NimNetWorkUtil.GET_GROUP_USER(), map, requestText,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = new String(responseBody.bytes());
                            LogUtil.d(TAG,str);
                            WaybillChatResponse waybillChatResponse = JsonUtil.fromJson(str, WaybillChatResponse.class);
                            // Only an unparsable body reports the "not enough members to build the
                            // group" message. A parsed response with null data reaches neither
                            // view callback.
                            if (waybillChatResponse != null) {
                                WaybillChatResponse.DataBean dataBean = waybillChatResponse.getData();
                                if (dataBean != null) {
                                    mView.onGetGroupUser(dataBean.getUserlist());
                                }
                            }else {
                                mView.loadFailure("建群人数不足！");
                            }

                        } catch (IOException e) {
                            mView.loadFailure(e.getMessage());

                        }

                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        mView.loadFailure(e.getMessage());
                    }
                });
        // Tracked so that unsubscribe cancels the request if the view goes away before it
        // completes.
        mCompositeSubscription.add(subscription);
    }
}

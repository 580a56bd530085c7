/*
 * Requests an IM token for a phone account. attachView has to run before getToken: it stores the
 * view, creates the subscription container, takes the context from the view and reads the saved
 * token from NimSPUtil. getToken posts the account as JSON together with that saved token, then
 * reports through the view's getToken or loadFailure. unsubscribe drops any request still in
 * flight.
 */
package com.talnelin.nim.mvp.prsenter;

import android.content.Context;

import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.http.request.NimGetTokenRequest;
import com.talnelin.nim.entity.http.response.NimGetTokenResponse;
import com.talnelin.nim.mvp.model.NimWebTokenContract;
import com.talnelin.nim.util.NimSPUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NimGetTokenPresenter implements NimWebTokenContract.Presenter {

    private CompositeSubscription mCompositeSubscription;
    private NimWebTokenContract.View mView;
    private Context context;
    private static String TAG = NimGetTokenPresenter.class.getSimpleName();
    /**
     * Read once in attachView, so a token saved later is not sent until the view is attached
     * again.
     */
    private String token;

    @Override
    public void getToken(String phone) {

        final NimGetTokenRequest request = new NimGetTokenRequest();
        request.setAccount(phone);

        String requestText = JsonUtil.toJson(request);
        Subscription subscription = NimNetWorkUtil.getRetrofitManager(context, NimNetWorkUtil.getHOST_IP()).postWithToken(NimNetWorkUtil.GET_TOKEN(),token, requestText,
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is decoded with the platform default charset before JSON
                            // parsing.
                            String str = new String(responseBody.bytes());
                            NimGetTokenResponse nimGetTokenResponse = JsonUtil.fromJson(str, NimGetTokenResponse.class);
                            // Only status 0 reaches getToken. Any other status, or an unparsable
                            // body, is reported through loadFailure.
                            if (nimGetTokenResponse != null && nimGetTokenResponse.getStatus() == 0) {
                                NimGetTokenResponse.DataBean dataBean= nimGetTokenResponse.getData();
                                if (dataBean != null) {
                                    mView.getToken(dataBean);
                                }else{
                                    // A successful status with no data still reaches the view as
                                    // getToken(null), so the view must accept null.
                                    mView.getToken(null);
                                }
                            } else {
                                mView.loadFailure("获取token失败");
                            }

                        } catch (IOException e) {
                            // Reading the response body failed; its message goes to the view as a
                            // load failure.
                            mView.loadFailure(e.getMessage());
                        }

                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(TAG,e.getMessage());
                        mView.loadFailure(e.getMessage());
                    }
                });
        // Tracked so that unsubscribe can cancel it. The container only exists after attachView.
        mCompositeSubscription.add(subscription);

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (mCompositeSubscription != null) {
            // clear unsubscribes every tracked request but leaves the container usable, so
            // getToken can still be called afterwards.
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void attachView(NimWebTokenContract.View view) {
        mView = view;
        mCompositeSubscription = new CompositeSubscription();
        context = mView.getContext();
        token = (String) NimSPUtil.getParam("token", "");
    }
}

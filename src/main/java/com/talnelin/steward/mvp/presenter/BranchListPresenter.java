/*
 * Queries the server for a list of stations, filtered by an optional code and type, and hands the
 * view either the list or a failure message. attachView must run before getOrgCodeList, because it
 * creates the subscription container and reads the context and token that the request uses. The
 * request posts a JSON body with the token, and onNext parses the reply. Its Subscription goes
 * into the shared CompositeSubscription, so unsubscribe can cancel it if it is still pending.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.BranchQueryRequest;
import com.talnelin.steward.entity.http.response.BranchQueryResponse;
import com.talnelin.steward.mvp.model.BranchQueryContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BranchListPresenter implements BranchQueryContract.Presenter {
    private static final String logTag = BranchListPresenter.class.getSimpleName();
    private BranchQueryContract.View view;
    /**
     * Created anew on each attachView; getOrgCodeList adds to it without a null check.
     */
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Read once in attachView with an empty-string default, so a token saved later is not used
     * until attachView runs again.
     */
    private String token;

    public BranchListPresenter() {
    }

    @Override
    public void getOrgCodeList(String orgCode, String orgType) {
        BranchQueryRequest request = new BranchQueryRequest();
        // A null or empty argument leaves the field unset, so the request carries no filter for
        // it.
        if (!TextUtils.isEmpty(orgCode)) {
            request.setStationCode(orgCode);
        }
        if (!TextUtils.isEmpty(orgType)) {
            request.setStationType(orgType);
        }
        String jsonData = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.ORG_QUERY, token
                , jsonData, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The whole body is read into memory and decoded with the platform
                            // default charset.
                            String json = new String(responseBody.bytes());
                            LogUtil.d(logTag, json);
                            BranchQueryResponse response = JsonUtil.fromJson(json,
                                    BranchQueryResponse.class);
                            if (response != null) {
                                // Status 0 marks success; any other status shows the server's
                                // message.
                                if (response.getStatus() == 0) {
                                    BranchQueryResponse.DataBeanX data = response.getData();
                                    if (data != null) {
                                        List<BranchQueryResponse.DataBeanX.DataBean> dataBeans = data.getData();
                                        // An empty list is treated like a missing one: the view
                                        // gets loadFailure with the server message rather than an
                                        // empty result.
                                        if (dataBeans != null && dataBeans.size() > 0) {
                                            view.onGetOrgCodeList(dataBeans);
                                        } else {
                                            view.loadFailure(response.getMessage());
                                        }
                                    } else {
                                        view.loadFailure(response.getMessage());
                                    }
                                } else {
                                    view.loadFailure(response.getMessage());
                                }
                            } else {
                                // A null parse result has no message of its own, so a fixed text
                                // is shown instead.
                                view.loadFailure("获取数据失败");
                            }
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            // clear() unsubscribes all pending requests but keeps the container usable, so
            // requests made later in the same attachment can still be added.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(BranchQueryContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

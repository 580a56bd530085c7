/*
 * Loads a paged, sorted list of map entries for an organisation from the Base_IP_NEW host. Two
 * static helpers act on an employee code: one opens a NetEase IM chat, and the other dials the
 * mobile number stored in that account's IM user profile. The list query needs the view, context
 * and token set by attachView, and it tracks its request in the container that unsubscribe clears.
 * The helpers use no presenter state, so they can be called without an attached view.
 */
package com.talnelin.steward.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.WalkerMapRequest;
import com.talnelin.steward.entity.http.response.WalerMapData;
import com.talnelin.steward.entity.http.response.WalerMapListBean;
import com.talnelin.steward.entity.http.response.WalerMapResponse;
import com.talnelin.steward.mvp.model.WalkerMapContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WalkerMapPresenter implements WalkerMapContract.Presenter {
    private WalkerMapContract.View view;
    private Context context;
    private String token;
    private CompositeSubscription subscriptions;
    /**
     * Toast text shown by both helpers when the employee code is null or empty.
     */
    public static final String GET_CODE_FAIL = "获取工号失败";


    /**
     * Toast text for every way telClick can fail to find a number: a failed lookup, an exception,
     * no returned profile, or an empty mobile.
     */
    public static final String GET_PHONE_FAIL = "获取手机号码失败";

    @Override
    public void queryListWalkerMap(String orgCode, int pageNo, int pageSize, String sortField, String sortType, String empInfo) {

        WalkerMapRequest walkerMapRequest = new WalkerMapRequest();
        walkerMapRequest.setOrgCode(orgCode);
        walkerMapRequest.setPageNo(pageNo);
        walkerMapRequest.setPageSize(pageSize);
        walkerMapRequest.setSortField(sortField);
        walkerMapRequest.setSortType(sortType);
        walkerMapRequest.setEmpInfo(empInfo);
        String json = JsonUtil.toJson(walkerMapRequest);
        // This call uses Base_IP_NEW rather than the HOST_IP used by the other presenters. Success
        // is signalled by the string code "200" instead of a numeric status.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.Base_IP_NEW).postWithToken(NetWorkUtil.WALKER_MAP_QUERYLIST, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                Log.i("TTT", "queryListWalkerMap onError:" + e.getMessage());

                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = new String(responseBody.bytes());
                    Log.i("TTT", "queryListWalkerMap onNext:" + string);
                    WalerMapResponse WalerMapResponse = JsonUtil.fromJson(string, WalerMapResponse.class);
                    // Only a non-200 code reports failure. A null parse, missing data, or a null
                    // or empty list each give the view a new empty list, so an empty result here
                    // can mean a parse problem as well as no rows.
                    if (WalerMapResponse != null) {
                        if ("200".equals(WalerMapResponse.getCode())) {
                            WalerMapData walerMapData = WalerMapResponse.getData();
                            if (walerMapData != null) {
                                ArrayList<WalerMapListBean> list = walerMapData.getList();
                                if (list != null && list.size() > 0) {
                                    view.onQueryListWalkerMap(list);
                                } else {
                                    view.onQueryListWalkerMap(new ArrayList<>());
                                }
                            } else {
                                view.onQueryListWalkerMap(new ArrayList<>());
                            }
                        } else {
                            view.loadFailure(WalerMapResponse.getMessage());
                        }
                    } else {
                        view.onQueryListWalkerMap(new ArrayList<>());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.loadFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscription);
    }

    public static void startP2P(Activity activity, String empCode) {
        // An empty or null empCode shows GET_CODE_FAIL instead of opening a session. Otherwise
        // empCode is used directly as the chat account.
        if (!TextUtils.isEmpty(empCode)) {
            NimUIKit.startP2PSession(activity, empCode);
        } else {
            ToastUtil.showToast(activity, GET_CODE_FAIL);
        }
    }

    public static void telClick(Activity activity, String empCode) {
        if (!TextUtils.isEmpty(empCode)) {
            List<String> accounts = new ArrayList<>();
            accounts.add(empCode);
            // Fetches the profile for a one-element account list. The result arrives later in the
            // callback, so this method returns before any dial screen opens.
            NIMClient.getService(UserService.class)
                    .fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    // Only the first returned profile is used. A missing list, a null profile or
                    // an empty mobile each show GET_PHONE_FAIL.
                    if (param != null && param.size() > 0) {
                        NimUserInfo nimUserInfo = param.get(0);
                        if (nimUserInfo != null && !TextUtils.isEmpty(nimUserInfo.getMobile())) {
                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user, so no call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + nimUserInfo.getMobile());
                            intent.setData(data);
                            activity.startActivity(intent);
                        } else {
                            ToastUtil.showToast(activity, GET_PHONE_FAIL);
                        }
                    } else {
                        ToastUtil.showToast(activity, GET_PHONE_FAIL);
                    }
                }

                @Override
                public void onFailed(int code) {
                    // The failure code is not shown to the user, because every failure path gives
                    // the same toast.
                    ToastUtil.showToast(activity, GET_PHONE_FAIL);
                }

                @Override
                public void onException(Throwable exception) {
                    ToastUtil.showToast(activity, GET_PHONE_FAIL);
                }
            });
        } else {
            ToastUtil.showToast(activity, GET_CODE_FAIL);
        }
    }


    @Override
    public void unsubscribe() {
        // Cancels a pending list query. Lookups started by the static helpers are not tracked
        // here, so they still complete.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void attachView(WalkerMapContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        // The token is read once at attach time, and later changes are not seen until attachView
        // runs again.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}

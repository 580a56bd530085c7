/*
 * Presenter for the account list. onGetAccountApp posts one request for page 1 with a page size of
 * 10000, so the whole list is expected in a single page, and passes the parsed object list to the
 * view. The history methods work locally through the account history helper of EntityManager,
 * reading or deleting the entries kept for an employee code, and report back at once. attachView
 * must run before the network call, since it sets the context, the subscription group and the
 * token.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.AccountManageHistoryEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.http.request.AccountManageRequest;
import com.talnelin.steward.entity.http.response.AccountManageResponse;
import com.talnelin.steward.mvp.model.AccountManageContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AccountManagePresenter implements AccountManageContract.Presenter {

    private AccountManageContract.View view;
    /**
     * The tag is taken from AnnouncementDetailPresenter, so log lines from this class appear under
     * that name.
     */
    private static String TAG = AnnouncementDetailPresenter.class.getSimpleName();
    private CompositeSubscription subscriptions;
    private Context context;
    private String token;

    @Override
    public void subscribe() {

    }

    @Override
    public void onGetAccountApp() {
        AccountManageRequest request = new AccountManageRequest();
        request.setPageIndex(1);
        request.setPageSize(10000);
        String json = JsonUtil.toJson(request);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_ACCOUNT_APP, token, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                // Errors are logged and passed on to the view as a loadFailure.
                LogUtil.d(TAG, e.getMessage());
                view.loadFailure(e.getMessage());
            }
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String response = new String(responseBody.bytes());
                    LogUtil.d(TAG, response);
                    AccountManageResponse object = JsonUtil.fromJson(response, AccountManageResponse.class);
                    // Success needs a parsed object, status 20000 and a data block. For example,
                    // status 20000 with null data falls to the else branch and reports the server
                    // message.
                    if (object != null && object.getStatus() == 20000 && object.getData() != null) {
                        List<AccountManageResponse.DataBean.ObjLstBean> dataBeans = object.getData().getObjLst();
                        view.onGetAccountApp(dataBeans);
                    } else{
                        // Only a null parse gets the fixed no-more-data text; any other failed
                        // case passes on the message from the response.
                        view.loadFailure(object == null ? "无更多数据" : object.getMessage());
                    }
                } catch (IOException e){
                    view.loadFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        if (null != subscriptions) {
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(AccountManageContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void deleteHistoryBillData(String emp_code) {
        // Deletes on the calling thread and reports true without checking the outcome.
        EntityManager.getAccountManageHistoryEntityHelper().deleteAllAccountHistory(emp_code);
        view.deleteHistoryBillData(true);
    }

    @Override
    public void getHistoryBillData(String emp_code) {
        // Reads the history on the calling thread and hands the list to the view as returned.
        List<AccountManageHistoryEntity> waybills = EntityManager.getAccountManageHistoryEntityHelper().getAccountHistoryEntities(emp_code);
        view.getHistoryBillData(waybills);
    }
}

/*
 * Covers the balance withdrawal flow: reading and saving payout account details, paging through
 * withdrawal history, submitting or cancelling a withdrawal, and uploading an image. Several views
 * share BalanceWithdrawResponse.DataBean as their account data type.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.request.BalanceWithdrawRequest;
import com.talnelin.steward.entity.http.response.BalanceWithdrawResponse;
import com.talnelin.steward.entity.http.response.WithdrawRecordResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.io.File;
import java.util.List;

import rx.Subscriber;

public interface BalanceWithdrawContract {

    interface Presenter extends BasePrsenter<View> {
        void GetAlipayInfo();
        void SaveAlipayInfo(String name,String alipay);
        /**
         * Paging uses boxed Integers, so either argument may be null.
         */
        void onHistory(Integer pageNo,Integer pageSize);
        void onSubmitWithdraw(BalanceWithdrawRequest balanceWithdrawRequest);
        void onGetWithdraw();
        void WithdrawCancel(String id);
        /**
         * Unlike the other requests, uploadImg takes an RxJava Subscriber from the caller that
         * emits String values; the view also declares onUploadImg, which takes a URL string.
         */
        void uploadImg(String img, File file, Subscriber<? super String> subscriber);
    }

    interface View extends BaseView {
        void onGetAlipayInfo(BalanceWithdrawResponse.DataBean dataBean);
        void onHistory(List<WithdrawRecordResponse.DataBean.RmBean> rm);
        void onSubmitWithdraw(String result);
        void onGetWithdraw(BalanceWithdrawResponse.DataBean dataBean);
        void onWithdrawCancel(int code, String message);
        void onUploadImg(String urlResult);
        /**
         * The failure callback carries a DataBean beside the message, the same type that
         * onGetWithdraw receives.
         */
        void onGetWithdrawFailure(String message,BalanceWithdrawResponse.DataBean dataBean);
    }
}

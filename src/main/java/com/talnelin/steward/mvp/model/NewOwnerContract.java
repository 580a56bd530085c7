/*
 * Declares presenter requests for binding an Alipay account with an auth code, querying and
 * unbinding it, loading quarters and the account, updating quarters, fetching a school URL and
 * branch credit, and cleaning the local cache, with View callbacks for the results.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.BranchCreditResponse;
import com.talnelin.steward.entity.http.response.QuartersResponse;
import com.talnelin.steward.entity.http.response.QueryAccountResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

/**
 * NewOwnerContract
 */
public interface NewOwnerContract {
    interface View extends BaseView {
        void EmpAlipayReBack(boolean aBoolean, String message);

        void EmpAlipayInfoReBack(boolean aBoolean);

        /**
         * Takes a boxed Boolean rather than the primitive used by EmpAlipayReBack, so an
         * implementation may receive null.
         */
        void AlipayUntyingReBack(Boolean aBoolean, String message);

        /**
         * Account lookup has two separate callbacks: this one receives the data bean, and
         * GetAccountReBackFailure receives a message.
         */
        void GetAccountReBack(QueryAccountResponse.DataBean dataBean);

        void GetAccountReBackFailure(String message);

        void QuartersReBack(QuartersResponse quartersResponse);

        void UpdateQuartersReBack(boolean isSuccess, String msg);

        void onGetYtoSchool(String url);

        void onBranchCredit(BranchCreditResponse.DataBean branchCredit);

        /**
         * The cache size arrives already as a String, so any formatting is done before this call.
         */
        void showLocalCacheSize(String size);
    }

    interface Presenter extends BasePrsenter<View> {
        void getEmpInfoToAlipay(String authCode);

        void getEmpAlipayInfo();

        void alipayUntying();

        void getPage();

        void getAccount();

        void updateQuarters(String id, String name);

        void getYtoSchool();

        void getBranchCredit();

        void cleanLocalCache();
    }

}

/*
 * Declares presenter requests for binding an Alipay account by auth code, querying and unbinding
 * it, loading quarters and the account, and updating quarters by id and name, with View callbacks
 * for each result. These are the same members NewOwnerContract declares, without its school,
 * credit and cache ones.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.QuartersResponse;
import com.talnelin.steward.entity.http.response.QueryAccountResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

/**
 * OwnerContract
 */
public interface OwnerContract {
    interface View extends BaseView {
        void EmpAlipayReBack(boolean aBoolean, String message);

        void EmpAlipayInfoReBack(boolean aBoolean);

        /**
         * Takes a boxed Boolean, unlike the primitive in EmpAlipayReBack, so it may receive null.
         */
        void AlipayUntyingReBack(Boolean aBoolean, String message);

        /**
         * Account lookup has two callbacks: this one for the data bean, and
         * GetAccountReBackFailure for a message.
         */
        void GetAccountReBack(QueryAccountResponse.DataBean dataBean);

        void GetAccountReBackFailure(String message);

        void QuartersReBack(QuartersResponse quartersResponse);

        void UpdateQuartersReBack(boolean isSuccess, String msg);
    }

    interface Presenter extends BasePrsenter<View> {
        void getEmpInfoToAlipay(String authCode);

        void getEmpAlipayInfo();

        void alipayUntying();

        void getPage();

        void getAccount();

        void updateQuarters(String id, String name);

    }

}

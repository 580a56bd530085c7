/*
 * Submits one payment made of a transaction id, a Double amount and a pay code; the amount is
 * boxed and so may be null, and the view gets a plain string.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface AccountPayContract {

    interface Presenter extends BasePrsenter<View> {
        void onSubmitPay(String transactionId, Double tranMonery, String payCode);
    }

    interface View extends BaseView {
        void onSubmitPay(String result);
    }
}

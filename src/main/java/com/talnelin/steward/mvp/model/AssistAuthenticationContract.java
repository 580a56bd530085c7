/*
 * Updates a phone number using a code; updatePoneView takes no arguments, so no result data
 * reaches the view.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface AssistAuthenticationContract {

    interface Presenter extends BasePrsenter<View> {
        void updatePhone(String code,String mPhone);
    }

    interface View extends BaseView {
        void updatePoneView();

    }
}

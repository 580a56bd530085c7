/*
 * Declares a view callback that takes a string and a presenter getQuickReply method that takes a
 * string, linked through BasePrsenter.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface ToolQuickReplyContract {

    interface View extends BaseView {
        void getquickreply(String smsType);
    }

    interface Presenter extends BasePrsenter<View> {

        void getQuickReply(String wb);
    }
}

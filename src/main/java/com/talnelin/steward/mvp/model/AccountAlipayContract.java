/*
 * Declares the presenter and view pair for an account screen: the presenter inserts or updates an
 * account string and sends a message for a user, and the view has a callback for each of these.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.SendMessageResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface AccountAlipayContract {

    interface Presenter extends BasePrsenter<View> {
        void insertAccount(String accountAlipay);
        void sendMessageAccount(final String mUserId);
        void updateAccount(String code, String accountAlipay, String mUserId);
    }

    interface View extends BaseView {
        void onInsertAccount(SendMessageResponse sendMessageResponse, String accountAlipay);
        /**
         * onSendMessageAccount and onUpdateAccount each carry an int type alongside the raw string
         * result.
         */
        void onSendMessageAccount(String baseModel, int type);
        void onUpdateAccount(String s, int type, String mUserId);

    }
}

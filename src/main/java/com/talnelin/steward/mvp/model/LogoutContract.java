/*
 * Logout sends a user id and a second string; the view method of the same name gets the response
 * as a string.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface LogoutContract {
    interface Presenter extends BasePrsenter<View> {
        void Logout(String mUserId,String mcpNo);
    }

    interface View extends BaseView {
        void Logout(String messageResponse);

    }
}

/*
 * Has a single request, DelSubCode, taking a user id; the view's OnDelSubCode receives a
 * GetCodeResponse, and the view also inherits all of BaseView's methods.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface AccountDeleteContract {

    interface Presenter extends BasePrsenter<View> {
        void DelSubCode(String mUserId);
    }

    interface View extends BaseView {
        void OnDelSubCode(GetCodeResponse messageResponse);
    }
}

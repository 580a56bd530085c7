/*
 * The presenter logs in with mobileCode, code and password, or requests a check code with
 * mobileCode and step. The View receives a token string or a GetCodeResponse.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

/**
 * StewardLoginContract
 */
public interface StewardLoginContract {
    interface View extends BaseView {
        void onLoginSteward(String token);

        void onGetCheckCodeSteward(GetCodeResponse data);
    }

    interface Presenter extends BasePrsenter<View> {
        void login(String mobileCode, String code, String password);

        void getCheckCode(String mobileCode, String step);
    }

}

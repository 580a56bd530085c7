/*
 * Handles login by username and password in two forms, sub-code login, check-code requests and
 * menu loading. Results for login and menu arrive as raw strings, and the check code as a
 * GetCodeResponse.
 */
package com.talnelin.steward.mvp.model;

import android.content.Context;

import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;
import com.talnelin.steward.mvp.presenter.LoginPresenter;

public interface LoginContract {
    interface Presenter extends BasePrsenter<View> {
        void login(String userName, String passWord);
        void loginWithPassword(String userName, String passWord);
        void getMenuData();
        /**
         * Takes several string ids plus an int codes value.
         */
        void subCodeLogin(String userID, String code, String subReg, String currID, int codes);
        void getCheckCode(String s, String sysPhone, int logonTypeCode);
        /**
         * Unlike the other requests, this takes a Context and a LoginPresenter.JwtTokenI callback
         * and has no View counterpart.
         */
        void getH5JwtToken(Context context, LoginPresenter.JwtTokenI jwtTokenI);
    }

    interface View extends BaseView {
        void onLogin(String result);
        void getMenuData(String result);
        void onGetCheckCode(GetCodeResponse omsTokenResponse);
    }
}

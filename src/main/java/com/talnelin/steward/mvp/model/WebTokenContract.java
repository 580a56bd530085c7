/*
 * Requests a token for a given url and gives the view only the data part of the token response.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.GetTokenResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface WebTokenContract {

    interface View extends BaseView {
        void getToken(GetTokenResponse.DataBean tokenResponse);
    }

    interface Presenter extends BasePrsenter<View> {

        void getToken(String url);
    }
}

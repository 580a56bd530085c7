/*
 * Handles switching accounts: it loads menu data for a user id, refreshes a sub-account token and
 * fetches bound employees. Presenter is tied to this View through BasePrsenter's type parameter.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.steward.entity.http.request.RefreshSubTokenRequest;
import com.talnelin.steward.entity.http.response.MenuDataResponse;
import com.talnelin.steward.entity.http.response.RefreshSubTokenResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface AccountSwitchContract {

    interface Presenter extends BasePrsenter<View> {
        void getMenuData(final String userId);
        /**
         * The whole request object is passed through, and the view's OnUpdateToken takes
         * RefreshSubTokenResponse.DataBean.
         */
        void updateToken(RefreshSubTokenRequest refreshSubTokenRequest);
        void GetBindRelation();
    }

    interface View extends BaseView {
        void getMenuData(String result);
        /**
         * OnLogin takes a parsed MenuDataResponse, whereas getMenuData receives the raw result
         * string.
         */
        void OnLogin(MenuDataResponse result);
        void OnUpdateToken(RefreshSubTokenResponse.DataBean result);
        void OnGetBindRelation(List<Employee> employees,int flag);

    }
}

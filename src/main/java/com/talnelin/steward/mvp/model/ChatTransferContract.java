/*
 * Loads employees and branch networks for an org code; both view callbacks receive unparsed result
 * strings.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface ChatTransferContract {

    interface Presenter extends BasePrsenter<View> {

        void getEmployeeList(String org_code);
        void getBranchNetworkList(String org_code);
    }

    interface View extends BaseView {
        void getEmployeeList(String baseModel);
        void getBranchNetworkList(String result);
    }
}

/*
 * Loads the account list and manages locally stored bill history: history lookups and deletes are
 * keyed by a bill number string.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.data.greendao.entity.AccountManageHistoryEntity;
import com.talnelin.steward.entity.http.response.AccountManageResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface AccountManageContract {

    interface Presenter extends BasePrsenter<View> {
        void onGetAccountApp();
        void getHistoryBillData(final String billNo);
        void deleteHistoryBillData(String billNo);
    }

    interface View extends BaseView {
        void onGetAccountApp(List<AccountManageResponse.DataBean.ObjLstBean> list);
        /**
         * History entries arrive as greendao entity objects from the local database package,
         * unlike the network response beans passed to onGetAccountApp.
         */
        void getHistoryBillData(List<AccountManageHistoryEntity> historyBillResponses);
        /**
         * Reports only whether the delete succeeded; no updated list comes with it.
         */
        void deleteHistoryBillData(boolean isSuccess);
    }
}

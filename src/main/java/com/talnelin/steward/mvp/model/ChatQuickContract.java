/*
 * Fetches waybill data, problem bills and quick replies, each returning a raw string to the view.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface ChatQuickContract {

    interface Presenter extends BasePrsenter<View> {
        void getWayBillData(String etype, String waybillNos);
        /**
         * Page index and page size are passed as strings, not ints.
         */
        void getProblemBillData(String pageIndex, String pageSize);
        void getquickreply(String type);
    }

    interface View extends BaseView {
        void getWayBillData(String baseModel);
        void getProblemBillData(String result);
        public void getquickreply(String baseModel);
    }
}

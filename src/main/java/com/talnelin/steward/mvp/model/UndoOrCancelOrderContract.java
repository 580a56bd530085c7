/*
 * Fetches the list of cancel-order excuses for an employee code and waybill number and hands them
 * to the view through onGetExcuses.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.CancelOrderExcuse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface UndoOrCancelOrderContract {

    interface View extends BaseView {
        void onGetExcuses(List<CancelOrderExcuse> list);

    }

    interface Presenter extends BasePrsenter<View> {

        void getExcuses(String empCode, String waybillNo);
    }
}

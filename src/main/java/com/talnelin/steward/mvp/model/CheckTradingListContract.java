/*
 * Queries trading records with a free-form parameter map; the view receives a list of
 * CheckTadingListBean entries.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.CheckTadingListBean;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;
import java.util.Map;

public interface CheckTradingListContract {
    interface Persenter extends BasePrsenter<View> {
        void getTradingList(Map<String, Object> paras);
    }


    interface View extends BaseView {
        void tradingListResult(List<CheckTadingListBean> trades);
    }

}

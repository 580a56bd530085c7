/*
 * Searches balances with a parameter map and looks up electronic object info by a mark string.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.entity.bean.CheckBalanceBean;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.Map;

public interface CheckBalanceContract {

    interface Persenter extends BasePrsenter<View> {
        void getBalanceSearch(Map<String, Object> paras);

        /**
         * Has the same signature as ChannelPayContract's getElectronicObjInfo and uses the same
         * ObjInfo view type.
         */
        void getElectronicObjInfo(String mark);
    }


    interface View extends BaseView {
        void electronicObjInfo(ChannelPayElectronicObjBean.ObjInfo objInfo);

        void balanceSearchResult(CheckBalanceBean.CheckBalanceRmBean result);
    }
}

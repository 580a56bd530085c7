/*
 * Performs an electronic transfer from a parameter map and looks up object info by a mark.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.Map;

public interface CheckBalanceTransferContract {


    interface Persenter extends BasePrsenter<View> {
        void electronicTransfer(Map<String, Object> paras);

        void getElectronicObjInfo(String mark);
    }


    interface View extends BaseView {

        /**
         * Takes no arguments, so only completion is signalled.
         */
        void electronicTransferResult();

        void electronicObjInfo(ChannelPayElectronicObjBean.ObjInfo objInfo);

    }
}

/*
 * Handles charging for an electronic object: it charges with a free-form parameter map, looks up
 * object info by a mark string and counts surfaces.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.Map;

public interface ChannelPayContract {

    interface Persenter extends BasePrsenter<View> {
        void chargeElectronicObj(Map<String,Object> paras);
        void getElectronicObjInfo(String mark);
        void getElectronicSurfaceNum();
        /**
         * Shares getElectronicObjInfo's signature but has its own view method, electronicObjInfo2,
         * which takes the same ObjInfo type.
         */
        void getElectronicObjInfo2(String mark);

    }


    interface View extends BaseView {
        /**
         * Takes no arguments, so the view learns only that the charge finished.
         */
        void chargeElectronicObjView();
        void electronicObjInfo(ChannelPayElectronicObjBean.ObjInfo objInfo);
        void electronicObjInfo2(ChannelPayElectronicObjBean.ObjInfo objInfo);
        void electronicSurfaceNum(int count);
    }
}

/*
 * Declares three list queries that share one parameter shape: scan time, station code, status and
 * an int num. Each has a View callback that receives its own list type together with an int num.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.AllotMaterial;
import com.talnelin.steward.entity.bean.BoughtMaterial;
import com.talnelin.steward.entity.bean.CanceledMaterialForList;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface MaterialListContract {
    interface Presenter extends BasePrsenter<View> {
        void getAllotMaterialList(String scanTime, String stationCode, String status, int num);
        void getCanceledMaterialList(String scanTime, String stationCode, String status, int num);
        void getSubscribedMaterialList(String scanTime, String stationCode, String status, int num);
    }

    interface View extends BaseView {
        /**
         * Each callback takes its list plus an int num, which has the same name and type as the
         * num parameter of the matching presenter query.
         */
        void onGetAllotMaterialList(List<AllotMaterial> allotMaterials, int num);
        void onGetCanceledMaterialList(List<CanceledMaterialForList> canceledMaterialForLists, int num);
        void onGetSubscribedMaterialList(List<BoughtMaterial> boughtMaterials, int num);
    }

}

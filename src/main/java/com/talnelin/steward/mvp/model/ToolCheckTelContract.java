/*
 * Declares lookups by coordinates or by waybill number, an address lookup, and reading or deleting
 * stored waybill history. The View callbacks receive the results, the history entity list or a
 * delete flag.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.nim.entity.bean.CheckTelResponseInfo;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

/**
 * ToolCheckTelContract
 */
public interface ToolCheckTelContract {
    interface View extends BaseView {
        void checkTel(List<CheckTelResponseInfo> data);
        void getAddress(String address);
        void getHistoryBillData(List<WaybillHistoryEntity> dataList);
        void deleteHistoryBillData(boolean isDelete);
    }

    interface Presenter extends BasePrsenter<View> {
        /**
         * checkTel is overloaded: this one takes latitude and longitude doubles, and the next
         * takes a waybill string.
         */
        void checkTel(double lat, double lng);

        void checkTel(String waybillNo);

        void getAddress(String address);

        void getHistoryBillData(String waybillNo);

        void deleteHistoryBillData(String waybillNo);

    }

}

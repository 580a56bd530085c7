/*
 * Defines the view and presenter sides of a waybill lookup. Each presenter request has a matching
 * view callback for its result: waybill data, problem data, claim export, history, and digest name
 * and phone. The history methods take an employee code. The lookups take a waybill number, and two
 * of them also take a phone.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.entity.http.response.DigestNameResponse;
import com.talnelin.steward.entity.http.response.ExportClaimListResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface ToolTrackContract {

    interface View extends BaseView {
        void getWayBillData(String wayBillData);
        void getProblemBillData(String problemData);
        void onExportClaimListApp(List<ExportClaimListResponse.DataBean> app);
        void getHistoryBillData(List<WaybillHistoryEntity> app);
        void onGetWaybillDigestName(DigestNameResponse response);
        void onGetWaybillDigestPhone(String number, String message);
        /**
         * Receives a flag that tells whether the stored history for the requested employee code
         * was removed.
         */
        void deleteHistoryBillData(boolean isDeleted);
    }

    interface Presenter extends BasePrsenter<View> {

        void getWayBillData(String waybillNo, String billPhone);

        void getProblemBillData(String waybillNo, String billPhone);

        void exportClaimListApp(String empCode);

        void getHistoryBillData(String empCode);

        void deleteHistoryBillData(String empCode);

        void getWaybillDigestName(String waybillNo);

        void getWaybillDigestPhone(String waybillNo, String empCode, String empMobile);
    }
}

/*
 * Declares presenter requests for tracking data and stored history by waybill number, deleting
 * history, and inserted replies by waybill number and billcode. Each has a View callback that
 * receives its data or a delete flag.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.ComplaintStationReplay;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

/**
 * ToolComplainCheckContract
 */
public interface ToolComplainCheckContract {
    interface View extends BaseView {
        void getTrackData(ComplainCheckResponseInfo data);
        void getHistoryBillData(List<WaybillHistoryEntity> data);
        void deleteHistoryBillData(boolean isdelete);
        void getReplyInsertData(List<ComplaintStationReplay> data);
    }

    interface Presenter extends BasePrsenter<View> {
        void getTrackData(String waybillNo);
        void getHistoryBillData(String waybillNo);
        void deleteHistoryBillData(String waybillNo);
        /**
         * This is the only request that takes a second identifier, billcode, besides the waybill
         * number.
         */
        void getReplyInsertData(String waybillNo, String billcode);
    }

}

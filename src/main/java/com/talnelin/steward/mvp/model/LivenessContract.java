/*
 * Reads liveness menu status and usage records.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.request.LivenessRequest;
import com.talnelin.steward.entity.http.response.LivenessRecordsResponse;
import com.talnelin.steward.entity.http.response.LivenessStatusResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface LivenessContract {
    interface Presenter extends BasePrsenter<View> {
        void getMenuStatus(LivenessRequest livenessRequest);
        /**
         * Both requests take the same LivenessRequest type, yet their results come back as
         * different response bean lists.
         */
        void getUseRecords(LivenessRequest livenessRequest);
    }

    interface View extends BaseView {
        void onGetMenuStatus(List<LivenessStatusResponse.DataBean> statusList);
        void onGetUseRecords(List<LivenessRecordsResponse.DataBean.ItemsBean> recordList);
    }
}

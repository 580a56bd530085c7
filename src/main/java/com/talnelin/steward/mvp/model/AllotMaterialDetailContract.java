/*
 * Loads the detail of one material allot bill by its bill code, with a single view callback.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.AllotMaterialAllotDto;
import com.talnelin.steward.entity.bean.CancelMaterialAllotDto;
import com.talnelin.steward.entity.bean.MaterialAllotBaseDto;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface AllotMaterialDetailContract {
    interface Presenter extends BasePrsenter<View> {
        void getAllotMaterialDetail(String billCode);
    }

    interface View extends BaseView {
        /**
         * Delivers three parts in one call: the allot line items, a MaterialAllotBaseDto base
         * record, and a list of cancel records.
         */
        void onGetAllotMaterialDetail(List<AllotMaterialAllotDto> list,
                                      MaterialAllotBaseDto materialAllotBaseDto, List<CancelMaterialAllotDto> cancelMaterialAllotDtoList);
    }
}

/*
 * Loads a cancelled material allot by an eqCode string. The view gets the list of CanceledMaterial
 * items and a CancelAllotBaseInfoDto header in the same call.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.CancelAllotBaseInfoDto;
import com.talnelin.steward.entity.bean.CanceledMaterial;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface CanceledMaterialDetailContract {
    interface Presenter extends BasePrsenter<View> {
        void getCanceledMaterialDetail(String eqCode);
    }

    interface View extends BaseView {
        void onGetCanceledMaterialDetail(List<CanceledMaterial> list, CancelAllotBaseInfoDto canceledMaterialAllotDto);
    }
}

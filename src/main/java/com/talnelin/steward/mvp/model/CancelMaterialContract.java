/*
 * Submits a CancelMaterialRequest; the view callback onCancelMaterial receives a plain string
 * rather than a parsed response.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.request.CancelMaterialRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface CancelMaterialContract {

    interface Presenter extends BasePrsenter<View> {
        void cancelMaterial(CancelMaterialRequest cancelMaterialRequest);
    }

    interface View extends BaseView {
        void onCancelMaterial(String baseModel);
    }
}

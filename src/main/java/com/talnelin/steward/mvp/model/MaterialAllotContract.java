/*
 * Declares presenter requests for granting and for transferring material, each taking its own
 * request object, and the View callbacks bound to that presenter through BasePrsenter.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.request.MaterialAllotRequest;
import com.talnelin.steward.entity.http.request.TransferMaterialRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface MaterialAllotContract {
    interface Presenter extends BasePrsenter<View> {
        void materialGrant(MaterialAllotRequest request);
        void transferMaterial(TransferMaterialRequest request);
    }

    interface View extends BaseView {
        /**
         * Carries a success flag with a message, unlike onTransferMaterial, which receives no
         * data.
         */
        void onMaterial(boolean success, String message);
        void onTransferMaterial();
    }

}

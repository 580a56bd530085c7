/*
 * Declares org-code lookups by waybill number and return uploads, each in a regular and a special
 * form. The View declares only two callbacks, one for a destination data bean and one for a
 * message with a code.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.request.UploadExpReturnRequest;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface ReturnAddressContract {
    interface Presenter extends BasePrsenter<View> {
        void destOrgCode(String waybillNo);

        void uploadExpReturn(UploadExpReturnRequest request);

        void specialOrgCode(String waybillNo);

        void specialUploadExpReturn(UploadExpReturnRequest request);
    }

    interface View extends BaseView {
        void onDestOrgCode(ReturnOrgCodeResponse.DataBean dataBean);

        /**
         * Receives both values as strings, with the message first and the code second.
         */
        void onUploadExpReturn(String message, String code);
    }

}

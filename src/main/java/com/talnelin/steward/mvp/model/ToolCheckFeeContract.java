/*
 * The presenter sends a CheckFeeRequestInfo, and the View's checkFee of the same name receives a
 * CheckFeeResponseInfo; the two differ only by parameter type.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.CheckFeeRequestInfo;
import com.talnelin.steward.entity.bean.CheckFeeResponseInfo;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

/**
 * ToolCheckFeeContract
 */
public interface ToolCheckFeeContract {
    interface View extends BaseView {
        void checkFee(CheckFeeResponseInfo data);
    }

    interface Presenter extends BasePrsenter<View> {
        void checkFee(CheckFeeRequestInfo requestInfo);
    }

}

/*
 * Posts a balance cancel request as a free-form parameter map; the view receives a
 * CheckBalanceCancelRmBean result.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.CheckBalanceCancelBean;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.Map;

public interface CheckBalanceCancelContract {

    interface Presenter extends BasePrsenter<View> {
        void postBalanceCancelResult(Map<String, Object> paras);
    }


    interface View extends BaseView {
        void balanceCancelResult(CheckBalanceCancelBean.CheckBalanceCancelRmBean result);

    }
}

/*
 * The presenter submits an Order, and the View's submitOrder of the same name receives the whole
 * BaseResponse rather than a data bean.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.Order;
import com.talnelin.steward.entity.http.response.BaseResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface ToolOrderContract {
    interface View extends BaseView {
        void submitOrder(BaseResponse data);
    }

    interface Presenter extends BasePrsenter<View> {
        void submitOrder(Order order);
    }

}

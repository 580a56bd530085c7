/*
 * The presenter submits a PickOrderRequest, and the View receives the outcome as a single result
 * string.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.request.PickOrderRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface PickOrBindOrderContract {
    interface View extends BaseView {
        void onPickOrder(String result);
    }

    interface Presenter extends BasePrsenter<View> {
        void pickOrder(PickOrderRequest pickOrder);
    }

}

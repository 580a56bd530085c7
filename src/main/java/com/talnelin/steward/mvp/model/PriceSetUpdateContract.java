/*
 * The presenter submits an UpdateClientSalesmanRequest; the View's UpdatePriceSet has the same
 * name and receives a String rm and an int rcode.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.request.UpdateClientSalesmanRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface PriceSetUpdateContract {
    interface View extends BaseView {
        void UpdatePriceSet(String rm, int rcode);
    }

    interface Presenter extends BasePrsenter<View> {
        void UpdatePriceSet(UpdateClientSalesmanRequest request);
    }

}

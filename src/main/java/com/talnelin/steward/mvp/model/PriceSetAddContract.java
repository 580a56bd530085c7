/*
 * The presenter submits an AddClientSalesmanRequest; the View's AddPriceSet has the same name and
 * receives a String rm and an int rcode.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.request.AddClientSalesmanRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface PriceSetAddContract {
    interface View extends BaseView {
        void AddPriceSet(String rm, int rcode);
    }

    interface Presenter extends BasePrsenter<View> {
        void AddPriceSet(AddClientSalesmanRequest request);
    }

}

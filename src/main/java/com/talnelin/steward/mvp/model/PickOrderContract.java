/*
 * Declares the same members as OrderManagementContract: a parameterless order-data request and a
 * View callback that receives a list of OrderManagementItem.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.OrderManagementItem;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface PickOrderContract {
    interface View extends BaseView {
        void onGetOrderManagmentData(List<OrderManagementItem> items);
    }

    interface Presenter extends BasePrsenter<View> {
        void getOrderManagmentData();
    }

}

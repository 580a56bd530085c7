/*
 * Contract for a paged list of unpicked orders. The presenter loads pages, undoes, cancels or
 * picks orders and resolves org codes, and the view gets one callback per action. Undo and cancel
 * take lists of items, so one call can cover several orders.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.LoginOrgCodeModel;
import com.talnelin.steward.entity.bean.OrderCancelItem;
import com.talnelin.steward.entity.bean.OrderUndoItem;
import com.talnelin.steward.entity.bean.UnpickedOrder;
import com.talnelin.steward.entity.http.request.PickOrderRequest;
import com.talnelin.steward.entity.http.request.UnpickedOrderListRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface UnpickedOrderListContract {

    interface View extends BaseView {

        /**
         * Receives the loaded orders together with the page number they belong to.
         */
        void onGetOrderList(List<UnpickedOrder> list, int pageNo);

        void onUndoOrder(String message);

        void onCancelOrder(String message);

        void onPickOrder(String message);

        void onLoginOrgCode(List<LoginOrgCodeModel> models);
    }

    interface Presenter extends BasePrsenter<View> {
        void getOrderList(UnpickedOrderListRequest request, int pageNo);

        void undoOrder(List<OrderUndoItem> list);

        void cancelOrder(List<OrderCancelItem> list);

        void pickOrder(PickOrderRequest request);

        void loginOrgCode(List<String> custCodes);
    }
}

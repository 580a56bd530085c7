/*
 * Contract for a paged list of unbound orders and the actions on them. The actions are fetching
 * pages, binding one or many waybills, checking and repeat-testing a waybill, reporting accept
 * failures and resolving org codes for customer codes. Most actions report back to the view as a
 * message string; the list and org-code calls return typed lists.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.AcceptOrder;
import com.talnelin.steward.entity.bean.BindWaybillOrder;
import com.talnelin.steward.entity.bean.LoginOrgCodeModel;
import com.talnelin.steward.entity.bean.UnbindOrder;
import com.talnelin.steward.entity.http.request.UnbindOrderListRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface UnbindOrderListContract {

    interface View extends BaseView {
        void onGetOrderList(List<UnbindOrder> list, int pageNo);

        void onBindWaybill(String message);

        void onCheckWaybill(String message);

        void onIsWaybillRepeat(String message);

        void onAcceptFail(String message);

        void onLoginOrgCode(List<LoginOrgCodeModel> models);

        void onBindWaybillBatch(String msg);
    }

    interface Presenter extends BasePrsenter<View> {

        /**
         * Takes a page number with the request; the view callback also receives a page number, so
         * results can be matched to the page asked for.
         */
        void getUnbindOrderList(UnbindOrderListRequest request, int pageNo);

        void bindWaybill(String customerGroupCode, String validatePhone, String waybillNo, String inputPhone);

        void checkWaybill(String waybillNo, String inputPhone, String userCode);

        void isWaybillRepeat(String waybillNo, String validatePhone, String inputPhone);

        void acceptFail(List<AcceptOrder> acceptOrders);

        void loginOrgCode(List<String> custCodes);

        void bindWaybillBatch(List<BindWaybillOrder> list);
    }
}

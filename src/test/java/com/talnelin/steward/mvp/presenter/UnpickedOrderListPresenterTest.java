/*
 * Drives UnpickedOrderListPresenter through View, a BackOfficeView whose callbacks all pass their
 * argument to answer, so each request is followed by view.await to take that one result. setUp
 * signs in and attaches the view before every test. unpickedOrderIds reloads page one and reduces
 * it to order ids, so a test can compare the list before and after an accept or an undo. The
 * accept test accepts the same order twice and reads the second refusal through takeFailure.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talnelin.steward.entity.bean.LoginOrgCodeModel;
import com.talnelin.steward.entity.bean.OrderInfo;
import com.talnelin.steward.entity.bean.OrderUndoItem;
import com.talnelin.steward.entity.bean.UnpickedOrder;
import com.talnelin.steward.entity.http.request.PickOrderRequest;
import com.talnelin.steward.entity.http.request.UnpickedOrderListRequest;
import com.talnelin.steward.mvp.model.UnpickedOrderListContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The branch's unpicked pickup orders through UnpickedOrderListPresenter against the backend
 * stand-in: an order accepted or undone leaves the list; an order already taken can't be taken.
 */
@RunWith(RobolectricTestRunner.class)
public class UnpickedOrderListPresenterTest {

    /**
     * Each callback forwards its single argument (a list, a message or the models) to answer. The
     * total passed to onGetOrderList is not kept.
     */
    private static class View extends BackOfficeView implements UnpickedOrderListContract.View {
        @Override
        public void onGetOrderList(List<UnpickedOrder> list, int total) {
            answer(list);
        }

        @Override
        public void onUndoOrder(String message) {
            answer(message);
        }

        @Override
        public void onCancelOrder(String message) {
            answer(message);
        }

        @Override
        public void onPickOrder(String message) {
            answer(message);
        }

        @Override
        public void onLoginOrgCode(List<LoginOrgCodeModel> models) {
            answer(models);
        }
    }

    private final View view = new View();
    private final UnpickedOrderListPresenter presenter = new UnpickedOrderListPresenter();

    @Before
    public void setUp() throws Exception {
        BackOfficeView.signIn();
        presenter.attachView(view);
    }

    /**
     * The cast is unchecked: the awaited value is the list passed to onGetOrderList, which this
     * helper triggers by calling getOrderList first.
     */
    @SuppressWarnings("unchecked")
    private List<String> unpickedOrderIds() throws InterruptedException {
        // Uses an empty request and page 1, so only orders on the first page are seen.
        presenter.getOrderList(new UnpickedOrderListRequest(), 1);
        List<String> ids = new ArrayList<>();
        for (UnpickedOrder order : (List<UnpickedOrder>) view.await()) {
            ids.add(order.getOrderId());
        }
        return ids;
    }

    /**
     * Builds an accept request for one order, accepted by user code 10002 named 张三.
     */
    private PickOrderRequest pick(String orderId) {
        OrderInfo info = new OrderInfo();
        info.setOrderId(orderId);
        PickOrderRequest request = new PickOrderRequest();
        request.setAcceptUserCode("10002");
        request.setAcceptUserName("张三");
        request.setOrderInfoList(Collections.singletonList(info));
        return request;
    }

    @Test
    public void anAcceptedOrderLeavesTheUnpickedListAndCantBeAcceptedTwice() throws Exception {
        List<String> before = unpickedOrderIds();
        assertTrue(before.contains("9001"));
        // Order 9003 must not be in the list, because it belongs to another branch.
        assertFalse("another branch's order", before.contains("9003"));

        presenter.pickOrder(pick("9001"));
        assertEquals("接单成功1单", view.await());
        List<String> after = unpickedOrderIds();
        assertFalse(after.contains("9001"));
        // The list shrinks by exactly one, which shows that accepting 9001 removed no other order.
        assertEquals(before.size() - 1, after.size());

        presenter.pickOrder(pick("9001"));
        // The second accept answers null through await, and its refusal text is read separately
        // with takeFailure.
        assertNull(view.await());
        assertEquals("订单已被处理：OD20240001", view.takeFailure());
    }

    @Test
    public void anUndoneOrderLeavesTheList() throws Exception {
        assertTrue(unpickedOrderIds().contains("9002"));
        OrderUndoItem undo = new OrderUndoItem();
        undo.setOrderId("9002");
        undo.setUndoReasonCode("R01");
        // Undoes 9002 with reason code R01. The success message carries the count of orders
        // handled, here 1.
        presenter.undoOrder(Collections.singletonList(undo));
        assertEquals("操作成功1单", view.await());
        assertFalse(unpickedOrderIds().contains("9002"));
    }
}

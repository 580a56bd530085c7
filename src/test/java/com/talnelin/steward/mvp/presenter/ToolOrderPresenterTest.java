/*
 * Submits through ToolOrderPresenter an order whose receiver name is never set, and checks that
 * the refusal reaches the view. The view is a ViewCalls proxy, so the presenter's submitOrder
 * callback is captured by name and read with await, which idles the main looper while it waits.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.talnelin.backend.BackendServer;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.entity.bean.Order;
import com.talnelin.steward.entity.http.response.BaseResponse;
import com.talnelin.steward.mvp.model.ToolOrderContract;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * A send order without a receiver, from the order form's presenter, is refused with the
 * backend's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolOrderPresenterTest {

    private final ViewCalls calls = new ViewCalls();

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Test
    public void anOrderWithoutReceiverIsRefused() throws Exception {
        // Signs in as 10001 before the presenter is built and attached.
        LoginSession.logIn("10001", "Steward2024");
        ToolOrderPresenter presenter = new ToolOrderPresenter();
        presenter.attachView(calls.view(ToolOrderContract.View.class));
        Order order = new Order();
        order.setSenderName("王五");
        order.setSenderPhone("13900000002");
        order.setSenderProv("上海市");
        order.setSenderAddress("华新镇2号");
        // Every receiver field except the name is filled, so the missing name is the one gap in
        // the receiver's details.
        order.setReceiverPhone("13800000002");
        order.setReceiverProv("浙江省");
        order.setReceiverAddress("文三路2号");
        order.setGoodsName("文件");
        order.setGoodsNumber(1);
        order.setGoodsWeight(0.5);
        presenter.submitOrder(order);
        // The view's submitOrder call carries the response itself, and its first argument is cast
        // to BaseResponse.
        BaseResponse refused = (BaseResponse) calls.await("submitOrder");
        assertFalse(refused.isSuc());
        assertEquals("寄件人和收件人必填", refused.getMsg());
    }
}

/*
 * Moves e-waybills from the branch stock, read through ChannelPayPresenter, to client K2100001's
 * balance, read through CheckBalancePresenter. Both presenters share one view, so each step must
 * be awaited before the next. The success test hands over 30 and expects the client up by 30 and
 * the stock down by 30. The refusal test sends 0 and then the stock plus one, and expects neither
 * figure to move.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;
import com.talnelin.steward.entity.bean.CheckBalanceBean;
import com.talnelin.steward.mvp.model.ChannelPayContract;
import com.talnelin.steward.mvp.model.CheckBalanceContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * E-waybills handed from the branch's stock to a client through ChannelPayPresenter show in
 * the client's balance through CheckBalancePresenter, against the backend stand-in; nought, or more
 * than the branch holds, is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelPayPresenterTest {

    /**
     * chargeElectronicObjView carries no value, so it answers TRUE, letting await tell a success
     * from a refusal, which leaves the answer null.
     */
    private static class View extends BackOfficeView implements ChannelPayContract.View, CheckBalanceContract.View {
        @Override
        public void chargeElectronicObjView() {
            answer(Boolean.TRUE);
        }

        @Override
        public void electronicObjInfo(ChannelPayElectronicObjBean.ObjInfo objInfo) {
            answer(objInfo);
        }

        @Override
        public void electronicObjInfo2(ChannelPayElectronicObjBean.ObjInfo objInfo) {
            answer(objInfo);
        }

        @Override
        public void electronicSurfaceNum(int count) {
            answer(count);
        }

        @Override
        public void balanceSearchResult(CheckBalanceBean.CheckBalanceRmBean result) {
            answer(result);
        }
    }

    private final View view = new View();
    private final ChannelPayPresenter charge = new ChannelPayPresenter();
    private final CheckBalancePresenter balance = new CheckBalancePresenter();

    @Before
    public void setUp() throws Exception {
        BackOfficeView.signIn();
        charge.attachView(view);
        balance.attachView(view);
    }

    /**
     * Queries the YTO COMMON balance of the fixed client. The amount arrives as a string and is
     * parsed as a long.
     */
    private long clientBalance() throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("terraceCode", "YTO");
        params.put("serviceCode", "COMMON");
        params.put("customerCode", "K2100001");
        balance.getBalanceSearch(params);
        return Long.parseLong(((CheckBalanceBean.CheckBalanceRmBean) view.await()).amount);
    }

    /**
     * The branch's count comes through electronicSurfaceNum as an Integer.
     */
    private int branchStock() throws InterruptedException {
        charge.getElectronicSurfaceNum();
        return (Integer) view.await();
    }

    /**
     * The quantity is put in as given, which is a string in both tests. The allot type AT02 and
     * the client details are fixed.
     */
    private Map<String, Object> toClient(Object qty) {
        Map<String, Object> params = new HashMap<>();
        params.put("allotType", "AT02");
        params.put("allotToCode", "K2100001");
        params.put("allotToName", "示例客户");
        params.put("terraceCode", "YTO");
        params.put("serviceCode", "COMMON");
        params.put("qty", qty);
        return params;
    }

    @Test
    public void waybillsHandedToAClientMoveFromTheBranchStockToItsBalance() throws Exception {
        int stock = branchStock();
        long before = clientBalance();
        charge.chargeElectronicObj(toClient("30"));
        assertEquals(Boolean.TRUE, view.await());
        assertEquals(before + 30, clientBalance());
        assertEquals(stock - 30, branchStock());
    }

    @Test
    public void noughtOrMoreThanTheBranchHoldsIsRefused() throws Exception {
        int stock = branchStock();
        long before = clientBalance();
        // Zero is refused with the "fill in object and quantity correctly" message.
        charge.chargeElectronicObj(toClient("0"));
        assertNull(view.await());
        assertEquals("请填写正确的充值对象和数量", view.takeFailure());
        // The stock plus one is the smallest quantity over what the branch holds: for example, 101
        // when it holds 100.
        charge.chargeElectronicObj(toClient(String.valueOf(stock + 1)));
        assertNull(view.await());
        assertEquals("充值数量大于余额", view.takeFailure());
        assertEquals(before, clientBalance());
        assertEquals(stock, branchStock());
    }
}

/*
 * Drives withdrawal submit, history and cancel through one presenter, and reads the surplus
 * balance before and after each step. Answers fill BackOfficeView's result slot and failures fill
 * its failure slot. await returns and clears only the answer, so a refusal is read as a null
 * answer followed by takeFailure.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talnelin.steward.entity.http.request.BalanceWithdrawRequest;
import com.talnelin.steward.entity.http.response.BalanceWithdrawResponse;
import com.talnelin.steward.entity.http.response.WithdrawRecordResponse;
import com.talnelin.steward.mvp.model.BalanceWithdrawContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A courier's withdrawal through BalanceWithdrawPresenter against the backend stand-in lowers
 * the balance and heads the history, and cancelling it gives the amount back; one above the
 * balance is refused and changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceWithdrawPresenterTest {

    /**
     * onWithdrawCancel keeps only the message. onGetWithdrawFailure files its message as a failure
     * and drops the data.
     */
    private static class View extends BackOfficeView implements BalanceWithdrawContract.View {
        @Override
        public void onGetAlipayInfo(BalanceWithdrawResponse.DataBean dataBean) {
            answer(dataBean);
        }

        @Override
        public void onHistory(List<WithdrawRecordResponse.DataBean.RmBean> rm) {
            answer(rm);
        }

        @Override
        public void onSubmitWithdraw(String result) {
            answer(result);
        }

        @Override
        public void onGetWithdraw(BalanceWithdrawResponse.DataBean dataBean) {
            answer(dataBean);
        }

        @Override
        public void onWithdrawCancel(int code, String message) {
            answer(message);
        }

        @Override
        public void onUploadImg(String urlResult) {
            answer(urlResult);
        }

        @Override
        public void onGetWithdrawFailure(String message, BalanceWithdrawResponse.DataBean dataBean) {
            failure = message;
        }
    }

    private final View view = new View();
    private final BalanceWithdrawPresenter presenter = new BalanceWithdrawPresenter();

    @Before
    public void setUp() throws Exception {
        BackOfficeView.signIn();
        presenter.attachView(view);
    }

    /**
     * Reads surplusMoney from the onGetWithdraw answer. Because each await clears the slot, it can
     * be called between any two steps.
     */
    private double balance() throws InterruptedException {
        presenter.onGetWithdraw();
        return ((BalanceWithdrawResponse.DataBean) view.await()).getRm().getSurplusMoney();
    }

    /**
     * Fixed account details and pay_type jg. Only the amount varies between the tests.
     */
    private BalanceWithdrawRequest withdrawal(double amount) {
        BalanceWithdrawRequest request = new BalanceWithdrawRequest();
        request.setAccount_number("6222000000000001");
        request.setHouseholder("王小明");
        request.setPay_type("jg");
        request.setApply_amount(amount);
        return request;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aWithdrawalLowersTheBalanceAndCancellingItGivesItBack() throws Exception {
        double before = balance();
        presenter.onSubmitWithdraw(withdrawal(20.25));
        assertEquals("提现申请已提交", view.await());
        // A 0.001 tolerance absorbs double rounding: for example, a balance of 100.00 must read
        // 79.75 after 20.25 is withdrawn.
        assertEquals(before - 20.25, balance(), 0.001);

        presenter.onHistory(1, 10);
        List<WithdrawRecordResponse.DataBean.RmBean> history = (List<WithdrawRecordResponse.DataBean.RmBean>) view.await();
        // The newest record is expected first, with its amount given as the string 20.25.
        assertEquals("20.25", history.get(0).getApply_amount());

        presenter.WithdrawCancel(history.get(0).getWithdraw_no());
        assertEquals("撤销成功", view.await());
        assertEquals(before, balance(), 0.001);
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        double before = balance();
        // One cent above the balance. The answer stays null and the message arrives as a failure.
        presenter.onSubmitWithdraw(withdrawal(before + 0.01));
        assertNull(view.await());
        assertEquals("提现金额不能大于可提现余额", view.takeFailure());
        // A delta of 0, since nothing should have moved.
        assertEquals(before, balance(), 0);
    }
}

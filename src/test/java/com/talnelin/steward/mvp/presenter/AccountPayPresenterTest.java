/*
 * Checks that a zero recharge is refused with a message and that the balance in the account list
 * does not change. Both presenters are attached to one shared view in setUp, after signing in.
 * balanceOf drives the account list and reads one account's balance, so the test can read it
 * before and after the refused payment.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.talnelin.steward.data.greendao.entity.AccountManageHistoryEntity;
import com.talnelin.steward.entity.http.response.AccountManageResponse;
import com.talnelin.steward.mvp.model.AccountManageContract;
import com.talnelin.steward.mvp.model.AccountPayContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A recharge of nought through AccountPayPresenter is refused and leaves the balance that
 * AccountManagePresenter lists as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPayPresenterTest {

    /**
     * One object serves both contracts, so list answers and payment answers land in the same
     * result slot. Because await clears that slot, each call must be awaited before the next one
     * is made.
     */
    private static class View extends BackOfficeView implements AccountManageContract.View, AccountPayContract.View {
        @Override
        public void onGetAccountApp(List<AccountManageResponse.DataBean.ObjLstBean> list) {
            answer(list);
        }

        @Override
        public void getHistoryBillData(List<AccountManageHistoryEntity> history) {
        }

        @Override
        public void deleteHistoryBillData(boolean isSuccess) {
        }

        @Override
        public void onSubmitPay(String result) {
            answer(result);
        }
    }

    private final View view = new View();
    private final AccountManagePresenter accounts = new AccountManagePresenter();
    private final AccountPayPresenter pay = new AccountPayPresenter();

    @Before
    public void setUp() throws Exception {
        BackOfficeView.signIn();
        accounts.attachView(view);
        pay.attachView(view);
    }

    /**
     * Asks the account presenter for the list and scans it for the code. The unchecked cast holds
     * because onGetAccountApp answers with the list. An unlisted code ends in an AssertionError
     * that names it.
     */
    @SuppressWarnings("unchecked")
    private double balanceOf(String code) throws InterruptedException {
        accounts.onGetAccountApp();
        for (AccountManageResponse.DataBean.ObjLstBean account : (List<AccountManageResponse.DataBean.ObjLstBean>) view.await()) {
            if (code.equals(account.getCode())) {
                return account.getEmpBalance();
            }
        }
        throw new AssertionError(code + " is not listed");
    }

    @Test
    public void aRechargeOfNoughtIsRefused() throws Exception {
        double before = balanceOf("JM210001");
        // The refusal arrives through onSubmitPay as an ordinary answer, not through loadFailure,
        // so view.await returns the message itself.
        pay.onSubmitPay("JM210001", 0.0, "");
        assertEquals("充值金额须大于0", view.await());
        // A delta of 0 demands exactly the same double, since nothing should have been booked.
        assertEquals(before, balanceOf("JM210001"), 0);
    }
}

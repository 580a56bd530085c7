/*
 * Buys one unit of material 10010001 paid by PAYT05 and compares the branch's valid balance before
 * and after. It uses BigDecimal compareTo so that scales such as 120.5 and 120.50 compare equal. A
 * second purchase for the whole starting balance is refused, and the balance must stay at the
 * starting value minus 120.5.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talnelin.steward.entity.bean.SubscribeDto;
import com.talnelin.steward.entity.bean.SubscribeMatItemDto;
import com.talnelin.steward.entity.http.request.CreateSubscribeRequest;
import com.talnelin.steward.entity.http.response.BuyMaterialResponse;
import com.talnelin.steward.mvp.model.BuyMaterialContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Collections;

/**
 * A packaging-material purchase through BuyMaterialPresenter against the backend stand-in:
 * a purchase paid by debit lowers the branch's valid balance, and one above it is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyMaterialPresenterTest {

    /**
     * Both callbacks go to the answer slot. A refused purchase reaches loadFailure, which leaves
     * the answer null.
     */
    private static class View extends BackOfficeView implements BuyMaterialContract.View {
        @Override
        public void onBuyMaterial(BuyMaterialResponse response) {
            answer(response);
        }

        @Override
        public void onGetOrgInfo(SubscribeDto info) {
            answer(info);
        }
    }

    private final View view = new View();
    private final BuyMaterialPresenter presenter = new BuyMaterialPresenter();

    @Before
    public void setUp() throws Exception {
        BackOfficeView.signIn();
        presenter.attachView(view);
    }

    private BigDecimal validBalance() throws InterruptedException {
        presenter.getOrgInfo();
        return ((SubscribeDto) view.await()).getValidBalance();
    }

    /**
     * Sets the total fee and the pay fee to the same value, with a single line item of quantity 1.
     */
    private CreateSubscribeRequest debit(double fee) {
        SubscribeMatItemDto item = new SubscribeMatItemDto();
        item.setMaterialCode("10010001");
        item.setQty(1);
        CreateSubscribeRequest request = new CreateSubscribeRequest();
        request.setPayType("PAYT05");
        request.setAllSubscribeFee(fee);
        request.setPayFee(fee);
        request.setSubscribeUserTel("13800000001");
        request.setSelMaterialList(Collections.singletonList(item));
        return request;
    }

    @Test
    public void aDebitPurchaseLowersTheValidBalanceAndOneAboveItIsRefused() throws Exception {
        BigDecimal before = validBalance();

        presenter.buyMaterial(debit(120.5));
        assertNotNull(view.await());
        // For example, with a starting valid balance of 1000, the check expects exactly 879.5.
        assertEquals(0, before.subtract(new BigDecimal("120.5")).compareTo(validBalance()));

        // The valid balance is now the start minus 120.5, so a fee equal to the start exceeds it
        // by 120.5. The answer is null and the shortfall message is the failure.
        presenter.buyMaterial(debit(before.doubleValue()));
        assertNull(view.await());
        assertEquals("账户可用余额不足", view.takeFailure());
        assertEquals(0, before.subtract(new BigDecimal("120.5")).compareTo(validBalance()));
    }
}

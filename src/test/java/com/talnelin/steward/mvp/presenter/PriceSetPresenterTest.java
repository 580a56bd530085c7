/*
 * Saves a price for client K2100009 through AddSetPresenter and lists it through
 * PriceSetListPresenter, using one View for both contracts. The client starts with no price, is
 * saved at 0.6, and a second save at 0.8 is refused, so the listed price stays 0.6. The list
 * callback answers with the list, and the add callback answers with the message and code packed
 * together.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talnelin.nim.entity.http.request.PriceSetRequest;
import com.talnelin.steward.entity.http.request.AddClientSalesmanRequest;
import com.talnelin.steward.entity.http.response.PriceSetResponse;
import com.talnelin.steward.mvp.model.PriceSetAddContract;
import com.talnelin.steward.mvp.model.PriceSetListContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * A self-set waybill price saved through AddSetPresenter is listed through
 * PriceSetListPresenter, against the backend stand-in; a second price for the same client,
 * platform and service is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceSetPresenterTest {

    /**
     * One view is enough for both presenters, because each step awaits exactly one answer before
     * the next call.
     */
    private static class View extends BackOfficeView implements PriceSetListContract.View, PriceSetAddContract.View {
        @Override
        public void getPriceSetList(List<PriceSetResponse.DataBean.RmBean.ListBean> prices) {
            answer(prices);
        }

        @Override
        public void AddPriceSet(String rm, int rcode) {
            // Packs the message and rcode into a list so one assertEquals checks both. The test
            // expects 1 on a save and 0 on a refusal.
            answer(Arrays.asList(rm, rcode));
        }
    }

    private final View view = new View();
    private final PriceSetListPresenter list = new PriceSetListPresenter();
    private final AddSetPresenter add = new AddSetPresenter();

    @Before
    public void setUp() throws Exception {
        BackOfficeView.signIn();
        list.attachView(view);
        add.attachView(view);
    }

    @SuppressWarnings("unchecked")
    private List<PriceSetResponse.DataBean.RmBean.ListBean> pricesOf(String client) throws InterruptedException {
        PriceSetRequest request = new PriceSetRequest();
        request.setObjectCode(client);
        list.getPriceSetList(request);
        return (List<PriceSetResponse.DataBean.RmBean.ListBean>) view.await();
    }

    /**
     * Fixes the object type, platform and service, so two prices for the same client fall on the
     * same client, platform and service.
     */
    private AddClientSalesmanRequest price(String client, double unitPrice) {
        AddClientSalesmanRequest request = new AddClientSalesmanRequest();
        request.setObjectType("CLIENT");
        request.setObjectCode(client);
        request.setObjectName("新客户");
        request.setTerraceCode("YTO");
        request.setServiceCode("COMMON");
        request.setStatus("1");
        request.setUnitPrice(unitPrice);
        return request;
    }

    @Test
    public void aSavedPriceIsListedAndASecondForTheSameClientIsRefused() throws Exception {
        // The client must start without any price for the count of 1 below to hold.
        assertTrue(pricesOf("K2100009").isEmpty());

        add.AddPriceSet(price("K2100009", 0.6));
        assertEquals(Arrays.asList("保存成功", 1), view.await());
        List<PriceSetResponse.DataBean.RmBean.ListBean> listed = pricesOf("K2100009");
        assertEquals(1, listed.size());
        // A delta of 0 demands exactly the double that was sent.
        assertEquals(0.6, listed.get(0).getUnitPrice(), 0);

        add.AddPriceSet(price("K2100009", 0.8));
        assertEquals(Arrays.asList("该对象已设置过价格", 0), view.await());
        // The refused save leaves the first price in place.
        assertEquals(0.6, pricesOf("K2100009").get(0).getUnitPrice(), 0);
    }
}

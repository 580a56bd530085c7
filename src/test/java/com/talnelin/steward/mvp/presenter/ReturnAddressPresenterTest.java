package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.talnelin.backend.ReturnRoutes;
import com.talnelin.backend.Store;
import com.talnelin.steward.entity.http.request.UploadExpReturnRequest;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeResponse;
import com.talnelin.steward.mvp.model.ReturnAddressContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * J28: the return-address screen's backend calls through ReturnAddressPresenter against the
 * backend stand-in: where a waybill goes back to, and recording its return.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnAddressPresenterTest {
    private static final String WAYBILL = "YT7000000000101";

    private static class View extends BackOfficeView implements ReturnAddressContract.View {
        @Override
        public void onDestOrgCode(ReturnOrgCodeResponse.DataBean dataBean) {
            answer(dataBean);
        }

        @Override
        public void onUploadExpReturn(String code, String message) {
            answer(code);
        }
    }

    private final ReturnAddressPresenter presenter = new ReturnAddressPresenter();
    private final View view = new View();

    @Before
    public void setUp() throws Exception {
        BackOfficeView.signIn();
        presenter.attachView(view);
    }

    @Test
    public void aWaybillsReturnDestinationIsFetchedAndItsReturnRecorded() throws Exception {
        presenter.destOrgCode(WAYBILL);
        ReturnOrgCodeResponse.DataBean destination = (ReturnOrgCodeResponse.DataBean) view.await();
        assertEquals("571001", destination.getDestOrgCode());
        assertEquals("571-A2", destination.getThreeCode());
        assertEquals("张三", destination.getEmpName());

        UploadExpReturnRequest request = new UploadExpReturnRequest();
        request.setWaybillNo(WAYBILL);
        request.setDestOrgCode(destination.getDestOrgCode());
        request.setThreeCode(destination.getThreeCode());
        presenter.uploadExpReturn(request);
        assertEquals("200", view.await());
        List<JsonObject> returns = Store.get().table(ReturnRoutes.RETURNS);
        JsonObject recorded = returns.get(returns.size() - 1);
        assertEquals(WAYBILL, recorded.get("waybillNo").getAsString());
        assertEquals("10001", recorded.get("uploadedBy").getAsString());
    }

    @Test
    public void anUnknownWaybillGivesTheServersMessage() throws Exception {
        presenter.specialOrgCode("YT0000000000000");
        assertNull(view.await());
        assertEquals("运单号不存在", view.takeFailure());
    }
}

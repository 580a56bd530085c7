package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.ReturnRoutes;
import com.talnelin.backend.Store;
import com.talnelin.steward.entity.http.request.UploadExpReturnRequest;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeResponse;
import com.talnelin.steward.mvp.model.ReturnAddressContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;

/**
 * J28: the return-address screen's backend calls through ReturnAddressPresenter against the
 * backend stand-in: where a waybill goes back to, and recording its return.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnAddressPresenterTest {
    private static final String WAYBILL = "YT7000000000101";

    private final ReturnAddressPresenter presenter = new ReturnAddressPresenter();
    private ReturnOrgCodeResponse.DataBean destination;
    private String uploadCode;
    private String failure;
    private int answers;

    private final ReturnAddressContract.View view = new ReturnAddressContract.View() {
        @Override
        public void onDestOrgCode(ReturnOrgCodeResponse.DataBean dataBean) {
            destination = dataBean;
            answers++;
        }

        @Override
        public void onUploadExpReturn(String code, String message) {
            uploadCode = code;
            answers++;
        }

        @Override
        public void showTip(String msg) {
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void closeLoadingDialog() {
        }

        @Override
        public void loadFailure(String msg) {
            failure = msg;
            answers++;
        }

        @Override
        public void loadFailure(String errCode, String errText) {
            failure = errText;
            answers++;
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    };

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void setUp() {
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        presenter.attachView(view);
    }

    /** Waits for the view's next answer. */
    private void await() throws InterruptedException {
        int before = answers;
        for (int i = 0; i < 500 && answers == before; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aWaybillsReturnDestinationIsFetchedAndItsReturnRecorded() throws Exception {
        presenter.destOrgCode(WAYBILL);
        await();
        assertEquals("571001", destination.getDestOrgCode());
        assertEquals("571-A2", destination.getThreeCode());
        assertEquals("张三", destination.getEmpName());

        UploadExpReturnRequest request = new UploadExpReturnRequest();
        request.setWaybillNo(WAYBILL);
        request.setDestOrgCode(destination.getDestOrgCode());
        request.setThreeCode(destination.getThreeCode());
        presenter.uploadExpReturn(request);
        await();

        assertEquals("200", uploadCode);
        List<JsonObject> returns = Store.get().table(ReturnRoutes.RETURNS);
        JsonObject recorded = returns.get(returns.size() - 1);
        assertEquals(WAYBILL, recorded.get("waybillNo").getAsString());
        assertEquals("10001", recorded.get("uploadedBy").getAsString());
    }

    @Test
    public void anUnknownWaybillGivesTheServersMessage() throws Exception {
        presenter.specialOrgCode("YT0000000000000");
        await();
        assertNull(destination);
        assertEquals("运单号不存在", failure);
    }
}

/*
 * Checks the return-address calls of ReturnAddressPresenter and the address-change calls of
 * UpdateAddressPresenter. For a known waybill, the return destination is fetched and fed into a
 * return upload, which lands as a new row in Store's RETURNS table. The address change lists the
 * waybill's problem records, splits a free-text address into parts, looks up the three code for
 * those parts and uploads the new receiver into the same table. An unknown waybill comes back as a
 * null answer with the server's message. Both views pass each result to answer, and the upload
 * callbacks pass on only the code.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.talnelin.backend.ReturnRoutes;
import com.talnelin.backend.Store;
import com.talnelin.nim.entity.bean.WaybillDigestInfo;
import com.talnelin.steward.entity.http.request.UploadExpReturnRequest;
import com.talnelin.steward.entity.http.request.UploadExpUpdateRequest;
import com.talnelin.steward.entity.http.response.ProblemBillResponse;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeResponse;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeThreeResponse;
import com.talnelin.steward.entity.http.response.SegmentationResponse;
import com.talnelin.steward.mvp.model.ReturnAddressContract;
import com.talnelin.steward.mvp.model.UpdateAddressContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The return-address screen's backend calls through ReturnAddressPresenter against the
 * backend stand-in: where a waybill goes back to, and recording its return; and the address
 * change's calls through UpdateAddressPresenter.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnAddressPresenterTest {
    /**
     * A waybill the backend knows, used by the first two tests.
     */
    private static final String WAYBILL = "YT7000000000101";

    /**
     * onUploadExpReturn forwards only the code and drops the message.
     */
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

    /**
     * Built inside the address-change test, which uses its own presenter.
     */
    private static class UpdateView extends BackOfficeView implements UpdateAddressContract.View {
        @Override
        public void onGetSegmentation(SegmentationResponse segmentationResponse) {
            answer(segmentationResponse);
        }

        @Override
        public void onThreeCodeList(ReturnOrgCodeThreeResponse response) {
            answer(response);
        }

        @Override
        public void onWaybillDigest(WaybillDigestInfo waybillDigestInfo) {
            answer(waybillDigestInfo);
        }

        @Override
        public void onUploadForWordUpdate(String code, String message) {
            answer(code);
        }

        @Override
        public void getProblemBillData(List<ProblemBillResponse.DataBean.ListBean> items) {
            answer(items);
        }
    }

    private final ReturnAddressPresenter presenter = new ReturnAddressPresenter();
    private final View view = new View();

    /**
     * Attaches only ReturnAddressPresenter. UpdateAddressPresenter is set up inside its own test.
     */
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
        // Fills the upload from the destination just fetched, so the two calls are checked
        // together.
        request.setDestOrgCode(destination.getDestOrgCode());
        request.setThreeCode(destination.getThreeCode());
        presenter.uploadExpReturn(request);
        assertEquals("200", view.await());
        List<JsonObject> returns = Store.get().table(ReturnRoutes.RETURNS);
        // The last row of the table is the newest one, and it carries the waybill and the
        // uploader's employee code.
        JsonObject recorded = returns.get(returns.size() - 1);
        assertEquals(WAYBILL, recorded.get("waybillNo").getAsString());
        assertEquals("10001", recorded.get("uploadedBy").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aWaybillsNewReceiverIsCutSortedAndRecorded() throws Exception {
        UpdateAddressPresenter update = new UpdateAddressPresenter();
        UpdateView updateView = new UpdateView();
        update.attachView(updateView);
        update.getProblemBillData(WAYBILL);
        List<ProblemBillResponse.DataBean.ListBean> problems = (List<ProblemBillResponse.DataBean.ListBean>) updateView.await();
        // The first problem record of the waybill has issue type "03".
        assertEquals("03", problems.get(0).getIssueType());

        // One line holding name, phone and address is split into its parts. The province, city,
        // county and detail then feed the lookup below.
        update.getSegmentation("何明 13912345678 江苏省苏州市工业园区星湖街328号");
        SegmentationResponse receiver = (SegmentationResponse) updateView.await();
        assertEquals("何明", receiver.getName());
        assertEquals("13912345678", receiver.getPhone());
        assertEquals("工业园区", receiver.getCounty());
        update.getThreeCodeList(receiver.getProvince(), receiver.getCity(), receiver.getCounty(), receiver.getDetail());
        ReturnOrgCodeThreeResponse sorted = (ReturnOrgCodeThreeResponse) updateView.await();
        assertEquals("512-F3-07", sorted.getMatchCode());

        UploadExpUpdateRequest request = new UploadExpUpdateRequest();
        request.setWaybillNo(WAYBILL);
        request.setReceiverName(receiver.getName());
        // The three code sent with the upload is the match code found for the split address.
        request.setThreeCode(sorted.getMatchCode());
        update.uploadForWordUpdate(request);
        assertEquals("200", updateView.await());
        List<JsonObject> recorded = Store.get().table(ReturnRoutes.RETURNS);
        // The address change lands in the same RETURNS table as returns do, again as the last row.
        assertEquals("何明", recorded.get(recorded.size() - 1).get("receiverName").getAsString());
    }

    @Test
    public void anUnknownWaybillGivesTheServersMessage() throws Exception {
        // specialOrgCode on a waybill the backend does not know.
        presenter.specialOrgCode("YT0000000000000");
        assertNull(view.await());
        assertEquals("运单号不存在", view.takeFailure());
    }
}

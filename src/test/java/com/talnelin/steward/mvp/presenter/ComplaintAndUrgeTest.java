/*
 * Runs the complaint registration, complaint query and urge registration presenters against a
 * local backend started once for the class. Each presenter is attached to a view built by
 * ViewCalls and awaited by callback name, and each test first logs in as 10001. The complaint test
 * chains the lookups: the first big problem offered for the waybill selects the small problems,
 * and the first of those goes into the submitted complaint. The query must then return that
 * complaint with matching names and exactly one handling record.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.talnelin.backend.BackendServer;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.nim.entity.http.response.NewBaseResponse;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.ComplaintProblemInfo;
import com.talnelin.steward.entity.bean.ComplaintStationReplay;
import com.talnelin.steward.entity.http.request.UrgeRegisterSubmitRequest;
import com.talnelin.steward.entity.http.response.BigProblemsResponse;
import com.talnelin.steward.entity.http.response.ExpressUrgeResponse;
import com.talnelin.steward.entity.http.response.ToolComplainRegisterResponse;
import com.talnelin.steward.mvp.model.ToolComplainCheckContract;
import com.talnelin.steward.mvp.model.ToolComplainRegisterContract;
import com.talnelin.steward.mvp.model.ToolUrgeRegisterContract;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/**
 * A complaint registered through the complaint form's presenter, with the problem types the
 * backend offers for the waybill, is what the complaint query then finds, with its first handling
 * record; complaints on unknown waybills are refused; the urge query prefills the route the
 * waybill's latest urge registered.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintAndUrgeTest {
    /**
     * A waybill the backend knows. YT7000000000999 in the refusal test is one it does not.
     */
    private static final String WAYBILL = "YT7000000000202";

    private final ViewCalls calls = new ViewCalls();

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void logIn() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
    }

    @SuppressWarnings("unchecked")
    private <T> T awaitFirst(String method) throws InterruptedException {
        return ((List<T>) calls.await(method)).get(0);
    }

    /**
     * Fills a complaint with fixed customer details, goods type 3 and priority "2". Only the
     * waybill and the two problem ids change. The query test expects goods type 3 back by its name
     * and priority as the number 2.
     */
    private ComplaintProblemInfo complaint(String waybillNo, int bigProblemId, int smallProblemId) {
        ComplaintProblemInfo info = new ComplaintProblemInfo();
        info.setWaybillNo(waybillNo);
        info.setCustomerName("李四");
        info.setCustomerSex(2);
        info.setCustomerTel("13800000002");
        info.setComplaintUserType(0);
        info.setGoodsType(3);
        info.setGoodsValue(200);
        info.setBigProblemId(bigProblemId);
        info.setSmallProblemId(smallProblemId);
        info.setComplaintContent("三天未派送");
        info.setPriorLevel("2");
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRegisteredComplaintIsFoundByTheComplaintQuery() throws Exception {
        ToolComplainRegisterPresenter register = new ToolComplainRegisterPresenter();
        register.attachView(calls.view(ToolComplainRegisterContract.View.class));
        register.getBigsProblem(WAYBILL);
        BigProblemsResponse.DataBean.ItemsBean big = awaitFirst("getBigsProblem");
        register.getSmallsProblem(WAYBILL, big.getId());
        BigProblemsResponse.DataBean.ItemsBean small = awaitFirst("getSmallsProblem");
        // The small problem must belong to the chosen big problem.
        assertEquals(big.getId(), small.getBigProblemId());

        register.submitComplainRegister(complaint(WAYBILL, big.getId(), small.getId()));
        String reply = (String) calls.await("submitComplainRegister");
        // The reply is raw JSON, and status 0 means the complaint was accepted.
        assertEquals(0, JsonUtil.fromJson(reply, ToolComplainRegisterResponse.class).getStatus());

        ToolComplainCheckPresenter check = new ToolComplainCheckPresenter();
        check.attachView(calls.view(ToolComplainCheckContract.View.class));
        check.getTrackData(WAYBILL);
        ComplainCheckResponseInfo found = (ComplainCheckResponseInfo) calls.await("getTrackData");
        assertEquals(WAYBILL, found.getWaybillNo());
        assertEquals("三天未派送", found.getComplaintContent());
        assertEquals(big.getProblemName(), found.getBigProblemName());
        assertEquals(small.getProblemName(), found.getSmallProblemName());
        assertEquals("食品", found.getGoodsTypeName());
        assertEquals(2, found.getPriorLevel());

        // The single handling record must come from the sample branch and carry the complaint's
        // own time.
        check.getReplyInsertData(found.getId(), found.getComplaintContent());
        List<ComplaintStationReplay> records = (List<ComplaintStationReplay>) calls.await("getReplyInsertData");
        assertEquals(1, records.size());
        assertEquals("示例网点", records.get(0).getReplyStationName());
        assertEquals(found.getComplaintTime(), records.get(0).getReplyTime());
    }

    @Test
    public void complaintsOnUnknownWaybillsAreRefusedAndNotFound() throws Exception {
        ToolComplainRegisterPresenter register = new ToolComplainRegisterPresenter();
        register.attachView(calls.view(ToolComplainRegisterContract.View.class));
        // Problem ids 1 and 11 are fixed here. The refusal comes inside the submit reply, as a
        // non-zero status and a waybill-missing message, not through loadFailure.
        register.submitComplainRegister(complaint("YT7000000000999", 1, 11));
        ToolComplainRegisterResponse refused = JsonUtil.fromJson((String) calls.await("submitComplainRegister"),
                ToolComplainRegisterResponse.class);
        assertNotEquals(0, refused.getStatus());
        assertEquals("运单号不存在", refused.getMessage());

        ToolComplainCheckPresenter check = new ToolComplainCheckPresenter();
        check.attachView(calls.view(ToolComplainCheckContract.View.class));
        check.getTrackData("YT7000000000999");
        // The query for that waybill reports no record through loadFailure.
        assertEquals("未查询到投诉记录", calls.await("loadFailure"));
    }

    @Test
    public void theUrgeQueryFindsTheRouteTheLatestUrgeRegistered() throws Exception {
        ToolUrgeRegisterPresenter presenter = new ToolUrgeRegisterPresenter();
        presenter.attachView(calls.view(ToolUrgeRegisterContract.View.class));
        UrgeRegisterSubmitRequest request = new UrgeRegisterSubmitRequest();
        request.setWaybillNo(WAYBILL);
        request.setBigProblemId(31);
        request.setSmallProblemId(311);
        request.setObjectiveStationCode("210001");
        request.setObjectiveStationName("示例网点");
        request.setReceiveAddress("上海市青浦区华新镇3号");
        presenter.submitUrgeRegister(request);
        assertEquals(0, ((NewBaseResponse) calls.await("submitUrgeRegister")).getStatus());

        presenter.submitExpressUrge(WAYBILL);
        ExpressUrgeResponse.DataBean route = (ExpressUrgeResponse.DataBean) calls.await("submitExpressUrge");
        assertEquals("210001", route.getObjectiveStationCode());
        assertEquals("上海市青浦区华新镇3号", route.getReceiveAddress());
        assertEquals("示例网点", route.getSendStationName());
    }
}

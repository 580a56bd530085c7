/*
 * Runs the problem-message flow against the test backend in three steps: fetch the detail of
 * message 9001, reply with its first template text, then read the waybill's history. Each static
 * presenter call reports through a callback, and the test stores the result in a one-element
 * array. await polls the main looper until that array is filled. The steps must run in this order,
 * because the reply is built from the fetched detail and the history is expected to contain that
 * reply.
 */
package com.netease.nim.uikit.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.http.response.XZDetailResponse;
import com.netease.nim.uikit.http.response.XZHistroyListResponse;
import com.netease.nim.uikit.http.response.XZReplyRequest;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A problem message pushed into an IM chat is read in detail, answered with a reply
 * template, and the answer shows in the waybill's history.
 */
@RunWith(RobolectricTestRunner.class)
public class XZProblemMsgPresenterTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * Polls up to 500 times at 10 ms each, running main-looper tasks, and returns the same array
     * whether or not it was filled. On a timeout the slot stays null, so the step that uses it
     * fails.
     */
    private static Object[] await(Object[] answer) throws InterruptedException {
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return answer;
    }

    @Test
    public void aReplyToAProblemMessageShowsInItsWaybillsHistory() throws Exception {
        YtoNimCache.setChannel("YJ");
        YtoNimCache.setJwtToken(Store.get().issue(Store.JWT, "10001"));
        // Sets an expiry time well past any test run.
        YtoNimCache.setExpireTime("2099-01-01 00:00:00");

        Object[] detail = new Object[1];
        XZProblemMsgPresenter.getDetailRefresh(RuntimeEnvironment.getApplication(), "9001",
                (success, msg, data) -> detail[0] = success ? data : msg);
        XZDetailResponse.XZDetailData problem = (XZDetailResponse.XZDetailData) await(detail)[0];
        assertEquals("YT1234567890125", problem.getWayBillNo());
        assertEquals("已知悉", problem.getTemplateList().get(0).getTemplate());

        Object[] replied = new Object[1];
        // The request reuses the fetched message, business, waybill and type ids, and its content
        // is the first template's text. The other arguments are passed exactly as written here.
        XZProblemMsgPresenter.replyMsgRefresh(RuntimeEnvironment.getApplication(),
                new XZReplyRequest(problem.getMsgId(), problem.getBusinessId(), problem.getWayBillNo(), problem.getTypeCode(),
                        "已知悉", "6009", "", new ArrayList<>(), "xzAPP_EMP_IM"),
                (success, msg, data) -> replied[0] = success);
        assertTrue((Boolean) await(replied)[0]);

        Object[] history = new Object[1];
        XZProblemMsgPresenter.getHistoryListRefresh(RuntimeEnvironment.getApplication(), problem.getWayBillNo(),
                (success, msg, data) -> history[0] = success ? data : msg);
        @SuppressWarnings("unchecked")
        List<XZHistroyListResponse.XZHistroyData> records = (List<XZHistroyListResponse.XZHistroyData>) await(history)[0];
        // Exactly one record is expected: the reply just sent, carrying the template text, with
        // receipt 2.
        assertEquals(1, records.size());
        assertEquals("已知悉", records.get(0).getAcceptContent());
        assertEquals(2, records.get(0).getReceipt());
    }
}

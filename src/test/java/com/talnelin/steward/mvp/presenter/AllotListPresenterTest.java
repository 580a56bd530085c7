/*
 * Replaces the grantList route with a handler that records the posted orgCode and replies with a
 * failure. The presenter therefore ends in loadFailure, and the test checks the branch code it
 * sent. The finally block registers the material routes again, so the normal route is back for
 * later tests.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.MaterialRoutes;
import com.talnelin.backend.Reply;
import com.talnelin.steward.mvp.model.AllotContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The material list of 物料发放 through AllotListPresenter asks for the branch's own material: the
 * branch code given goes with the request.
 */
@RunWith(RobolectricTestRunner.class)
public class AllotListPresenterTest {

    @Test
    public void theBranchCodeGoesWithTheListRequest() throws Exception {
        BackOfficeView.signIn();
        BackendServer server = BackendServer.start();
        AtomicReference<String> orgCode = new AtomicReference<>();
        // Failing means no list needs to be built. The handler's only job is to capture orgCode
        // before the presenter reports loadFailure.
        server.post(BackendServer.HOST_IP + "v1/materiel/grantList", call -> {
            orgCode.set(call.str("orgCode"));
            return Reply.fail(1, "无数据！");
        });
        try {
            ViewCalls calls = new ViewCalls();
            AllotListPresenter presenter = new AllotListPresenter();
            presenter.attachView(calls.view(AllotContract.View.class));
            presenter.getAllotType("210001", "");
            calls.await("loadFailure");
            assertEquals("210001", orgCode.get());
        } finally {
            new MaterialRoutes().register(server);
        }
    }
}

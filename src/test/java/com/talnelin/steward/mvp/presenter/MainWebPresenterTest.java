/*
 * Registers a three-byte PDF at /notice/manual.pdf on BackendServer and checks that
 * MainWebPresenter reports that file through onGetWebFile. A path with no route instead comes back
 * as loadFailure with "HTTP 404 Error". ViewCalls supplies the View and waits for a named call.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Reply;
import com.talnelin.steward.mvp.model.MainWebContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A notice file fetched through MainWebPresenter: a fetched file reaches the view as done, a missing one as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class MainWebPresenterTest {

    /**
     * Records calls on the View it builds. await(name) waits for that call and, as used below,
     * returns its argument.
     */
    private final ViewCalls calls = new ViewCalls();

    @Test
    public void aFetchedFileIsReportedDoneAndAMissingOneAsAFailure() throws Exception {
        BackendServer.start().get("/notice/manual.pdf", call -> Reply.bytes("application/pdf", new byte[]{1, 2, 3}));
        MainWebPresenter presenter = new MainWebPresenter();
        presenter.attachView(calls.view(MainWebContract.View.class));

        presenter.onGetWebFile("http://oa.example/notice/manual.pdf");
        // Waits for the first result before the second request, so the two calls are never awaited
        // out of order.
        calls.await("onGetWebFile");
        presenter.onGetWebFile("http://oa.example/notice/missing.pdf");
        assertEquals("HTTP 404 Error", calls.await("loadFailure"));
    }
}

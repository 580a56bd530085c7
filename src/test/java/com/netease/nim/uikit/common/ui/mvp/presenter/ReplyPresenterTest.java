/*
 * Checks that postReply sends one request to the readReply endpoint on behalf of the signed-in
 * user. A token for user 10001 is put in the cache, and a backend route records each call's path
 * and user code. The test then polls until a call is recorded or the view reports a failure.
 */
package com.netease.nim.uikit.common.ui.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Reply;
import com.talnelin.backend.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ReplyPresenterTest {

    @Test
    public void theReadReplyIsPostedToTheReplyEndpointAsTheSignedInUser() throws Exception {
        // The route handler appends here while the test thread reads it, so a thread-safe list is
        // used.
        List<String> posted = new CopyOnWriteArrayList<>();
        YtoNimCache.setJwtToken(Store.get().issue(Store.JWT, "10001"));
        BackendServer.start().post(BackendServer.HOST_IP + "v1/fasten/readReply", call -> {
            posted.add(call.path() + " " + Store.code(call.user()));
            return Reply.ok();
        });
        // A one-element array lets the lambda store the failure text, because a lambda may only
        // capture effectively final locals.
        String[] failure = new String[1];
        ReplyPresenter presenter = new ReplyPresenter();
        presenter.attachView(msg -> failure[0] = msg);

        presenter.postReply();
        // Waits at most 500 rounds of 10 ms, about five seconds, and runs main-looper tasks each
        // round. A reported failure ends the wait early and leaves the list empty, so the
        // assertion below fails.
        for (int i = 0; i < 500 && posted.isEmpty() && failure[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(List.of(BackendServer.HOST_IP + "v1/fasten/readReply 10001"), posted);
    }
}

/*
 * Calls AutoReplyPresenter's update and find methods against the backend with a JWT issued by its
 * Store, then waits on fields the callbacks set. ok serves both as the result and as the done
 * flag: null means no reply has come yet. It must therefore be set back to null before each
 * further call. Saved replies are removed after each test.
 */
package com.talnelin.nim.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.nim.entity.http.response.AutoReplyBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

/**
 * The automatic reply of AutoReplyActivity is saved on the IM host and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyPresenterTest {

    /**
     * Null until a callback runs, then its result; await stops polling once it is set.
     */
    private Boolean ok;
    private AutoReplyBean bean;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /** Off again, so that the IM service answers no other test's message to 10002. */
    @After
    public void clearAutoReplies() {
        Store.get().table("autoReply").clear();
    }

    /**
     * Polls up to 500 times, 10 ms apart, about five seconds in all, idling the main looper each
     * round so that callbacks delivered there run; if none comes, the next assertion fails on the
     * null.
     */
    private void await() throws InterruptedException {
        for (int i = 0; i < 500 && ok == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aSavedAutoReplyIsReadBack() throws Exception {
        // The token is issued for 10002 by the backend's Store, so the host accepts the update
        // made with it.
        YtoNimCache.setJwtToken(Store.get().issue(Store.JWT, "10002"));
        AutoReplyPresenter.autoReplyUpdate(RuntimeEnvironment.getApplication(), true, "外出派件，稍后回复", "10002",
                (result, msg, data) -> ok = result);
        await();
        assertTrue(ok);

        ok = null;
        AutoReplyPresenter.autoReplyFind(RuntimeEnvironment.getApplication(), "10002", (result, msg, data) -> {
            bean = data;
            ok = result;
        });
        await();
        assertTrue(ok);
        assertTrue(bean.isAutoReplyStatus());
        assertEquals("外出派件，稍后回复", bean.getMessage());
    }

    @Test
    public void aStaleTokenIsRefused() throws Exception {
        // A token the Store never issued; the find must then report false through its callback.
        YtoNimCache.setJwtToken("stale-token");
        AutoReplyPresenter.autoReplyFind(RuntimeEnvironment.getApplication(), "10002", (result, msg, data) -> {
            bean = data;
            ok = result;
        });
        await();
        assertFalse(ok);
    }
}

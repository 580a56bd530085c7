/*
 * Queries the walker map list through WalkerMapPresenter and reads each result from the
 * onQueryListWalkerMap callback, captured by a ViewCalls proxy. signIn runs before each test: it
 * stores a token for user 10001 and attaches this instance's proxy view. The failure test then
 * replaces the token and attaches again. The first test also passes a listed walker's code to the
 * static telClick and reads the dial intent it starts from a plain Robolectric activity.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.entity.http.response.WalerMapListBean;
import com.talnelin.steward.mvp.model.WalkerMapContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;

/**
 * The walker map lists the branch's walkers through WalkerMapPresenter, sorted and searched
 * as the screen asks, and dials a walker's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkerMapPresenterTest {

    private final ViewCalls calls = new ViewCalls();
    private final WalkerMapPresenter presenter = new WalkerMapPresenter();

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void signIn() {
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        presenter.attachView(calls.view(WalkerMapContract.View.class));
    }

    @SuppressWarnings("unchecked")
    private List<WalerMapListBean> walkers() throws InterruptedException {
        return (List<WalerMapListBean>) calls.await("onQueryListWalkerMap");
    }

    @Test
    public void theBranchsWalkersAreListedMostTimeoutsFirst() throws Exception {
        // Queries branch 210001, page 1, up to 100 rows, sorted by timeoutCount, with "0" and an
        // empty search text. Of the three walkers, the one with 2 timeouts is expected first.
        presenter.queryListWalkerMap("210001", 1, 100, "timeoutCount", "0", "");
        List<WalerMapListBean> list = walkers();
        assertEquals(3, list.size());
        assertEquals("钱二", list.get(0).getEmpName());
        assertEquals(2, list.get(0).getTimeoutCount());
        assertEquals("赵一", list.get(2).getEmpName());
        Activity map = Robolectric.buildActivity(Activity.class).setup().get();
        // telClick takes an employee code, not a phone number. The tel: URI in the started intent
        // shows the phone 13800000011 that belongs to 赵一's code.
        WalkerMapPresenter.telClick(map, list.get(2).getEmpCode());
        ShadowLooper.idleMainLooper();
        assertEquals("tel:13800000011", shadowOf(map).getNextStartedActivity().getDataString());

        // The same query with the search text 赵 narrows the list to walker 10011.
        presenter.queryListWalkerMap("210001", 1, 100, "timeoutCount", "0", "赵");
        List<WalerMapListBean> found = walkers();
        assertEquals(1, found.size());
        assertEquals("10011", found.get(0).getEmpCode());
    }

    @Test
    public void aBranchWithoutWalkersGivesAnEmptyList() throws Exception {
        // Branch 999999 has no walkers, yet the callback still arrives, with an empty list rather
        // than a failure.
        presenter.queryListWalkerMap("999999", 1, 100, "willSignCount", "0", "");
        assertTrue(walkers().isEmpty());
    }

    @Test
    public void withoutASessionTheFailureIsReported() throws Exception {
        SharedPreferencesUtil.setParam("token", "expired");
        presenter.attachView(calls.view(WalkerMapContract.View.class));
        presenter.queryListWalkerMap("210001", 1, 100, "willSignCount", "0", "");
        assertNotNull(calls.await("loadFailure"));
    }
}

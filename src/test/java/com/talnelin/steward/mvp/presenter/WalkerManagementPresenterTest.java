/*
 * Tests WalkerManagementPresenter's unlock and unbind calls against the walkers table, and the
 * screen that starts an unlock. The first test edits walker 10012's row in Store directly and
 * reads the same JsonObject after each call to see the change. The second registers its own
 * deviceUnlock handler to record the orgCode the screen sends, then registers FieldRoutes again.
 * The third sets an unusable token to reach the failure path. Every result comes through a
 * ViewCalls proxy, awaited by callback name.
 */
package com.talnelin.steward.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.FieldRoutes;
import com.talnelin.backend.Reply;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;
import com.talnelin.steward.entity.http.response.WalkerManagementResponse;
import com.talnelin.steward.mvp.model.WalkerManagementContract;
import com.talnelin.steward.mvp.view.activity.walker_management.WalkerManagementActivity;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Walker management unlocks a walker's job number and unbinds the walker's phone through
 * WalkerManagementPresenter against the backend stand-in; its screen sends the signed-in branch.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkerManagementPresenterTest {

    private final ViewCalls calls = new ViewCalls();
    private final WalkerManagementPresenter presenter = new WalkerManagementPresenter();

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * Finds the row for empCode by a linear scan of the walkers table and returns that same
     * object, so the test can both preset it and read it back after a call. An unknown code fails
     * the test, with the code as the message.
     */
    private static JsonObject walker(String empCode) {
        for (JsonObject row : Store.get().table(FieldRoutes.WALKERS)) {
            if (empCode.equals(row.get("empCode").getAsString())) {
                return row;
            }
        }
        throw new AssertionError(empCode);
    }

    @Test
    public void aWalkersJobNumberIsUnlockedAndPhoneUnbound() throws Exception {
        JsonObject walker = walker("10012");
        // Presets the row as locked and with a bound phone, so the checks after each call show a
        // change rather than the seed values.
        walker.addProperty("locked", true);
        walker.addProperty("phone", "13800000012");
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        presenter.attachView(calls.view(WalkerManagementContract.View.class));

        presenter.deviceUnlock("10012", null);
        WalkerManagementResponse unlocked = (WalkerManagementResponse) calls.await("onDeviceUnlock");
        // The test treats error code "1000" in the response data as success, then checks that the
        // row's locked flag has been cleared.
        assertEquals("1000", unlocked.getData().getErrorCode());
        assertFalse(walker.get("locked").getAsBoolean());

        presenter.leaveJob("10012", null);
        WalkerManagementResponse unbound = (WalkerManagementResponse) calls.await("onLeaveJob");
        assertEquals("1000", unbound.getData().getErrorCode());
        // After unbinding, the phone must be an empty string; a removed property would make
        // getAsString fail on null.
        assertEquals("", walker.get("phone").getAsString());
    }

    @Test
    public void theScreenSendsTheSignedInBranchWithAnUnlock() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
        // start is called again here to get the server instance, on which a handler for
        // deviceUnlock is then registered.
        BackendServer server = BackendServer.start();
        AtomicReference<String> orgCode = new AtomicReference<>();
        server.post(BackendServer.HOST_IP + "v1/api/deviceUnlock", call -> {
            orgCode.set(call.str("orgCode"));
            // Only the recorded orgCode matters here; the reply is a refusal with code 1 and
            // 工号不存在.
            return Reply.fail(1, "工号不存在");
        });
        try {
            WalkerManagementActivity screen = Robolectric.buildActivity(WalkerManagementActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.et_walker_content)).setText("10012");
            Screens.tap(screen, "解除工号锁定");
            Screens.tap(screen, "确定");
            Screens.waitFor(() -> orgCode.get() != null);
            // 210001 is the branch the screen is expected to send for the user signed in as 10001.
            assertEquals("210001", orgCode.get());
        } finally {
            // Registers FieldRoutes on the server again even when an assertion fails, so the
            // deviceUnlock handler above does not carry over.
            new FieldRoutes().register(server);
        }
    }

    @Test
    public void withoutASessionTheFailureIsReported() throws Exception {
        // An unusable token makes the unlock fail. The test only checks that loadFailure is called
        // with a non-null first argument.
        SharedPreferencesUtil.setParam("token", "expired");
        presenter.attachView(calls.view(WalkerManagementContract.View.class));

        presenter.deviceUnlock("10011", null);
        assertNotNull(calls.await("loadFailure"));
    }
}

/*
 * Exercises CloudCallActivity's dial pad against a local BackendServer that is started once per
 * class. A token for employee 10001 is stored before each test. openDialPad clears the default
 * shared preferences, saves a SIP seat config, optionally stores it as the registered seat, then
 * builds the activity and lets the main looper run for a second. dial picks a number through the
 * contacts adapter's listener and clicks the call button, and inCallScreen drains the
 * started-activity queue looking for CloudDialActivity. await polls a condition while idling the
 * main looper, which is how backend responses reach the screen.
 */
package com.talnelin.steward.mvp.view.activity.sip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.R;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvelia.sipua.ui.CloudDialActivity;
import org.obvelia.sipua.ui.Receiver;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import sipmanager.SipConfig;
import sipmanager.SipConnectManager;

/**
 * Cloud calling from the dial pad (CloudCallActivity): the call log comes from the backend, a
 * call with a registered seat opens the in-call screen, and the ended call is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudCallActivityTest {

    /**
     * The number dialled in the tests; the call test expects it on the in-call screen and at the
     * top of the call log afterward.
     */
    private static final String CALLEE = "13900000009";

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void signIn() {
        // The token issued by the backend Store for employee 10001 is saved before any screen is
        // built, so the activity's requests carry it from the start.
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
    }

    private static SipConfig seat() {
        SipConfig config = new SipConfig();
        config.setIpAddress("127.0.0.1");
        config.setPort("5060");
        config.setSeatNo("8001");
        config.setSecret("secret");
        config.setField("seat.example");
        return config;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about five seconds, without failing; callers assert
        // on the outcome themselves.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the dial pad with the seat stored (registered) or not. */
    private static ActivityController<CloudCallActivity> openDialPad(boolean seatStored) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing first keeps a seat stored by an earlier test from letting the unregistered-seat
        // test place a call.
        PreferenceManager.getDefaultSharedPreferences(host).edit().clear().commit();
        if (seatStored) {
            // setSp stores the seat as the registered one. saveConfig below runs in both cases, so
            // this call is the only difference between the two kinds of dial pad.
            SipConnectManager.getInstance(host).setSp(seat());
        }
        SipConnectManager.getInstance(host).saveConfig(seat());
        ActivityController<CloudCallActivity> controller = Robolectric.buildActivity(CloudCallActivity.class).setup();
        // One second of looper time lets delayed posts made during creation run before the test
        // acts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return controller;
    }

    /** The in-call screen's intent among the activities started so far, or null. */
    private static Intent inCallScreen() {
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue up
        // to and including the match. A later call sees only activities started after it.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && CloudDialActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    private static void dial(CloudCallActivity activity, String number) {
        // Clicking an item through the adapter's listener sets the number as the one to call;
        // position 0 is passed with it.
        SipContactsAdapter.getListener(activity.adapter).onItemClick(number, 0);
        activity.findViewById(R.id.llCallPhone).performClick();
    }

    @Test
    public void aCallOpensTheInCallScreenAndIsLoggedWhenHungUp() throws Exception {
        ActivityController<CloudCallActivity> controller = openDialPad(true);
        CloudCallActivity activity = controller.get();
        // The log must finish loading before its size is taken; otherwise the later size
        // comparison would count the initial load as the new entry.
        await(() -> !activity.contacts.isEmpty());
        int logged = activity.contacts.size();

        dial(activity, CALLEE);
        Intent inCall = inCallScreen();
        // The intent the dial pad started is replayed into a real CloudDialActivity so that its
        // views can be checked.
        CloudDialActivity dialScreen = Robolectric.buildActivity(CloudDialActivity.class, inCall).setup().get();
        assertEquals(CALLEE, ((TextView) dialScreen.findViewById(org.obvelia.sipua.R.id.phone)).getText().toString());
        assertEquals(Receiver.UA_STATE_INCALL, Receiver.call_state);

        dialScreen.findViewById(org.obvelia.sipua.R.id.hung_up).performClick();
        assertTrue(dialScreen.isFinishing());
        assertEquals(Receiver.UA_STATE_IDLE, Receiver.call_state);

        // Pausing and resuming makes the dial pad load the call log again. The hung-up call is
        // expected as the first entry.
        controller.pause().resume();
        await(() -> activity.contacts.size() > logged);
        assertEquals(logged + 1, activity.contacts.size());
        assertEquals(CALLEE, activity.contacts.get(0).getPhone());
    }

    @Test
    public void withoutARegisteredSeatNoCallIsPlaced() throws Exception {
        CloudCallActivity activity = openDialPad(false).get();

        dial(activity, CALLEE);
        assertNull(inCallScreen());
        // Only the prefix of the toast is checked, so any detail appended after it does not
        // matter.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("外呼失败"));
    }

    @Test
    public void callingWithNoNumberOpensTheBoardThenAsksForOne() {
        CloudCallActivity activity = openDialPad(true).get();
        // The board is hidden first so that the effect of the first click on it can be seen.
        activity.findViewById(R.id.ll_board).setVisibility(android.view.View.GONE);

        activity.findViewById(R.id.llCallPhone).performClick();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.ll_board).getVisibility());
        activity.findViewById(R.id.llCallPhone).performClick();
        assertEquals("请先输入电话号码", ShadowToast.getTextOfLatestToast());
    }
}

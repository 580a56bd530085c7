/*
 * Checks what the IM module does for the app once YtoNimSDK is initialised, using a real
 * in-process backend started once for the class. The kick-off test initialises the SDK with a
 * logout callback. It then logs in through UniLogin and LoginSession and prepares the IM login.
 * Next it forces a kick-out, captures the intent the callback started, and builds a real
 * LoginActivity from it to check the dialog and that the form stays open. The push test hands a
 * vendor payload map to NIMPushClient.notificationClicked and reads the notification then held by
 * the app's NotificationManager.
 */
package com.talnelin.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.netease.nimlib.InProcessNim;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.talnelin.backend.BackendServer;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;
import com.talnelin.steward.login.StewardUniLoginImpl;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.UniLoginTest;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Map;

/**
 * What the IM service tells the app once YtoNimSDK is set up at the app's start: a kick-off
 * returns to the login form, and a tapped vendor push reaches the app's mix-push handler.
 */
@RunWith(RobolectricTestRunner.class)
public class YtoNimSDKTest {

    /**
     * Runs once, before either test; the SMS login, the session login and the login form built
     * later all need BackendServer to be up.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * The account signs in on another phone: the sign-in ends this phone's sessions, and the
     * app's own listener (AppInitializeHelper's logout, here on this test's application) returns
     * to the login screen, which stays on its form and tells why.
     */
    @Test
    public void aKickOffReturnsToTheLoginFormWithTheReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The lambda is the kick-off listener this test depends on: it calls MsgActivity.logout
        // with true, and the assertions below expect that to start LoginActivity with APP_QUIT
        // set.
        YtoNimSDK.init(app, "key", new MixPushConfig(), () -> MsgActivity.logout(app, true), "WDGJ", null, null, null,
                null, null, null);
        UniLogin.getInstance().init(app);
        UniLoginTest.smsLogin();
        LoginSession.logIn(UniLoginTest.USER, "Steward2024");
        // These preferences record that the app has started before, at its current version code;
        // the login screen built below is expected to stay on its form with them set.
        SharedPreferencesUtil.setPropertyParams("is_first_start", false);
        SharedPreferencesUtil.setPropertyParams("app_version", AppUtil.getVersionCode());
        // The IM login must be prepared so that the kick-out has a session to end; afterwards
        // isLogin for the same user is expected to be false.
        YtoNimSDK.prepareLogin(UniLoginTest.USER, "jwt", "WDGJ");
        InProcessNim.INSTANCE.kickOut();
        // Idling the main looper runs whatever the kick-out queued there, so the listener has
        // started its activity before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The logout starts LoginActivity from the application, not from an activity, so the
        // intent is read from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("APP_QUIT", false));
        assertFalse(YtoNimSDK.isLogin(UniLoginTest.USER));
        // The permissions are granted before the login screen is built from the captured intent,
        // so it runs with phone-state, storage, camera and audio access already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The reason dialog appears only after setup has run, so the test waits for an
        // AlertDialogSimple before reading its text.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogSimple);
        // The expected text is StewardUniLoginImpl's token-refresh-401 message, with the [校验]
        // prefix in front of it.
        assertEquals("[校验]" + StewardUniLoginImpl.TOKEN_REFRESH_401,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        Screens.settle();
        // After settling, the form must neither start another screen nor finish itself.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /**
     * A tapped vendor push arrives as a flat map of message type, title and content; the click
     * must be accepted and must leave a notification that carries the push's title.
     */
    @Test
    public void aTappedVendorPushReachesTheAppsHandler() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(NIMPushClient.notificationClicked(app, Map.of("msgType", "2001", "title", "运单通知", "content", "YT7001234567890 已签收")));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification held by the manager is taken as the one the handler posted for
        // this payload.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("运单通知", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }
}

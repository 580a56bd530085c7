/*
 * Builds ChattingService with Robolectric and checks what its create and start steps leave behind:
 * the receivers it registers with the application, the activity it starts and the foreground
 * notification it holds. A broadcast only reaches the service once the main looper is idled, so
 * the login test idles before reading the started activity.
 */
package com.talnelin.steward.mvp.view.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.talnelin.steward.mvp.view.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * ChattingService takes its send, stop and reconnect actions only from this app's own broadcasts,
 * sends to the login screen when no one is signed in, and is in the foreground from its start.
 */
@RunWith(RobolectricTestRunner.class)
public class ChattingServiceTest {

    @Test
    public void theSocketReceiverIsNotExportedToOtherApps() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(ChattingService.class).create();
        ShadowApplication.Wrapper socket = null;
        // Scans every receiver registered with the application and keeps the last one whose filter
        // has the send-message action. Null afterwards means the service registered none.
        for (ShadowApplication.Wrapper one : shadowOf(app).getRegisteredReceivers()) {
            socket = one.getIntentFilter().hasAction("com.talnelin.steward.chat.socket.sendmsg") ? one : socket;
        }
        assertNotNull(socket);
        // Masking the flags isolates the not-exported bit, so other flags set at registration do
        // not affect the check.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, socket.flags & Context.RECEIVER_NOT_EXPORTED);
    }

    @Test
    public void aMessageSentWithNoOneSignedInOpensTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(ChattingService.class).create().startCommand(0, 1);
        // The message goes under the socket message key while nobody is signed in; the outcome
        // must be the login screen.
        app.sendBroadcast(new Intent("com.talnelin.steward.chat.socket.sendmsg")
                .putExtra("com.talnelin.steward.chat.socket.message", "在吗"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aStartedServiceIsInTheForegroundBeforeItsSocketOpens() {
        // getLastForegroundNotification is non-null only once startForeground has been called on
        // the service.
        ChattingService service = Robolectric.buildService(ChattingService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}

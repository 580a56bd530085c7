package com.talnelin.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.netease.nimlib.InProcessNim;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * J39: what the IM service tells the app once YtoNimSDK is set up at the app's start: a kick-off
 * returns to the login screen, and a tapped vendor push reaches the app's mix-push handler.
 */
@RunWith(RobolectricTestRunner.class)
public class YtoNimSDKTest {

    /** The app's own listener (AppInitializeHelper's logout), here on this test's application. */
    @Test
    public void aKickOffReturnsToTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        YtoNimSDK.init(app, "key", new MixPushConfig(), () -> MsgActivity.logout(app, true), "WDGJ", null, null, null,
                null, null, null);
        YtoNimSDK.prepareLogin("10001", "jwt", "WDGJ");
        InProcessNim.INSTANCE.kickOut();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("APP_QUIT", false));
        assertFalse(YtoNimSDK.isLogin("10001"));
    }

    @Test
    public void aTappedVendorPushReachesTheAppsHandler() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(NIMPushClient.notificationClicked(app, Map.of("msgType", "2001", "title", "运单通知", "content", "YT7001234567890 已签收")));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("运单通知", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }
}

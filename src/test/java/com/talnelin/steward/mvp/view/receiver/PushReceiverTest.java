/*
 * Drives the push entry points as the platform would: a JPush open arrives as a broadcast limited
 * to this app's package, and an IM notification is posted by the mix-push handler and then fired
 * through its content intent. Each test then calls nextScreen, which drains the main looper and
 * reads the single activity start the shadow application recorded. setUp must run before any
 * broadcast, because the static App.mContext has to point at the test application first.
 */
package com.talnelin.steward.mvp.view.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.talnelin.nim.entity.bean.NeteaseNotificationData;
import com.talnelin.nim.mvp.handler.NeteaseMixPushMessageHandler;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.activity.dialog.OfflineActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message, as each push client hands it to the app, opens the screen its payload names:
 * JPush through JPushReceiver and PushReceiver, the IM mix push through its notification and
 * NotificationClickReceiver. The receivers are the manifest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiverTest {

    /**
     * Configured as a plain Application, so the app's own startup does not run in these tests;
     * broadcasts and started activities are read through its shadow.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // what App.onCreate sets before anything reads preferences or the database
        App.mContext = app;
    }

    /**
     * Receivers are delivered on the main looper, so it is idled first. Then the next recorded
     * activity start is taken off the queue, or null is returned when none was recorded.
     */
    private Intent nextScreen() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private void openJPushNotification(String alert) {
        // Restricting the broadcast to the app's package limits delivery to this app's receivers.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.setPackage(app.getPackageName());
        // The alert extra carries the JSON payload, and its type field picks the screen.
        opened.putExtra(JPushInterface.EXTRA_ALERT, alert);
        app.sendBroadcast(opened);
    }

    @Test
    public void aKickNotificationOpensTheOfflineScreen() {
        openJPushNotification("{\"type\":\"employee.kick\"}");

        Intent screen = nextScreen();
        assertEquals(OfflineActivity.class.getName(), screen.getComponent().getClassName());
    }

    @Test
    public void aNotificationOfNoKnownTypeOpensNothing() {
        // An unknown type and a payload that is not JSON both end with no screen opened.
        openJPushNotification("{\"type\":\"order.created\"}");
        assertNull(nextScreen());

        openJPushNotification("not json");
        assertNull(nextScreen());
    }

    @Test
    public void anImNotificationTappedOpensTheMainScreenWithItsContent() throws Exception {
        // as AppInitializeHelper.initNim joins them
        NeteaseMixPushMessageHandler.setCls(NotificationClickReceiver.class);
        NeteaseMixPushMessageHandler.setIcon(R.mipmap.logo);
        // The title, content and msgType keys make up the map the handler reads; the test later
        // checks that the content reaches the opened screen.
        Map<String, String> payload = new HashMap<>();
        payload.put("title", "订阅消息");
        payload.put("content", "您的快件已签收");
        payload.put("msgType", "2001");
        // Returning true means the handler took the payload. The notification it posts is the
        // first one the notification manager holds.
        assertTrue(new NeteaseMixPushMessageHandler().onNotificationClicked(app, payload));

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // Sending the content intent plays the user's tap; it goes through
        // NotificationClickReceiver, the class handed to setCls above.
        notification.contentIntent.send();

        Intent screen = nextScreen();
        assertEquals(MsgActivity.class.getName(), screen.getComponent().getClassName());
        // typeYto tells the screen what kind of content it got; the content itself travels as a
        // Serializable under the NIM notify-content key.
        assertEquals("NeteaseNotificationData", screen.getStringExtra("typeYto"));
        NeteaseNotificationData content = (NeteaseNotificationData) screen.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        assertEquals("您的快件已签收", content.getContent());
    }
}

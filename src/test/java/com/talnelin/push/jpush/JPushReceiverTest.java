/*
 * Registers the app's JPushReceiver for the registration-id and custom-message actions and sends
 * it a message broadcast, as the push client would. It then reads back the broadcasts the app sent
 * in reply. pushData filters the shadow's record of every broadcast by action and pulls out each
 * payload through PushDataManager. The test then checks which app-side action carried the message
 * and that the other stayed silent.
 */
package com.talnelin.push.jpush;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.talnelin.nim.push.PushDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * What the push client hands to the app's JPush receiver comes out as the app's own push
 * broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JPushReceiverTest {

    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter(JPushInterface.ACTION_REGISTRATION_ID);
        filter.addAction(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // Not exported, so only broadcasts from this app reach it. The test's own sendBroadcast
        // counts as one of these.
        context.registerReceiver(new JPushReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The push_data of every broadcast of the app with this action.
     */
    private List<String> pushData(String action) {
        List<String> data = new ArrayList<>();
        // The shadow keeps every broadcast sent, including the test's own, so filtering by action
        // is needed.
        for (Intent sent : shadowOf(context).getBroadcastIntents()) {
            if (action.equals(sent.getAction())) {
                data.add(PushDataManager.parsePushData(sent));
            }
        }
        return data;
    }

    @Test
    public void customMessageReachesTheAppAsPushMessage() {
        Intent message = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // Addressed to this package so that the non-exported receiver accepts it.
        message.setPackage(context.getPackageName());
        message.putExtra(JPushInterface.EXTRA_MESSAGE, "{\"type\":\"1000\",\"waybillNo\":\"YT1\"}");
        message.putExtra(JPushInterface.EXTRA_MSG_ID, "m1");
        context.sendBroadcast(message);
        // Delivers the broadcast on the main looper, along with any broadcast the receiver sends
        // in turn.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> messages = pushData(PushDataManager.RECEIVE_MESSAGE);
        // The JSON must come through unchanged as the payload of the message action.
        assertTrue(messages.contains("{\"type\":\"1000\",\"waybillNo\":\"YT1\"}"));
        // A custom message must not also come out as a notification broadcast.
        assertTrue(pushData(PushDataManager.RECEIVE_NOTIFICATION).isEmpty());
    }
}

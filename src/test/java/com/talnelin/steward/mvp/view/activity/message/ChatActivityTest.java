package com.talnelin.steward.mvp.view.activity.message;

import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.service.ChattingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16: going online in the message tab's state popup checks the right, which hands out the socket
 * ticket; ChattingService connects to the chat room (the backend stand-in's WebSocket), a customer who enters there opens a session, a
 * reply typed in ChatActivity reaches the room and is marked delivered by its answer, and the
 * customer's next message shows in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The customer's side of the room: what a customer sends in. */
    private static JsonObject customer(String path, String json) throws IOException {
        String url = LocalConfigUtils.toLocal("http://chatroom.example" + path);
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aReplySentInTheChatReachesTheRoomAndTheCustomersAnswerShows() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
        // the device's notification sound, which the chat rings (its voice switch is on after login)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo(300, 0));
        // going online: the message tab's state row, then 在线 in its popup
        MsgActivity main = Robolectric.buildActivity(MsgActivity.class).setup().get();
        main.msgModule.performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_my_state).performClick();
        View online = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_online);
        assertTrue(shows(online, "在线"));
        online.performClick();
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Intent one = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); one != null;
                 one = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
                started = ChattingService.class.getName().equals(one.getComponent().getClassName()) ? one : started;
            }
        }
        assertNotNull("going online starts ChattingService", started);

        Robolectric.buildService(ChattingService.class, started).create().startCommand(0, 1);
        JsonObject open = new JsonObject();
        for (int i = 0; i < 100 && (open.get("code") == null || open.get("code").getAsInt() != 0); i++) {
            Thread.sleep(20);
            open = customer("/subscriber/open", "{\"nickname\":\"张三\",\"platform\":\"wx\",\"platform_name\":\"微信\"}");
        }
        long subId = open.getAsJsonObject("data").get("sub_id").getAsLong();
        waitFor(() -> EntityManager.getSubscriberOpenEntityHelper().getSubscriberOpenEntity(subId) != null);

        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        chat.putExtra("sub_id", subId);
        chat.putExtra("srv_ssn_id", open.getAsJsonObject("data").get("srv_ssn_id").getAsLong());
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        ChatActivity activity = controller.get();
        assertFalse(activity.isFinishing());

        activity.et_sendmsg.setText("您好，请提供运单号");
        activity.btn_send.performClick();
        waitFor(() -> !EntityManager.getMessageEntityHelper().getMessageEntitys(subId).isEmpty()
                && EntityManager.getMessageEntityHelper().getMessageEntitys(subId).get(0).getMsg_state() == 1);
        MessageEntity sent = EntityManager.getMessageEntityHelper().getMessageEntitys(subId).get(0);
        assertEquals(1, sent.getMsg_state());
        boolean reached = false;
        for (JsonObject message : Store.get().table("chatMessages")) {
            reached |= message.get("sub_id").getAsLong() == subId && message.get("category").getAsInt() == 6
                    && message.get("msg_id").getAsLong() == sent.getMessage_id()
                    && message.get("content").getAsString().equals("您好，请提供运单号");
        }
        assertTrue(reached);

        customer("/subscriber/message", "{\"sub_id\":" + subId + ",\"content\":\"YT0000000001\"}");
        // saved by the socket's thread, then handed to the open chat on the main thread
        waitFor(() -> EntityManager.getMessageEntityHelper().getMessageEntitys(subId).size() == 2
                && activity.mRecyclerView.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(shows(activity.mRecyclerView, "YT0000000001"));
    }
}

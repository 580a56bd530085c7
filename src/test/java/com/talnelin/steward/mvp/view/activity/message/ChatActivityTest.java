package com.talnelin.steward.mvp.view.activity.message;

import android.content.ComponentName;
import android.content.Intent;
import android.media.RingtoneManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.common.Constant;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.websocket.SocketGetMsg;
import com.talnelin.steward.data.websocket.SocketSendMsg;
import com.talnelin.steward.mvp.view.activity.dialog.OfflineActivity;
import com.talnelin.steward.mvp.view.activity.dialog.ReconnectActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewComplaintFragment;
import com.talnelin.steward.mvp.view.service.ChattingService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Going online in the message tab's state popup checks the right, which hands out the socket
 * ticket; ChattingService connects to the chat room (the backend stand-in's WebSocket), a customer who enters there opens a session, a
 * reply typed in ChatActivity reaches the room and is marked delivered by its answer, the
 * customer's next message shows in the chat, the pencil's quick tools put a quick reply into the
 * input and open the waybill query and the complaint page for a waybill in the customer's
 * message, and the 转移 popup lists the own station's colleague and offers the session to a
 * colleague of another station; a colleague's transfer opens the transfer screen, where 接受 takes
 * the session and 拒绝 leaves it with her; a second sign-in elsewhere puts this phone off for good.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /** The socket's router and sender keep the context they were first given: each test's own service. */
    @Before
    public void freshSocketRouting() {
        ReflectionHelpers.setStaticField(SocketGetMsg.class, "instance", null);
        ReflectionHelpers.setStaticField(SocketSendMsg.class, "instance", null);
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
        return find(view, text) != null;
    }

    /** The text view within the view that holds this text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A phone of this employee signing in to the chat room with a new ticket, keeping its frames. */
    private static WebSocket phone(String empCode, List<String> frames) throws Exception {
        String url = LocalConfigUtils.toLocal(NetWorkUtil.SOCKET_IP) + "ent_code=yto&emp_code=" + empCode
                + "&ticket=" + Store.get().issue(Store.TICKET, empCode);
        return new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                frames.add(text);
            }
        });
    }

    /** Logs in and goes online in the message tab's state popup; ChattingService is connected. */
    private static MsgActivity goOnline() throws Exception {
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
        ChattingService service = Robolectric.buildService(ChattingService.class, started).create().startCommand(0, 1).get();
        waitFor(() -> ChattingService.getWebSocket(service) != null);
        return main;
    }

    /** 10002 offers her session with this customer to 10001 with a note; the screen SocketGetMsg opens. */
    private static TransferActivity offered(WebSocket her, JsonObject session, String note) throws Exception {
        her.send("{\"id\":\"\",\"type\":\"transfer.request\",\"data\":{\"sub_id\":" + session.get("sub_id")
                + ",\"srv_ssn_id\":" + session.get("srv_ssn_id") + ",\"dst_emp_code\":\"10001\",\"note\":\"" + note + "\"}}");
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && new ComponentName(RuntimeEnvironment.getApplication(), TransferActivity.class).equals(started[0].getComponent()));
        return Robolectric.buildActivity(TransferActivity.class, started[0]).setup().get();
    }

    /** The employee whose session this is, as the chat room keeps it. */
    private static String holder(JsonObject session) {
        for (JsonObject row : Store.get().table("chatSessions")) {
            if (row.get("sub_id").equals(session.get("sub_id"))) {
                return row.get("emp_code").getAsString();
            }
        }
        return null;
    }

    @Test
    public void aReplySentInTheChatReachesTheRoomAndTheCustomersAnswerShows() throws Exception {
        goOnline();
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

        // the pencil opens the quick tools, 快捷回复 first with the backend's replies; a reply
        // tapped there (快速发送) goes into the input
        activity.iv_quick.performClick();
        waitFor(() -> activity.findViewById(R.id.elv_answer) != null && shows(activity.findViewById(R.id.elv_answer), "问候"));
        assertTrue(shows(activity.findViewById(R.id.vp_tool), "快捷回复") && shows(activity.findViewById(R.id.vp_tool), "查询运费"));
        ExpandableListView replies = activity.findViewById(R.id.elv_answer);
        replies.performItemClick(replies.getChildAt(0), 0, 0);
        waitFor(() -> shows(replies, "您好，请问有什么可以帮您？"));
        ((View) find(replies, "您好，请问有什么可以帮您？").getParent()).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_quick_sent).performClick();
        assertEquals("您好，请问有什么可以帮您？", activity.et_sendmsg.getText().toString());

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
        // the waybill in the customer's message, then 查询 in its popup: 查询资料 in the quick tools
        // opens its page for this waybill
        TextView waybill = (TextView) find(activity.mRecyclerView, "YT0000000001");
        ((Spanned) waybill.getText()).getSpans(0, waybill.length(), ClickableSpan.class)[0].onClick(waybill);
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_search_level).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("toolWebViewBridgeFragments") != null);
        ToolWebViewBridgeFragment info = (ToolWebViewBridgeFragment) activity.getSupportFragmentManager().findFragmentByTag("toolWebViewBridgeFragments");
        assertTrue(shadowOf(info.wv_content).getLastLoadedUrl().endsWith("/nweb/#/searchInfo?waybillNo=YT0000000001"));
        // its popup again, now its second row, 投诉处理: the complaint page in the quick tools,
        // which hands the page this waybill
        ((Spanned) waybill.getText()).getSpans(0, waybill.length(), ClickableSpan.class)[0].onClick(waybill);
        ShadowLooper.idleMainLooper();
        View complain = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_complain_check);
        assertTrue(complain.getVisibility() == View.VISIBLE && shows(complain, "投诉处理"));
        complain.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(ToolWebViewComplaintFragment.TAG) != null);
        ToolWebViewComplaintFragment complaint = (ToolWebViewComplaintFragment) activity.getSupportFragmentManager().findFragmentByTag(ToolWebViewComplaintFragment.TAG);
        assertTrue(shadowOf(complaint.wv_content).getLastLoadedUrl().endsWith("/nweb/#/complaintHandle"));
        assertEquals("{\"oddNum\":\"YT0000000001\"}", ((ToolWebViewComplaintFragment.JsInterface) shadowOf(complaint.wv_content).getJavascriptInterface("app")).getParameters());

        // 转移会话 in the 转移 popup, 其他网点, a station found by name, and 李小红 (10002), who is
        // in the room on her phone
        List<String> hers = new CopyOnWriteArrayList<>();
        WebSocket her = phone("10002", hers);
        waitFor(() -> !hers.isEmpty());
        activity.iv_tool_mdt.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) find(popup, "转移会话").getParent()).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // 本网点 lists the colleague of the own station
        waitFor(() -> shows(activity.findViewById(R.id.rv_transfer_this), "赵小刚"));
        assertTrue(shows(activity.findViewById(R.id.rv_transfer_this), "赵小刚"));
        activity.findViewById(R.id.tv_transfer_other).performClick();
        // the station search shows in the tab, not only once a station is chosen
        TextView stationSearch = activity.findViewById(R.id.et_transfer_other_point);
        for (View view = stationSearch; view.getId() != R.id.ll_transfer_other; view = (View) view.getParent()) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        stationSearch.setText("示例");
        waitFor(() -> shows(activity.findViewById(R.id.rv_transfer_points), "示例分部"));
        find(activity.findViewById(R.id.rv_transfer_points), "示例分部").performClick();
        waitFor(() -> shows(activity.findViewById(R.id.rv_transfer_other), "李小红"));
        ((View) find(activity.findViewById(R.id.rv_transfer_other), "李小红").getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> hers.toString().contains("transfer.request"));
        her.cancel();
        assertTrue(hers.toString().contains("\"sub_id\":" + subId + ","));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aColleaguesTransferIsTakenOnTheTransferScreenOrTurnedDown() throws Exception {
        MsgActivity main = goOnline();
        List<String> hers = new CopyOnWriteArrayList<>();
        WebSocket her = phone("10002", hers);
        waitFor(() -> !hers.isEmpty());
        String toHer = "\"platform\":\"wx\",\"platform_name\":\"微信\",\"node_code\":\"210002\"}";
        JsonObject first = customer("/subscriber/open", "{\"nickname\":\"张三\"," + toHer).getAsJsonObject("data");
        TransferActivity offer = offered(her, first, "客户要改派送时间");
        assertEquals("示例分部-李小红将客户转移给您", offer.tv_title.getText().toString());
        assertEquals("您是否接收来自[微信]的客户：张三\n备注：客户要改派送时间", offer.tv_content.getText().toString());
        Screens.tap(offer, "接受");
        Screens.waitFor(() -> hers.toString().contains("\"transfer.accepted\"") && shows(main.getWindow().getDecorView(), "张三"));
        assertTrue(offer.isFinishing());
        assertEquals("10001", holder(first));

        JsonObject second = customer("/subscriber/open", "{\"nickname\":\"李四\"," + toHer).getAsJsonObject("data");
        offer = offered(her, second, "");
        assertEquals("您是否接收来自[微信]的客户：李四", offer.tv_content.getText().toString());
        Screens.tap(offer, "拒绝");
        Screens.waitFor(() -> hers.toString().contains("\"transfer.rejected\""));
        her.cancel();
        // the transfer.accept and transfer.reject frames sent to the chat room carry the offered session's own ids
        List<String> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(intent -> intent.getStringExtra(Constant.CHAT_SOCKET_SEND_MSG) + "").collect(Collectors.toList());
        assertTrue(sent.stream().anyMatch(frame -> frame.contains("\"transfer.accept\"") && frame.contains("\"srv_ssn_id\":" + first.get("srv_ssn_id") + ",\"sub_id\":" + first.get("sub_id") + ",")));
        assertTrue(sent.stream().anyMatch(frame -> frame.contains("\"transfer.reject\"") && frame.contains("\"srv_ssn_id\":" + second.get("srv_ssn_id") + ",\"sub_id\":" + second.get("sub_id") + ",")));
        assertEquals("10002", holder(second));
        assertFalse(shows(main.getWindow().getDecorView(), "李四"));
    }

    @Test
    public void aSecondSignInPutsThisPhoneOffAndItStaysOff() throws Exception {
        goOnline();
        // the same employee signs in to the chat room on another phone
        List<String> other = new CopyOnWriteArrayList<>();
        WebSocket phone = phone("10001", other);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 400; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                opened.add(next.getComponent().getClassName());
            }
        }
        // this phone is told it is off, and only that: no 连接失败 dialog (ReconnectActivity) on top
        assertTrue("this phone is told it is off", opened.contains(OfflineActivity.class.getName()));
        assertFalse(opened.contains(ReconnectActivity.class.getName()));
        // its acknowledgement must not put the other phone off in turn
        phone.cancel();
        assertFalse(other.toString().contains("employee.kick"));
    }
}

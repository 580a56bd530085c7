/*
 * Robolectric tests of MessageListPanelEx, the chat's message list. Each test signs in to the SDK,
 * stores messages through MsgService.sendMessage and builds the panel on a plain Activity and a
 * bare RecyclerView. It then idles the main looper so the panel's queued loading runs, and
 * inspects the panel's items or the adapter's bound rows. The tests cover filtering by session,
 * rendering of text and custom rows, reloading around a quoted old message, and what tapping a
 * shared link starts. tapSharedLink and textOfRow bind rows straight through the adapter.
 */
package com.netease.nim.uikit.business.session.module.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.extension.CustomAttachParser;
import com.netease.nim.uikit.business.session.extension.attachment.FastPayMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ShareMsgAttachment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageListPanelExTest {

    /**
     * Returns the same message so callers can read its uuid after storing it.
     */
    private static IMMessage send(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        return message;
    }

    private static List<String> uuids(List<IMMessage> messages) {
        List<String> uuids = new ArrayList<>();
        for (IMMessage message : messages) {
            uuids.add(message.getUuid());
        }
        return uuids;
    }

    @Test
    public void aMessageSentInAP2PSessionShowsInThatSessionsList() {
        NIMClient.getService(AuthService.class).login("k3001", "jwt");
        // Registering the parser lets the stored custom message come back as a
        // FastPayMsgAttachment rather than an undecoded one.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.setAccount("k3001");
        IMMessage text = send(MessageBuilder.createTextMessage("u4001", SessionTypeEnum.P2P, "件到了吗"));
        IMMessage card = send(MessageBuilder.createCustomMessage("u4001", SessionTypeEnum.P2P,
                new FastPayMsgAttachment("请支付运费 12 元", "p1")));
        // A message to another peer, which must not show up in the u4001 list.
        send(MessageBuilder.createTextMessage("u4002", SessionTypeEnum.P2P, "别的会话"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView listView = new RecyclerView(activity);

        MessageListPanelEx panel = new MessageListPanelEx(
                new Container(activity, "u4001", SessionTypeEnum.P2P, null), listView);
        // Building the panel queues the load on the main looper; without this idle the items would
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        // Only u4001's two messages, oldest first; the u4002 message is left out.
        assertEquals(List.of(text.getUuid(), card.getUuid()), uuids(panel.getItems()));
        RecyclerView.Adapter adapter = listView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("件到了吗", textOfRow(adapter, listView, 0, null));
        // Custom rows are read through R.id.tv_content, while a plain text row (id null) is read
        // as the second child of the row layout.
        assertEquals("请支付运费 12 元", textOfRow(adapter, listView, 1, R.id.tv_content));
    }

    @Test
    public void aQuotedMessageOlderThanTheLatestHundredIsShownWithWhatFollowedIt() {
        NIMClient.getService(AuthService.class).login("k3002", "jwt");
        NimUIKit.setAccount("k3002");
        // The quoted message is sent first and 100 follow, so it falls just outside the latest
        // hundred.
        IMMessage quoted = send(MessageBuilder.createTextMessage("u4003", SessionTypeEnum.P2P, "YT7009990001112 放哪了"));
        for (int i = 0; i < 100; i++) {
            send(MessageBuilder.createTextMessage("u4003", SessionTypeEnum.P2P, "第" + i + "条"));
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Container container = new Container(activity, "u4003", SessionTypeEnum.P2P, null);
        MessageListPanelEx panel = new MessageListPanelEx(container, new RecyclerView(activity));
        shadowOf(Looper.getMainLooper()).idle();

        // Double loading with the quoted message as anchor must start the list at that message and
        // carry the 100 that followed: 1 + 100 = 101 items.
        panel.setDoubleLoad(true);
        panel.reload(container, quoted);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(quoted.getUuid(), panel.getItems().get(0).getUuid());
        assertEquals(101, panel.getItems().size());
    }

    @Test
    public void aSharedLinkThatNoInstalledAppOpensLeavesTheChatOpen() {
        // With checkActivities on, Robolectric throws when no activity resolves an intent. The
        // alipays link resolves to none, so the test passes only if the tap is absorbed and
        // nothing is started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity activity = tapSharedLink("k3003", "u4004", new ShareMsgAttachment("运费到付说明",
                "点开查看", "alipays://platformapi/startapp?appId=20000067", "", "网点公告", false,
                new ArrayList<>(List.of("app")), "1", 1));

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSharedLinkToAnotherSiteOpensInTheBrowserWithoutTheLoginToken() {
        tapSharedLink("k3004", "u4005", new ShareMsgAttachment("今日快讯",
                "点开查看", "https://news.example/today", "", "快讯", false,
                new ArrayList<>(List.of("app")), "0", 1));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The browser gets the link with a source query parameter appended, and no token parameter
        // appears anywhere in it.
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://news.example/today?source="));
        assertFalse(opened.getDataString(), opened.getDataString().contains("token="));
    }

    /** Signs in as account, receives the shared link from peer in a chat and taps its row. */
    private static Activity tapSharedLink(String account, String peer, ShareMsgAttachment link) {
        NIMClient.getService(AuthService.class).login(account, "jwt");
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.setAccount(account);
        send(MessageBuilder.createCustomMessage(peer, SessionTypeEnum.P2P, link));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView listView = new RecyclerView(activity);
        new MessageListPanelEx(new Container(activity, peer, SessionTypeEnum.P2P, null), listView);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView.Adapter adapter = listView.getAdapter();
        // The holder for row 0 is created and bound straight through the adapter, so the test does
        // not wait on the RecyclerView to lay out rows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listView, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // ll_root is the row view that carries the link's click handling.
        holder.itemView.findViewById(R.id.ll_root).performClick();
        return activity;
    }

    /** The text a row shows: the custom view's text view, or the plain text of a text message. */
    @SuppressWarnings("unchecked")
    private static String textOfRow(RecyclerView.Adapter adapter, RecyclerView parent, int position, Integer id) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        LinearLayout row = (LinearLayout) holder.itemView;
        // A null id means a plain text row, whose text view is child 1 of the row layout.
        TextView text = id == null ? (TextView) row.getChildAt(1) : row.findViewById(id);
        return text.getText().toString();
    }
}

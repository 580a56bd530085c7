/*
 * Sends custom messages through the IM SDK running under Robolectric and reads them back with the
 * app's own code. The first test checks that a stored reply comes back through CustomAttachParser
 * as a new ReplyAttachment with the same text and images. The second sends three cards and one
 * plain text message, then searches the recent contacts for YT123 and checks which messages match
 * and how a card's text is joined. Each test logs in first, and the sender account of every
 * message it sends is that login.
 */
package com.talnelin.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nim.uikit.business.session.extension.CustomAttachParser;
import com.netease.nim.uikit.business.session.extension.attachment.MultiMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.nim.view.activity.search_chat.util.SearchCustomMsgUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ImMessagesTest {

    /** What the IM start-up does: log in and register the app's parser for custom attachments. */
    private static MsgService loginAs(String account) {
        NIMClient.getService(AuthService.class).login(account, "jwt");
        MsgService msgService = NIMClient.getService(MsgService.class);
        // Registering this parser lets stored custom messages be rebuilt as the app's attachment
        // classes, and the reply test's cast depends on it.
        msgService.registerCustomAttachmentParser(new CustomAttachParser());
        return msgService;
    }

    /**
     * Sends through the service as the logged-in account and returns the message so its uuid can
     * be compared later.
     */
    private static IMMessage send(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, attachment);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        return message;
    }

    private static MultiMsgAttachment card(String title, String content) {
        MultiMsgAttachment card = new MultiMsgAttachment();
        card.setTitle(title);
        card.setContent(content);
        return card;
    }

    @Test
    public void aSentReplyIsReadBackThroughTheCustomAttachParser() {
        MsgService msgService = loginAs("k1002");
        ReplyAttachment reply = new ReplyAttachment();
        reply.setMsgContent("已联系收件人");
        reply.setImageList(new ArrayList<>(List.of("https://img.example/1.jpg")));
        // Uses the overload that also takes push text and a message config. send uses the shorter
        // one.
        IMMessage sent = MessageBuilder.createCustomMessage("u3001", SessionTypeEnum.P2P, "回复", reply,
                new CustomMessageConfig());
        msgService.sendMessage(sent, false);

        IMMessage stored = msgService.queryMessageListByUuidBlock(List.of(sent.getUuid())).get(0);
        ReplyAttachment readBack = (ReplyAttachment) stored.getAttachment();
        // The stored copy holds a different attachment object, which shows it was rebuilt through
        // the parser rather than handed back.
        assertNotSame(reply, readBack);
        assertEquals("已联系收件人", readBack.getMsgContent());
        assertEquals(List.of("https://img.example/1.jpg"), readBack.getImageList());
        assertEquals("k1002", stored.getFromAccount());
    }

    @Test
    public void theSearchLooksThroughTheCustomMessagesOfTheRecentContacts() {
        loginAs("k1001");
        // One card matches YT123 in its title and one in its content. The YT456 card and the plain
        // text message are expected to be left out, the latter because it is not custom.
        IMMessage toUser = send("u2001", SessionTypeEnum.P2P, card("揽收异常 YT123", "请尽快处理"));
        IMMessage toTeam = send("t77", SessionTypeEnum.Team, card("派件", "单号 YT123 已签收"));
        send("u2002", SessionTypeEnum.P2P, card("派件", "单号 YT456 已签收"));
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage("u2003", SessionTypeEnum.P2P, "YT123"), false);

        SearchCustomMsgUtil search = new SearchCustomMsgUtil("YT123");
        List<List<IMMessage>> results = new ArrayList<>();
        search.setCallback(results::add);
        search.queryRecentContactsMy();
        // Idling the main looper runs whatever the search queued there, after which exactly one
        // callback delivery is expected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        Set<String> found = new HashSet<>();
        for (IMMessage message : results.get(0)) {
            found.add(message.getUuid());
        }
        assertEquals(Set.of(toUser.getUuid(), toTeam.getUuid()), found);
        // The card's text is its title and content joined by one space.
        assertEquals("揽收异常 YT123 请尽快处理", SearchCustomMsgUtil.getcustomMsgContent(toUser));
    }
}

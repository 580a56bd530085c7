/*
 * Drives the chat screen against in-process NIM services, switching the logged-in account with
 * AuthService.login to act as each side of a chat. Unread counts are read before and after each
 * send, so the assertions compare differences and hold whatever earlier tests left behind. Each
 * test builds SessionActivity from the intent that another screen or NimUIKit started. It then
 * sends, picks or forwards, and checks message rows, unread counts, toasts and started intents.
 * YtoNimSDK.logout after each test ends the IM login the test prepared.
 */
package com.talnelin.nim.im.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.extension.attachment.FastPayMsgAttachment;
import com.netease.nim.uikit.business.team.activity.TeamAnnounceNewActivity;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.im.team.TeamCreateHelper;
import com.talnelin.nim.view.activity.contact.SelectRecentContactActivity;
import com.talnelin.nim.view.activity.NimMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen. 10001 opens the chat with 10002 from the session list, where its unread count shows, an
 * empty text is refused, a text and a picture from the album reach 10002, and 10002's answer shows in the open chat.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionActivityTest {

    @After
    public void logout() {
        YtoNimSDK.logout();
    }

    /**
     * Runs every task queued on the main looper; each UI step below is followed by it so that
     * sends, results and list updates have landed before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView has no child rows until it is measured and laid out, so this forces a 480 by
     * 1600 pixel layout to create the visible rows, and returns the same list for chaining.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /**
     * Reads the text of each laid-out row from the row's second child, cast to TextView; this
     * suits text messages only, since a picture row holds an ImageView there.
     */
    private static List<String> rows(RecyclerView list) {
        laidOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return texts;
    }

    /**
     * Logs in as the account and returns its total unread count; the account stays logged in
     * afterwards, which callers use to switch sides.
     */
    private static int unreadOf(String account) {
        NIMClient.getService(AuthService.class).login(account, "jwt");
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    @Test
    public void aChatOpensFromTheSessionListAndCarriesTextsBothWays() throws Exception {
        unreadOf("10001");
        // As 10001, the unread count from 10002 is cleared, so the 1 expected on the session row
        // counts only the message sent next.
        NIMClient.getService(MsgService.class).clearUnreadCount("10002", SessionTypeEnum.P2P);
        int unreadOf10002 = unreadOf("10002");
        // Sent while 10002 is logged in, so it arrives as an unread message for 10001.
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "明早九点前补打面单"), false);
        // 10001's total unread, including that message, is taken before the chat is opened; the
        // final assertion compares against it.
        int unreadOf10001 = unreadOf("10001");
        // prepareLogin makes 10001 the app's IM user for the screens built next.
        YtoNimSDK.prepareLogin("10001", "jwt", "WDGJ");
        NimMainActivity main = Robolectric.buildActivity(NimMainActivity.class).setup().get();
        idle();
        // The first row is expected to be the chat with 10002, shown as 李小红, since that
        // conversation was written to last.
        View row = laidOut(main.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("李小红", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_unread)).getText().toString());
        row.performClick();
        // The row's click only starts an intent; the chat screen is built from that intent here.
        Intent chat = shadowOf(main).getNextStartedActivity();
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, chat).setup().get();
        idle();
        assertEquals("李小红", ((TextView) session.findViewById(R.id.tv_session_title)).getText().toString());
        RecyclerView messages = session.findViewById(R.id.rv_session_messages);
        EditText input = session.findViewById(R.id.et_session_input);

        // A text of only spaces is expected to be refused with the 不能发送空消息 toast.
        input.setText("  ");
        session.findViewById(R.id.btn_session_send).performClick();
        idle();
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        input.setText("收到，九点前补打");
        session.findViewById(R.id.btn_session_send).performClick();
        idle();
        // The list then holds the received message and the sent one, in that order, and the input
        // is cleared after the send.
        assertEquals(List.of("明早九点前补打面单", "收到，九点前补打"), rows(messages));
        assertEquals("", input.getText().toString());

        // 相册: the picture picked there is sent
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // Writes a real 64 by 48 PNG into the cache, so that the file URI returned as the album's
        // result points at a decodable image.
        File file = new File(session.getCacheDir(), "parcel.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewGroup actions = session.findViewById(R.id.ll_session_actions);
        assertEquals("相册", ((TextView) actions.getChildAt(0)).getText().toString());
        // The click on 相册 starts ImageGridActivity; the picker itself is not driven, and the
        // picked file is returned directly as its result.
        actions.getChildAt(0).performClick();
        Intent album = shadowOf(session).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), album.getComponent().getClassName());
        shadowOf(session).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        // The picture becomes the third row, and its content view is an ImageView rather than a
        // TextView.
        assertEquals(3, laidOut(messages).getChildCount());
        assertTrue(((ViewGroup) messages.getChildAt(2)).getChildAt(1) instanceof ImageView);

        // 10002, on the other phone, reads them and answers while 10001's chat is open
        assertEquals(unreadOf10002 + 2, unreadOf("10002"));
        // The unreadOf call just above left 10002 logged in and counted the text and the picture
        // as its two new unread messages; this answer is sent to 10001.
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "好的"), false);
        // Logging 10001 back in makes the open chat receive the answer as 10001's.
        NIMClient.getService(AuthService.class).login("10001", "jwt");
        idle();
        // The answer is expected as the fourth row, after the received text, the sent text and the
        // picture.
        assertEquals("好的", ((TextView) ((ViewGroup) laidOut(messages).getChildAt(3)).getChildAt(1)).getText().toString());
        // The assertion requires that opening the chat read the one message from 10002 and that
        // the answer, arriving while the chat is open, adds nothing unread; the total is therefore
        // one below the earlier count.
        assertEquals(unreadOf10001 - 1, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    /** A new team's chat opens, carries a text to each member and reaches the team's announcements. */
    @Test
    public void aNewTeamsChatReachesEveryMemberAndTheAnnouncements() {
        // Baselines for both future members are taken before the team exists, so each member's
        // gain can be checked as exactly one.
        int[] unread = {unreadOf("10002"), unreadOf("10003")};
        YtoNimSDK.prepareLogin("10001", "jwt", "WDGJ");
        // A bare Activity is passed as both the context and the callback argument of the helper;
        // the team chat's intent is then read from its shadow.
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        // List.of yields an immutable list, so the members are copied into an ArrayList for the
        // call.
        TeamCreateHelper.createAdvancedNameTeam(picker, new ArrayList<>(List.of("10002", "10003")), "揽收群", picker);
        idle();
        SessionActivity team = Robolectric.buildActivity(SessionActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("揽收群", ((TextView) team.findViewById(R.id.tv_session_title)).getText().toString());
        ((EditText) team.findViewById(R.id.et_session_input)).setText("今晚八点前出仓");
        team.findViewById(R.id.btn_session_send).performClick();
        idle();
        // Each member gains exactly one unread message; the second unreadOf call leaves 10003
        // logged in.
        assertEquals(unread[0] + 1, unreadOf("10002"));
        assertEquals(unread[1] + 1, unreadOf("10003"));

        team.findViewById(R.id.tv_session_announce).performClick();
        Intent announcements = shadowOf(team).getNextStartedActivity();
        assertEquals(TeamAnnounceNewActivity.class.getName(), announcements.getComponent().getClassName());
        // The announcements screen must receive the team's id under EXTRA_TID, equal to the
        // account extra the chat was opened with.
        assertEquals(team.getIntent().getStringExtra(NimUIKitImpl.EXTRA_ACCOUNT), announcements.getStringExtra("EXTRA_TID"));
    }

    /**
     * A card I sent stands on my side; a long press on it opens the recent-chat picker, and the card goes to the chat
     * picked there, or to each of the chats of a multiple choice.
     */
    @Test
    public void aPressedCardIsForwardedToTheChatPickedInTheRecentList() {
        // The accounts k6001 to k6004 appear only in this test here, so their unread counts are
        // not moved by the other tests.
        YtoNimSDK.prepareLogin("k6001", "jwt", "WDGJ");
        // The card is a custom message with a FastPayMsgAttachment, sent from k6001 to k6002
        // before the chat is opened.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage("k6002", SessionTypeEnum.P2P,
                new FastPayMsgAttachment("请支付运费 12 元", "p1")), false);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // startP2PSession only starts an intent from main; the chat is then built from that
        // intent.
        NimUIKit.startP2PSession(main, "k6002");
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        ViewGroup row = (ViewGroup) laidOut(session.findViewById(R.id.rv_session_messages)).getChildAt(0);
        View content = row.getChildAt(1);
        // An outgoing card stands on the right: its left edge lies past the row's left padding,
        // and its right edge meets the right padding.
        assertTrue(content.getLeft() > row.getPaddingLeft());
        assertEquals(row.getWidth() - row.getPaddingRight(), content.getRight());
        View card = row.findViewById(R.id.tv_content);
        // The long press opens SelectRecentContactActivity; its result is supplied directly below
        // instead of driving the picker.
        card.performLongClick();
        Intent picker = shadowOf(session).getNextStartedActivity();
        assertEquals(SelectRecentContactActivity.class.getName(), picker.getComponent().getClassName());

        int unreadOfK6003 = unreadOf("k6003");
        // unreadOf left k6003 logged in, so k6001 logs in again before the forward is sent from
        // its chat.
        NIMClient.getService(AuthService.class).login("k6001", "jwt");
        // A single choice comes back as RESULT_DATA with SessionType 1, the same shape the
        // recent-chat picker returns in ImTabEntriesTest.
        shadowOf(session).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("RESULT_DATA", new ArrayList<>(List.of("k6003"))).putExtra("SessionType", 1));
        idle();
        assertEquals("已转发", ShadowToast.getTextOfLatestToast());
        assertEquals(unreadOfK6003 + 1, unreadOf("k6003"));

        int unreadOfK6004 = unreadOf("k6004");
        NIMClient.getService(AuthService.class).login("k6001", "jwt");
        card.performLongClick();
        // A multiple choice comes back instead as separate P2P and team id lists; the team list is
        // empty, so k6003 gets a second copy and k6004 its first.
        shadowOf(session).receiveResult(shadowOf(session).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("RESULT_DATA_P2P_ID_LIST", new ArrayList<>(List.of("k6003", "k6004")))
                .putStringArrayListExtra("RESULT_DATA_TEAM_ID_LIST", new ArrayList<>()));
        idle();
        assertEquals(unreadOfK6003 + 2, unreadOf("k6003"));
        assertEquals(unreadOfK6004 + 1, unreadOf("k6004"));
    }
}

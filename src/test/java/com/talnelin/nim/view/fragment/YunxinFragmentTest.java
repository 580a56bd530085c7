/*
 * Robolectric tests of the IM side. The first test logs in, sends three P2P text messages, starts
 * NimMainActivity and checks that the recent-chat list puts the newest conversation first, shows
 * its last message and hides the empty view. The second test checks that the login check ignores
 * the case of the account. After each test the SDK logs out, so no login carries over into the
 * next test.
 */
package com.talnelin.nim.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.view.activity.NimMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The IM tab (YunxinFragment, as NimMainActivity shows it) lists the recent chats of the
 * logged-in user, newest first, with their last message.
 */
@RunWith(RobolectricTestRunner.class)
public class YunxinFragmentTest {

    @After
    public void logout() {
        // Runs even when a test fails, so the login check in the next test starts from a
        // logged-out state.
        YtoNimSDK.logout();
    }

    /**
     * Builds a P2P text message to the given account and sends it through the SDK's message
     * service.
     */
    private static void send(String to, String text) {
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text), false);
    }

    @Test
    public void theImTabListsTheRecentChatsOfTheSeededUser() throws Exception {
        YtoNimSDK.prepareLogin("10001", "jwt", "WDGJ");
        send("10002", "明早揽收");
        // The short sleeps keep the three messages in a fixed time order. Chat 10002 is written to
        // last (its latest text is the third one), so it should lead the list, and 10003 should
        // come second.
        Thread.sleep(5);
        send("10003", "单号已签收");
        Thread.sleep(5);
        send("10002", "好的");

        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs any work posted during startup before the views are read.
        NimMainActivity activity = Robolectric.buildActivity(NimMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out the list at a fixed 480x800 makes the RecyclerView create child
        // views, so getChildAt(0) and getChildAt(1) below return rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Newest first: the two chats just written lead the list.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        // Each row's last-message text sits in tv_message.
        TextView newest = list.getChildAt(0).findViewById(R.id.tv_message);
        assertEquals("好的", newest.getText().toString());
        TextView older = list.getChildAt(1).findViewById(R.id.tv_message);
        assertEquals("单号已签收", older.getText().toString());
        // With chats present, the empty-state view must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void loginStateFollowsTheImAccountWhateverItsCase() {
        // The account is given in upper case and checked in lower case, so isLogin must match
        // without regard to case.
        YtoNimSDK.prepareLogin("YZ10001", "jwt", "WDGJ");
        assertTrue(YtoNimSDK.isLogin("yz10001"));
        // A different account is not logged in.
        assertFalse(YtoNimSDK.isLogin("10002"));

        YtoNimSDK.logout();
        // After logout even the matching account reports false.
        assertFalse(YtoNimSDK.isLogin("yz10001"));
    }
}

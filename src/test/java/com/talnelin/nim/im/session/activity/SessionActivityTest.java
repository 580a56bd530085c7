package com.talnelin.nim.im.session.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * J35: 10001 opens the chat with 10002 from the session list, an empty text is refused, a text
 * reaches 10002, and 10002's answer shows in the open chat.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionActivityTest {

    @After
    public void logout() {
        YtoNimSDK.logout();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aChatOpensFromTheSessionListAndCarriesTextsBothWays() {
        NIMClient.getService(AuthService.class).login("10002", "jwt");
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "明早九点前补打面单"), false);
        YtoNimSDK.prepareLogin("10001", "jwt", "WDGJ");
        NimMainActivity main = Robolectric.buildActivity(NimMainActivity.class).setup().get();
        idle();
        RecyclerView sessions = main.findViewById(R.id.recycler_view);
        rows(sessions);
        View row = sessions.getChildAt(0);
        assertEquals("李小红", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        row.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class, chat).setup().get();
        idle();
        assertEquals("李小红", ((TextView) session.findViewById(R.id.tv_session_title)).getText().toString());
        RecyclerView messages = session.findViewById(R.id.rv_session_messages);
        EditText input = session.findViewById(R.id.et_session_input);

        input.setText("  ");
        session.findViewById(R.id.btn_session_send).performClick();
        idle();
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        input.setText("收到，九点前补打");
        session.findViewById(R.id.btn_session_send).performClick();
        idle();
        assertEquals(List.of("明早九点前补打面单", "收到，九点前补打"), rows(messages));
        assertEquals("", input.getText().toString());

        // 10002, on the other phone, reads it and answers while 10001's chat is open
        NIMClient.getService(AuthService.class).login("10002", "jwt");
        assertEquals(1, NIMClient.getService(MsgService.class).getTotalUnreadCount());
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "好的"), false);
        NIMClient.getService(AuthService.class).login("10001", "jwt");
        idle();
        assertEquals(List.of("明早九点前补打面单", "收到，九点前补打", "好的"), rows(messages));
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }
}

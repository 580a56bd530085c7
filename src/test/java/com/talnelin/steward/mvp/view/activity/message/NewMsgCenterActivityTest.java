/*
 * Robolectric tests that drive the message centre against an in-process backend. The backend
 * starts once for the class, and a login runs before each test. The helpers work together:
 * `openCentre` opens the centre from `MsgActivity` through `next`, `waitFor` polls a condition
 * while running main-looper callbacks, and `started` and `waybills` read back what a step
 * produced. The tests seed or read `Store` rows directly and then wait on the same `JsonObject`s,
 * so they rely on the backend changing those objects in place.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfo;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWithWaybill;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.adapter.FragmentAdapter;
import com.talnelin.steward.mvp.view.adapter.SubscriptionWaybillInfoAdapter;
import com.talnelin.steward.mvp.view.fragment.PushMsgFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the message centre that home's message icon opens: a waybill subscribed on
 * AddSubscriptionActivity is listed with its number and track event, and its row's unsubscribe
 * removes it alone while home's subscription page revokes it too; the centre shows the roll call
 * and one page per push-message type, and a roll call is answered from the keyboard's send key.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMsgCenterActivityTest {

    /**
     * Runs once for the whole class, so every test shares one backend and its `Store` tables,
     * including rows that earlier tests added.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void logIn() throws Exception {
        // Runs before each test, so every activity built afterwards has a logged-in session.
        LoginSession.logIn("10001", "Steward2024");
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, so it waits about 5 seconds at most. On timeout it
     * returns quietly and leaves the next assertion to fail. Idling the main looper after each
     * sleep runs the callbacks that background replies post.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Takes started intents in order and skips those for other screens. It expects that an intent
     * for `type` was started, because `getNextStartedActivity` gives null once the queue is empty.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // Builds the activity from the captured intent so its extras reach it, and `setup()`
        // carries it through to resumed and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static NewMsgCenterActivity openCentre() throws Exception {
        MsgActivity main = Robolectric.buildActivity(MsgActivity.class).setup().get();
        // Lets work posted during startup run before the click, so `ll_more` is ready.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_more).performClick();
        return next(main, NewMsgCenterActivity.class);
    }

    /**
     * Reads the adapter rather than the child views, so rows scrolled off screen are counted too.
     */
    private static List<String> waybills(ListView rows) {
        List<String> waybills = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            waybills.add(((SubscriptionWaybillInfoWithWaybill) rows.getAdapter().getItem(i)).getWaybillNo());
        }
        return waybills;
    }

    /** The screens started since the last call, one intent URI a line. */
    private static String started(Activity from) {
        // Idles first so that starts posted to the looper are recorded. Draining the queue means
        // the next call reports only later starts.
        ShadowLooper.idleMainLooper();
        StringBuilder started = new StringBuilder();
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            started.append(intent.toUri(0)).append('\n');
        }
        return started.toString();
    }

    /** Whether the view and each group up to the row are visible. */
    private static boolean shownIn(View row, View view) {
        // Checks the view and each parent up to, but not including, `row`, so the row's own
        // visibility is not tested. The view must lie inside `row`.
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void aSubscribedWaybillIsListedAndItsUnsubscribeRemovesItAlone() throws Exception {
        NewMsgCenterActivity centre = openCentre();
        centre.tvAdd.performClick();
        AddSubscriptionActivity add = next(centre, AddSubscriptionActivity.class);
        // The confirm step needs the subscription settings, so the test waits until the add screen
        // has filled them in.
        waitFor(() -> add.ll_subscription_settings.getChildCount() > 0);
        // Two waybill numbers separated by a newline, one per line, are submitted in a single
        // confirm.
        add.et_waybill.setText("YT7300000000011\nYT0000000000001");
        add.et_description.setText("客户催件跟踪");
        add.btn_confirm.performClick();
        ListView rows = centre.findViewById(R.id.lv_subscription_msg);
        // Waits for the second number, then checks that the first is also listed and that the
        // input was cleared after confirming.
        waitFor(() -> waybills(rows).contains("YT0000000000001"));
        assertTrue(waybills(rows).contains("YT7300000000011"));
        assertEquals("", add.et_waybill.getText().toString());

        // each row shows its waybill number, one with a track event also the event
        View quiet = rows.getAdapter().getView(waybills(rows).indexOf("YT7300000000011"), null, rows);
        assertEquals("YT7300000000011", ((TextView) quiet.findViewById(R.id.tv_waybill_no)).getText().toString());
        assertTrue(shownIn(quiet, quiet.findViewById(R.id.tv_waybill_no)));
        View tracked = rows.getAdapter().getView(waybills(rows).indexOf("YT0000000000001"), null, rows);
        assertTrue(shownIn(tracked, tracked.findViewById(R.id.tv_msg_detail)));
        assertEquals("快件已到达示例网点", ((TextView) tracked.findViewById(R.id.tv_msg_detail)).getText().toString());

        quiet.findViewById(R.id.tv_unsubscribe).performClick();
        // Unsubscribe asks for confirmation in a dialog, and the dialog's confirm button sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !waybills(rows).contains("YT7300000000011"));
        // After the row disappears, this waits a further 300 ms of real and looper time, so a
        // delayed reload would already have run before the other waybill is checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(waybills(rows).contains("YT0000000000001"));
        assertTrue(!waybills(rows).contains("YT7300000000011"));
    }

    @Test
    public void aRowShowsItsOwnMessageDayAndItsTapOpensOnlyItsOwnWaybill() throws Exception {
        NewMsgCenterActivity centre = openCentre();
        // The message is dated two days back at 23:59, so the row is expected to show the date in
        // `yyyy/MM/dd` form.
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DAY_OF_MONTH, -2);
        twoDaysAgo.set(Calendar.HOUR_OF_DAY, 23);
        twoDaysAgo.set(Calendar.MINUTE, 59);
        SubscriptionWaybillInfo message = new SubscriptionWaybillInfo();
        message.setType("1000");
        message.setLatestMsg("快件已到达示例网点");
        message.setLatestTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(twoDaysAgo.getTime()));
        SubscriptionWaybillInfoWithWaybill tracked = new SubscriptionWaybillInfoWithWaybill();
        tracked.setWaybillNo("YT0000000000001");
        // The event list ends in a null entry, and the row must still render and open its waybill.
        tracked.setData(Arrays.asList(message, null));
        SubscriptionWaybillInfoWithWaybill quiet = new SubscriptionWaybillInfoWithWaybill();
        quiet.setWaybillNo("YT7300000000011");
        ListView rows = centre.findViewById(R.id.lv_subscription_msg);
        SubscriptionWaybillInfoAdapter adapter = new SubscriptionWaybillInfoAdapter(centre, Arrays.asList(tracked, quiet));

        // a message of two days ago in the evening shows its date, and a row ending in an empty entry opens its waybill
        started(centre);
        View row = adapter.getView(0, null, rows);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(twoDaysAgo.getTime()), ((TextView) row.findViewById(R.id.tv_msg_time)).getText().toString());
        row.findViewById(R.id.ll_waybill).performClick();
        assertTrue(started(centre).contains("YT0000000000001"));
        // the same row reused for a waybill with no events opens nothing
        adapter.getView(1, row, rows).findViewById(R.id.ll_waybill).performClick();
        assertFalse(started(centre).contains("YT0000000000001"));
    }

    @Test
    public void theRollCallAndThePushPagesShowAndARollCallIsAnsweredFromTheKeyboard() throws Exception {
        // Deep-copies the first seeded roll call so the seeded row stays unchanged, then overrides
        // its id, title, type, unprocessed flag and a launch time far in the future.
        JsonObject call = Store.get().table("rollCalls").get(0).deepCopy();
        call.addProperty("contentId", "RC2");
        call.addProperty("title", "安全检查点名");
        call.addProperty("type", "2");
        call.addProperty("isProcess", "0");
        call.addProperty("launchTime", "2099-01-01 08:00:00");
        Store.get().table("rollCalls").add(call);
        NewMsgCenterActivity centre = openCentre();
        // Both the roll-call bar and all three tabs must be present before the assertions that
        // follow.
        waitFor(() -> centre.ll_call.getVisibility() == View.VISIBLE && centre.logisticsTlTabs.getTabCount() == 3);
        assertEquals("安全检查点名 李主管点名批评,未回复！", centre.tv_call_content.getText().toString());
        assertEquals(View.VISIBLE, centre.ll_call.getVisibility());
        assertEquals(View.VISIBLE, centre.logisticsTlTabs.getVisibility());
        assertEquals("运单消息", centre.logisticsTlTabs.getTabAt(1).getText().toString());

        centre.logisticsTlTabs.getTabAt(1).select();
        // Takes the fragment at index 1 from the pager's `FragmentAdapter`, the same index as the
        // tab just selected.
        PushMsgFragment waybillMessages = (PushMsgFragment) ((FragmentAdapter) centre.logisticsVpFragment.getAdapter()).getItem(1);
        waitFor(() -> waybillMessages.rv_msg_list.getAdapter().getItemCount() > 0);
        assertEquals(1, waybillMessages.rv_msg_list.getAdapter().getItemCount());

        centre.ll_call.performClick();
        CallMsgActivity calls = next(centre, CallMsgActivity.class);
        waitFor(() -> calls.lv_msg_list.getAdapter().getCount() > 0);
        // Clicks position 0 with a freshly built row view, which opens the reply dialog tagged
        // `ReplyCallView`.
        calls.lv_msg_list.performItemClick(calls.lv_msg_list.getAdapter().getView(0, null, calls.lv_msg_list), 0, 0);
        ShadowLooper.idleMainLooper();
        DialogFragment reply = (DialogFragment) calls.getFragmentManager().findFragmentByTag("ReplyCallView");
        EditText field = reply.getView().findViewById(R.id.et_reply_content);
        // Masking with `IME_MASK_ACTION` keeps only the action part, so other IME flags do not
        // affect the check.
        assertEquals(EditorInfo.IME_ACTION_SEND, field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        field.setText("安全检查已完成");
        // Simulates the keyboard's send key, with no button tapped.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Waits for both the stored call to be marked processed and the list row to show a reply,
        // because the store and the list update separately.
        waitFor(() -> "1".equals(call.get("isProcess").getAsString()) && ((TextView) calls.lv_msg_list.getAdapter()
                .getView(0, null, calls.lv_msg_list).findViewById(R.id.tv_reply_content)).getText().length() > 0);
        assertEquals("安全检查已完成", call.get("replyContent").getAsString());
        assertEquals("安全检查已完成", ((TextView) calls.lv_msg_list.getAdapter().getView(0, null, calls.lv_msg_list)
                .findViewById(R.id.tv_reply_content)).getText().toString());
    }
}

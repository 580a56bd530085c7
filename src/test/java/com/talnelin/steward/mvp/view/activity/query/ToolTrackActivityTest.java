/*
 * Starts the backend once for the class and signs in before each test; open builds the track
 * screen with a waybill number extra, or none when given null, and idles the main looper. The
 * first test polls until the track has rows, checks its data and the sender and receiver names,
 * and lays the window out at 720×1440 to check that each event's text fits its width. It then
 * reads the problem record from the 问题件 dialog and follows the reporting station's icon to the
 * screen that starts. The second types a malformed number and triggers search from the keyboard
 * action.
 */
package com.talnelin.steward.mvp.view.activity.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.nim.im.main.activity.StationShowActivity;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;
import com.talnelin.steward.mvp.view.adapter.NewWaybillAdapters;
import com.talnelin.steward.mvp.view.widget.ScrollViewRecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The waybill query screen opened for a waybill shows the track and digest the backend holds
 * for it, every event of the track on the phone's screen with its text, and the waybill's problem
 * record down to its handling; a malformed number typed in is refused with the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolTrackActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void logIn() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
    }

    /**
     * Polls for about 5 s and returns quietly on a timeout; the caller's assertions catch a wait
     * that ran out.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Idles once after setup so work the screen posted while starting has run before the test
     * reads it.
     */
    private static ToolTrackActivity open(String waybillNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolTrackActivity.class)
                .putExtra(ToolTrackActivity.WAYBILL_NO, waybillNo);
        ToolTrackActivity activity = Robolectric.buildActivity(ToolTrackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aWaybillsStoredTrackAndDigestAreShown() throws Exception {
        ToolTrackActivity activity = open("YT7000000000202");
        ScrollViewRecyclerView track = activity.findViewById(R.id.lv_deliver_msg);
        // The adapter may be set only after the answer arrives, so it is checked for null before
        // its count.
        waitFor(() -> track.getAdapter() != null && track.getAdapter().getItemCount() > 0);

        NewWaybillAdapters rows = (NewWaybillAdapters) track.getAdapter();
        assertEquals(3, rows.getItemCount());
        // Rows are maps from the backend's track data; the first and last of the three carry
        // opCodes 402 and 740.
        assertEquals("402", ((Map<?, ?>) rows.getData().get(0)).get("opCode"));
        assertEquals("740", ((Map<?, ?>) rows.getData().get(2)).get("opCode"));
        assertEquals("王五", ((TextView) activity.findViewById(R.id.tv_sender)).getText().toString());
        assertEquals("李四", ((TextView) activity.findViewById(R.id.tv_receiver)).getText().toString());

        View screen = activity.getWindow().getDecorView();
        // RecyclerView children exist only after layout, and widths and window positions are real
        // only once a size is given.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1440);
        assertEquals(3, track.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView event = track.getChildAt(i).findViewById(R.id.tv_content);
            // Each event's text must be non-empty with a width, and its right edge, left position
            // plus width, must stay within the 720-pixel screen.
            int[] at = new int[2];
            event.getLocationInWindow(at);
            assertTrue(event.getText().length() > 0 && event.getWidth() > 0 && at[0] + event.getWidth() <= 720);
        }

        Screens.tap(activity, "问题件");
        // The list lives in the dialog opened by the tap, not in the activity's own layout.
        ListView problem = ShadowDialog.getLatestDialog().findViewById(R.id.lv_problem_waybill);
        assertNotNull(Screens.find(problem, "问题种类"));
        // Problem rows are label and value pairs: opTime holds the label and trackInfo the text,
        // so the last row is the handling entry.
        Map<?, ?> last = (Map<?, ?>) problem.getAdapter().getItem(problem.getAdapter().getCount() - 1);
        assertEquals("处理内容", last.get("opTime"));
        assertEquals("已联系收件人补全门牌号", last.get("trackInfo"));

        // the record names no waybill, and the reporting station's icon still opens that station
        View reported = problem.getAdapter().getView(2, null, problem);
        assertEquals("上报网点", ((TextView) reported.findViewById(R.id.tv_optime)).getText().toString());
        reported.findViewById(R.id.iv_content).performClick();
        // Other screens may have been started earlier, so started intents are taken off the queue
        // until one targets StationShowActivity, leaving null if none does.
        Intent station = shadowOf(activity).getNextStartedActivity();
        while (station != null && !StationShowActivity.class.getName().equals(station.getComponent().getClassName())) {
            station = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(station);
        // The started screen receives the reporting station's code under "orgCode".
        assertEquals("571001", station.getStringExtra("orgCode"));
    }

    @Test
    public void aMalformedWaybillNumberIsRefused() throws Exception {
        ToolTrackActivity activity = open(null);
        EditText search = activity.findViewById(R.id.et_search_content);
        // The mask strips flags kept in the same field, leaving only the action so it can be
        // compared with SEARCH.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        search.setText("12345");
        // Triggers the field's editor action as the keyboard's search key would; the five-digit
        // number is rejected with the toast checked below.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();

        assertEquals("运单号不合法！", ShadowToast.getTextOfLatestToast());
    }
}

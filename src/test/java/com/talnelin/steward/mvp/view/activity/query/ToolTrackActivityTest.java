package com.talnelin.steward.mvp.view.activity.query;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.adapter.NewWaybillAdapters;
import com.talnelin.steward.mvp.view.widget.ScrollViewRecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * J18: the waybill query screen opened for a waybill shows the track and digest the backend holds
 * for it; a malformed number typed in is refused with the app's message.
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

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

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
        waitFor(() -> track.getAdapter() != null && track.getAdapter().getItemCount() > 0);

        NewWaybillAdapters rows = (NewWaybillAdapters) track.getAdapter();
        assertEquals(3, rows.getItemCount());
        assertEquals("402", ((Map<?, ?>) rows.getData().get(0)).get("opCode"));
        assertEquals("740", ((Map<?, ?>) rows.getData().get(2)).get("opCode"));
        assertEquals("王五", ((TextView) activity.findViewById(R.id.tv_sender)).getText().toString());
        assertEquals("李四", ((TextView) activity.findViewById(R.id.tv_receiver)).getText().toString());
    }

    @Test
    public void aMalformedWaybillNumberIsRefused() throws Exception {
        ToolTrackActivity activity = open(null);
        EditText search = activity.findViewById(R.id.et_search_content);
        search.setText("12345");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();

        assertEquals("运单号不合法！", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Seeds app-use records straight into the backend's "menuHits" table, opens the Mine tab's row
 * from the main screen, and follows the started intent into the calendar screen. Once the list
 * holds two records, the test binds the first row by hand to read it, then pages the month heading
 * back and forward with the arrows. The records are stamped relative to the current day, so the
 * test holds on any date.
 */
package com.talnelin.steward.mvp.view.activity.liveness;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.fragment.NewOwnerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app-use calendar, opened from the Mine tab's row: its records come newest first, and
 * the arrows page the calendar by month.
 */
@RunWith(RobolectricTestRunner.class)
public class LivenessActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * Goes back from today on the device calendar and formats in the given pattern; on the 3rd of
     * a month, five days back lands near the end of the previous month.
     */
    private static String daysAgo(int days, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(day.getTime());
    }

    /** A click stored later than a newer one, as a server that gathers them late has it. */
    private static void hit(String menuName, int daysAgo) {
        JsonObject hit = new JsonObject();
        hit.addProperty("userCode", "10001");
        hit.addProperty("userName", "王小明");
        hit.addProperty("menuId", "108");
        hit.addProperty("menuName", menuName);
        // Stamped at the last second of that day, so each record is the latest use on its day.
        hit.addProperty("useTime", daysAgo(daysAgo, "yyyy-MM-dd") + " 23:59:59");
        Store.get().table("menuHits").add(hit);
    }

    @Test
    public void recordsComeNewestFirstAndTheArrowsPageTheMonths() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
        // Today's record is added before the five-day-old one.
        hit("查询运费", 0);
        hit("余额提现", 5);
        MsgActivity main = Robolectric.buildActivity(MsgActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Switches to the Mine tab; idling attaches its fragment before the row is looked up by
        // NewOwnerFragment.TAG.
        main.ownerModule.performClick();
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().findFragmentByTag(NewOwnerFragment.TAG).getView()
                .findViewById(R.id.ll_active_level).performClick();
        // Skips started intents until the one for LivenessActivity, which carries the screen's
        // extras.
        Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
        while (opened.getComponent() == null || !LivenessActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(main.getApplication()).getNextStartedActivity();
        }
        LivenessActivity live = Robolectric.buildActivity(LivenessActivity.class, opened).setup().get();
        // Polls up to 500 rounds of 10 ms for both records to arrive from the backend.
        for (int i = 0; i < 500 && live.rvList.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        RecyclerView.Adapter adapter = live.rvList.getAdapter();
        // No layout pass binds rows in this test, so row 0 is created and bound by hand to read
        // its text.
        RecyclerView.ViewHolder row = adapter.createViewHolder(live.rvList, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        TextView first = row.itemView.findViewById(R.id.tv_item_type);
        assertTrue(first.getText().toString().contains("查询运费"));
        // The calendar is as high as its rows of days, so the records list has room on the screen.
        assertTrue(live.rvList.getHeight() > 0);

        // The heading is kept so the right arrow can be checked to restore it exactly.
        String month = live.tvData.getText().toString();
        live.ivArrowLeft.performClick();
        ShadowLooper.idleMainLooper();
        Calendar previous = Calendar.getInstance();
        previous.add(Calendar.MONTH, -1);
        // The expected heading is today's month minus one in "yyyy.MM"; from January this gives
        // December of the previous year.
        assertEquals(new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(previous.getTime()), live.tvData.getText().toString());
        live.ivArrowRight.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(month, live.tvData.getText().toString());
    }
}

package com.talnelin.steward.mvp.view.activity.material;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * On 物料查询's 申购单查询 tab, a 开始时间 after the 结束时间 (or an end before the start) is
 * refused and both dates shown stay the ones compared with; an earlier period, picked on the
 * wheels, finds a purchase older than the last month.
 */
@RunWith(RobolectricTestRunner.class)
public class AllotQueryActivityTest {

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectWheels(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    /** Taps the row, turns the picker's wheels (year, then month and day if given) to these words and confirms. */
    private static void pickDate(Activity activity, String row, String... date) throws Exception {
        Screens.tap(activity, row);
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        for (int i = 0; i < date.length; i++) {
            wheels.get(i).setValue(Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(date[i]));
        }
        Screens.tap(activity, "确定");
    }

    @Test
    public void aRefusedDateLeavesTheShownPeriodAndAnEarlierStartFindsAnOlderPurchase() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        AllotQueryActivity query = Robolectric.buildActivity(AllotQueryActivity.class).setup().get();
        Screens.settle();
        TextView start = query.findViewById(R.id.tv_start_time);
        TextView end = query.findViewById(R.id.tv_end_time);
        String lastMonth = start.getText().toString();
        int year = Calendar.getInstance().get(Calendar.YEAR);

        pickDate(query, "开始时间", (year + 5) + "年", "01月", "01日");
        assertEquals("开始时间需早于结束时间！", ShadowToast.getTextOfLatestToast());
        assertEquals(lastMonth, start.getText().toString());
        // the refused start is not kept: an end before it but after the shown start is taken
        pickDate(query, "结束时间", year + "年", "12月", "31日");
        assertEquals(year + "-12-31 23:59:59", end.getText().toString());

        pickDate(query, "开始时间", "2024年", "04月", "01日");
        assertEquals("2024-04-01 00:00:00", start.getText().toString());
        ShadowToast.reset();
        pickDate(query, "结束时间", "2024年", "03月", "01日");
        assertEquals("开始时间需早于结束时间！", ShadowToast.getTextOfLatestToast());
        assertEquals(year + "-12-31 23:59:59", end.getText().toString());
        pickDate(query, "结束时间", "2024年", "05月", "31日");
        assertEquals("2024-05-31 23:59:59", end.getText().toString());

        Screens.tap(query, "查询");
        Activity list = Screens.next(query);
        Screens.waitFor(() -> Screens.find(list.getWindow().getDecorView(), "SC209901") != null);
    }
}

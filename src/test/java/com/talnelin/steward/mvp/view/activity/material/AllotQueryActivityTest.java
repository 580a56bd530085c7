package com.talnelin.steward.mvp.view.activity.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.util.Arrays;
import java.util.Calendar;

/**
 * J22: on 物料查询's 申购单查询 tab, a 开始时间 after the 结束时间 is refused and the start shown stays;
 * an earlier one, picked on the wheels, finds a purchase older than the last month.
 */
@RunWith(RobolectricTestRunner.class)
public class AllotQueryActivityTest {

    private static NumberPicker firstWheel(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof NumberPicker ? (NumberPicker) view : null;
    }

    /** Taps the row, turns the picker's year wheel to this year and confirms. */
    private static void pickYear(Activity activity, String row, int year) throws Exception {
        Screens.tap(activity, row);
        NumberPicker years = firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        years.setValue(Arrays.asList(years.getDisplayedValues()).indexOf(year + "年"));
        Screens.tap(activity, "确定");
    }

    @Test
    public void aStartAfterTheEndIsRefusedAndAnEarlierStartFindsAnOlderPurchase() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        AllotQueryActivity query = Robolectric.buildActivity(AllotQueryActivity.class).setup().get();
        Screens.settle();
        TextView start = query.findViewById(R.id.tv_start_time);
        String lastMonth = start.getText().toString();

        pickYear(query, "开始时间", Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertEquals("开始时间需早于结束时间！", ShadowToast.getTextOfLatestToast());
        assertEquals(lastMonth, start.getText().toString());

        pickYear(query, "开始时间", 2023);
        assertTrue(start.getText().toString().startsWith("2023-"));
        Screens.tap(query, "查询");
        Activity list = Screens.next(query);
        Screens.waitFor(() -> Screens.find(list.getWindow().getDecorView(), "SC209901") != null);
    }
}

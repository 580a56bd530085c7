/*
 * Opens the complaint check screen for one waybill, waits for its 再次投诉 button, submits the
 * register screen that button opens unchanged, and polls the backend's COMPLAINTS table for the
 * new count and goods value. It then runs a search for another waybill from the same check screen
 * and checks that the same button view is hidden.
 */
package com.talnelin.steward.mvp.view.activity.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.ExpressRoutes;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A finished complaint offers 再次投诉, whose filled form sends the complaint again with its
 * goods value; a later search that finds no complaint takes the button away.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolComplainCheckActivityTest {
    private static final String WAYBILL = "YT7000000000606";

    /**
     * Returns the first complaint in table order whose waybillNo is WAYBILL, or null when there is
     * none.
     */
    private static JsonObject latestComplaint() {
        for (JsonObject complaint : Store.get().table(ExpressRoutes.COMPLAINTS)) {
            if (complaint.get("waybillNo").getAsString().equals(WAYBILL)) {
                return complaint;
            }
        }
        return null;
    }

    @Test
    public void aFinishedComplaintIsSentAgainUntilASearchFindsNone() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolComplainCheckActivity.class)
                .putExtra(ToolComplainCheckActivity.WAYBILL_NO, WAYBILL);
        ToolComplainCheckActivity check = Robolectric.buildActivity(ToolComplainCheckActivity.class, intent).setup().get();
        View again = check.findViewById(R.id.btn_re_complain_register);
        // The button only shows after the check result arrives, so the test waits for it before
        // clicking.
        Screens.waitFor(again::isShown);

        again.performClick();
        Activity register = Screens.next(check);
        register.findViewById(R.id.btn_submit_complaint).performClick();
        // Nothing is typed on the register screen, so the goods value of 180 stored here comes
        // from what the form was filled with.
        Screens.waitFor(() -> latestComplaint().get("complaintCount").getAsInt() == 2);
        assertEquals(2, latestComplaint().get("complaintCount").getAsInt());
        assertEquals(180, latestComplaint().get("goodsValue").getAsInt());

        EditText search = check.findViewById(R.id.et_search_content);
        // Masking keeps only the action bits, so other IME flags set on the field don't affect the
        // comparison.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        search.setText("YT7000000000999");
        // Sends the search action as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> check.findViewById(R.id.ll_no_record).isShown());
        // The same button view found before the search is checked, so a hidden button on this
        // screen passes, not a new one.
        assertFalse(again.isShown());
    }
}

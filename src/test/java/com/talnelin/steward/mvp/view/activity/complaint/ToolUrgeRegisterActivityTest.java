/*
 * Fills the urge registration form step by step and checks its state after each step. Helpers wait
 * on the main looper, find type sheets as platform DialogFragments by tag, and tap rows of their
 * lists. The first test types a waybill, waits for the route fields, picks goods and both urge
 * types, submits, and reads the last row of the backend's URGES table. The others turn the phone
 * while a sheet is open, and tap the help icon.
 */
package com.talnelin.steward.mvp.view.activity.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.ExpressRoutes;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The urge form starts closed to submission, is prefilled with the waybill's route, takes
 * the goods from its labelled type sheet and the urge types from the backend's lists, and its
 * submission is kept for the waybill.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolUrgeRegisterActivityTest {
    private static final String WAYBILL = "YT7000000000202";

    /**
     * Polls up to 500 rounds of 10 ms sleep plus a main-looper idle, about 5 s; it returns quietly
     * on timeout, so callers assert afterwards, and an exception from the check propagates.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Waits until the platform FragmentManager holds a fragment with the tag, then returns that
     * DialogFragment's view; the cast fails if the tag belongs to some other fragment type.
     */
    private static View sheet(ToolUrgeRegisterActivity activity, String tag) throws Exception {
        waitFor(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getView();
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click lets the dialog the click posts actually show.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the field that opens a type sheet, then the sheet's first row. */
    private static void pickFirstType(ToolUrgeRegisterActivity activity, int field, String tag) throws Exception {
        tap(activity.findViewById(field));
        ListView rows = sheet(activity, tag).findViewById(R.id.lv_problem_type);
        // Clicks row 0 through its adapter view; the idle that follows lets the choice reach the
        // form field.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sets the text only, with no editor action, so nothing is looked up.
     */
    private static void type(ToolUrgeRegisterActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    public void aFilledUrgeFormIsSubmittedAndKept() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        ToolUrgeRegisterActivity activity = Robolectric.buildActivity(ToolUrgeRegisterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View submit = activity.findViewById(R.id.btn_submit_urge);
        // An empty form starts with submit disabled.
        assertFalse(submit.isEnabled());

        EditText waybill = activity.findViewById(R.id.et_track_number);
        assertEquals(EditorInfo.IME_ACTION_DONE, waybill.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        waybill.setText(WAYBILL);
        // The done action triggers the route lookup; the start office fills in asynchronously,
        // hence the wait on its text.
        waybill.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView start = activity.findViewById(R.id.tv_start_org);
        waitFor(() -> start.getText().length() > 0);
        assertEquals("示例网点", start.getText().toString());
        type(activity, R.id.et_client_name, "李四");
        type(activity, R.id.et_client_tel, "13800000002");
        type(activity, R.id.et_internals_value, "300");
        tap(activity.findViewById(R.id.et_internals_goods));
        // Tapping the goods field opens the "ItemTypeView" sheet; the food button's choice is
        // written back into the field.
        tap(sheet(activity, "ItemTypeView").findViewById(R.id.rb_food));
        assertEquals("食品", ((TextView) activity.findViewById(R.id.et_internals_goods)).getText().toString());
        pickFirstType(activity, R.id.tv_big_urge, "BigProblemTypeView");
        pickFirstType(activity, R.id.tv_small_urge, "SmallProblemTypeView");
        // Submit enables only once the route, client fields, goods and both urge types are set.
        assertTrue(submit.isEnabled());
        // Read before submitting, so the stored objectiveStationName can be compared with what the
        // form showed.
        String duty = ((TextView) activity.findViewById(R.id.tv_duty_org)).getText().toString();

        tap(submit);
        waitFor(() -> "提交成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> urges = Store.get().table(ExpressRoutes.URGES);
        // The last row is this submission, since rows are appended.
        JsonObject kept = urges.get(urges.size() - 1);
        assertEquals(WAYBILL, kept.get("waybillNo").getAsString());
        assertEquals(3, kept.get("goodsType").getAsInt());
        assertEquals(duty, kept.get("objectiveStationName").getAsString());
    }

    /** A type sheet left open when the phone turns is closed on the new screen, whose field opens it again. */
    @Test
    public void aTypeSheetOpenWhenThePhoneTurnsIsClosedAndOpensAgain() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        // The controller is kept so the same activity can be recreated.
        ActivityController<ToolUrgeRegisterActivity> controller = Robolectric.buildActivity(ToolUrgeRegisterActivity.class).setup();
        ShadowLooper.idleMainLooper();
        tap(controller.get().findViewById(R.id.tv_big_urge));
        // Waits until the sheet exists before turning the phone, so the closing is really tested.
        sheet(controller.get(), "BigProblemTypeView");

        // Recreation, as on rotation, gives a new activity instance, so every later lookup uses
        // it.
        ToolUrgeRegisterActivity activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getFragmentManager().findFragmentByTag("BigProblemTypeView"));
        pickFirstType(activity, R.id.tv_big_urge, "BigProblemTypeView");
        assertTrue(((TextView) activity.findViewById(R.id.tv_big_urge)).getText().length() > 0);
    }

    @Test
    public void theHelpIconOpensTheHelpPageWithoutAToolItem() throws Exception {
        BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        ToolUrgeRegisterActivity activity = Robolectric.buildActivity(ToolUrgeRegisterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(activity.findViewById(R.id.iv_help));
        // Only checks that some activity was started; no tool item extra is needed for the help
        // page to open.
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}

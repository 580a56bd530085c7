package com.talnelin.steward.mvp.view.activity.main;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.application_edit.ToolAllActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.fragment.DynamicToolFragment;
import com.talnelin.steward.mvp.view.fragment.NewHomeFragment;
import com.talnelin.steward.mvp.view.fragment.NewOwnerFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen builds its tabs from the menu the login brought (the backend
 * stand-in's seeded menu, saved as the app saves it), home shows the home menu's tools and the
 * stand-in's real-time figures and opens "all tools" for its tool with sub-tools, the tab bar stays
 * at the bottom on a short tab, the Mine tab shows NewOwnerFragment, and a tool of the tools tab
 * opens its screen through ActivityUtil.toSpecificToolActivity, which also counts the click on the
 * backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void logIn() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
    }

    private static List<String> tabs(MsgActivity activity) {
        List<String> names = new ArrayList<>();
        LinearLayout modules = activity.findViewById(R.id.ll_modules);
        for (int i = 0; i < modules.getChildCount(); i++) {
            LinearLayout module = (LinearLayout) modules.getChildAt(i);
            for (int j = 0; j < module.getChildCount(); j++) {
                if (module.getChildAt(j) instanceof TextView && ((TextView) module.getChildAt(j)).getText().length() > 0) {
                    names.add(((TextView) module.getChildAt(j)).getText().toString());
                    break;
                }
            }
        }
        return names;
    }

    @Test
    public void tabsComeFromTheMenuAndAToolOpensItsScreen() throws Exception {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        List<String> expected = new ArrayList<>();
        for (com.google.gson.JsonElement menu : Store.get().seed("menus").getAsJsonObject()
                .getAsJsonObject("branch").getAsJsonArray("content")) {
            expected.add(menu.getAsJsonObject().get("itemName").getAsString());
        }
        assertEquals(expected, tabs(activity));

        // The first tab, home, shows the home menu's tools.
        NewHomeFragment home = (NewHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NewHomeFragment.class.getSimpleName());
        GridView homeTools = home.ll_tools.getChildAt(0).findViewById(R.id.gv_tool);
        assertEquals(Store.get().seed("menus").getAsJsonObject().getAsJsonObject("branch").getAsJsonArray("content")
                .get(0).getAsJsonObject().getAsJsonArray("groups").get(0).getAsJsonObject()
                .getAsJsonArray("groupItems").size(), homeTools.getAdapter().getCount());
        // The real-time strip shows the stand-in's figures.
        for (int i = 0; i < 500 && home.gv_real_time.getAdapter() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Store.load("main.json").getAsJsonArray("realTimeData").size(), home.gv_real_time.getAdapter().getCount());
        // The home tool with sub-tools opens "all tools".
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops what the start of the screen opened
        }
        for (int i = 0; i < homeTools.getAdapter().getCount(); i++) {
            List<?> subTools = ((ToolItem) homeTools.getAdapter().getItem(i)).getGroupItems();
            if (subTools != null && !subTools.isEmpty()) {
                homeTools.performItemClick(null, i, i);
            }
        }
        assertEquals(ToolAllActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // On the message tab, whose content is short, the tab bar stays at the bottom of the screen.
        activity.msgModule.performClick();
        ShadowLooper.idleMainLooper();
        LinearLayout bar = activity.findViewById(R.id.ll_modules);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertEquals(activity.getWindow().getDecorView().getHeight(), at[1] + bar.getHeight());

        activity.ownerModule.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(NewOwnerFragment.TAG).isVisible());

        activity.toolModule.performClick();
        ShadowLooper.idleMainLooper();
        DynamicToolFragment tools = (DynamicToolFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DynamicToolFragment.class.getSimpleName());
        GridView firstGroup = tools.ll_tool.getChildAt(0).findViewById(R.id.gv_tool);
        int hitsBefore = Store.get().table("menuHits").size();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops what the start of the screen opened
        }
        firstGroup.performItemClick(null, 0, 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolBridgeWebViewActivity.class.getName(), started.getComponent().getClassName());
        for (int i = 0; i < 500 && Store.get().table("menuHits").size() == hitsBefore; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        JsonObject hit = Store.get().table("menuHits").get(hitsBefore);
        assertEquals("10001", hit.get("userCode").getAsString());
    }

    /** Drags a finger down the view from near its top, as a pull to refresh. */
    static void pullDown(android.view.View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        float[] ys = {10, 200, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 50, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void pullingHomeDownShowsTheStationsNewKpi() throws Exception {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        NewHomeFragment home = (NewHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NewHomeFragment.class.getSimpleName());
        for (int i = 0; i < 500 && "--".contentEquals(home.tvMainKpi.getText()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        double before = Double.parseDouble(home.tvMainKpi.getText().toString());
        JsonObject complaint = new JsonObject();
        complaint.addProperty("registeredBy", "10001");
        Store.get().table("complaints").add(complaint);

        pullDown(home.swipeRefreshLayout_main);
        String expected = new java.text.DecimalFormat("#.00").format(before - 2);
        for (int i = 0; i < 500 && !expected.contentEquals(home.tvMainKpi.getText()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Store.get().table("complaints").remove(complaint);
        assertEquals(expected, home.tvMainKpi.getText().toString());
    }

    /** The no-use alert left open when the phone turns is closed on the new screen, not shown empty. */
    @Test
    public void theNoUseAlertOpenWhenThePhoneTurnsIsClosed() throws Exception {
        Store.get().table("menuHits").clear();
        ActivityController<MsgActivity> controller = Robolectric.buildActivity(MsgActivity.class).setup();
        for (int i = 0; i < 500 && controller.get().getFragmentManager().findFragmentByTag("MainPageDialog") == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(controller.get().getFragmentManager().findFragmentByTag("MainPageDialog"));

        MsgActivity turned = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertNull(turned.getFragmentManager().findFragmentByTag("MainPageDialog"));
    }
}

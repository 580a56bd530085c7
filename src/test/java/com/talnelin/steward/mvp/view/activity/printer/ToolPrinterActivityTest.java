/*
 * Starts the backend once for the class, signs in, opens "我的打印机" and polls up to 200 rounds of 10
 * ms, about 2 s, for the expandable list to get its groups. It then checks two printers, the first
 * named 前台云打印机 with two customers and the second with none, and that the empty message is hidden.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * "我的打印机": the screen lists the cloud printers of the user's branch from the backend, each with
 * its customers, and hides the empty message.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolPrinterActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void theBranchsPrintersAreListedWithTheirCustomers() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
        ToolPrinterActivity screen = Robolectric.buildActivity(ToolPrinterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToolPrinterActivity.class)).setup().get();
        ExpandableListView list = screen.findViewById(R.id.elv_printer);
        for (int i = 0; i < 200 && list.getExpandableListAdapter().getGroupCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // Builds the group view straight from the adapter with no view to reuse, so the name check
        // does not depend on the list having been laid out.
        View first = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertEquals("前台云打印机", ((TextView) first.findViewById(R.id.tv_printer_name)).getText().toString());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(0, list.getExpandableListAdapter().getChildrenCount(1));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_no_msg).getVisibility());
    }
}

/*
 * Builds a ScanBaseActivity subclass on a device reported as model DT50S, sends it the broadcast a
 * PDA sends after a scan, and records the EventBus events that result. Each event is recorded as a
 * prefixed string, so one list assertion checks both the events and their order. A MessageEvent is
 * recorded as its id and object, and the H5 event as H5 and its text.
 */
package com.talnelin.steward.mvp.view.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talnelin.pda.device.DeviceScannerAgent;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.event.QRScanH5Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The broadcast a PDA sends after a scan reaches the screen that scanned as EventBus events.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanBaseActivityTest {

    public static class ScanScreen extends ScanBaseActivity {
        @Override
        public int getLayout() {
            return R.layout.view_footer;
        }

        @Override
        public boolean isSoftInputWithVoiceBtn() {
            return false;
        }
    }

    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getEventID() + ":" + event.getObject());
    }

    @Subscribe
    public void onEvent(QRScanH5Event event) {
        events.add("H5:" + event.getText());
    }

    @Before
    public void setUp() {
        // devices.json gives DT50S the "YTO" scanner; drop a scanner an earlier test chose.
        ShadowBuild.setModel("DT50S");
        // The scanner agent keeps its choice in a static field. Resetting it makes the agent
        // choose again for the model set above.
        ReflectionHelpers.setStaticField(DeviceScannerAgent.class, "scanner", null);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void pdaScanBroadcastIsPostedAsBarcodeAndH5Events() {
        ScanScreen screen = Robolectric.buildActivity(ScanScreen.class).setup().get();

        screen.sendBroadcast(new Intent("com.talnelin.action.GET_SCANDATA").putExtra("data", "yt1234567890"));
        // Idling the main looper delivers the broadcast to the receiver the screen registered.
        shadowOf(Looper.getMainLooper()).idle();

        // The lowercase data arrives upper-cased in both events, with the barcode event first.
        assertEquals(List.of("BARCODE_SCAN:YT1234567890", "H5:YT1234567890"), events);
    }
}

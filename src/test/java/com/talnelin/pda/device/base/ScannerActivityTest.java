package com.talnelin.pda.device.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talnelin.pda.device.DeviceScannerAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * A PDA's scan broadcast reaches the screen that scanned, through YTODeviceScanner and the
 * scanner that devices.json picks for the model.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    public static class ScanScreen extends ScannerActivity {
        final List<String> scanned = new ArrayList<>();

        @Override
        public void onScanned(String result) {
            scanned.add(result);
        }

        @Override
        public void onScan(byte[] barcode) {
        }

        @Override
        public void onOCRScanned(String barcode, String ocrResult, int confidence) {
        }
    }

    @Before
    public void pdaModel() {
        // devices.json gives DT50S the "YTO" scanner. The scanner is chosen once per process:
        // drop the one an earlier test chose.
        ShadowBuild.setModel("DT50S");
        ReflectionHelpers.setStaticField(DeviceScannerAgent.class, "scanner", null);
    }

    private static void deviceScans(ScanScreen screen, String data) {
        screen.sendBroadcast(new Intent("com.talnelin.action.GET_SCANDATA").putExtra("data", data));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scansTooCloseTogetherOrTimedOutAreDropped() throws InterruptedException {
        ScanScreen screen = Robolectric.buildActivity(ScanScreen.class).setup().get();

        deviceScans(screen, "YT1");
        deviceScans(screen, "YT2");
        // The scanner reads the wall clock: wait out its 250 ms gap.
        Thread.sleep(300);
        deviceScans(screen, "timeout");
        Thread.sleep(300);
        deviceScans(screen, "YT3");

        assertEquals(List.of("YT1", "YT3"), screen.scanned);
    }

    @Test
    public void pausedScreenGetsNoScans() {
        ActivityController<ScanScreen> controller = Robolectric.buildActivity(ScanScreen.class).setup();
        controller.pause();

        deviceScans(controller.get(), "YT1");

        assertTrue(controller.get().scanned.isEmpty());
    }
}

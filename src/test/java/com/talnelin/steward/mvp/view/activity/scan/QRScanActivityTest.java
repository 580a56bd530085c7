/*
 * Drives QRScanActivity as if opened from the H5 tool bridge, feeds it decoded camera results
 * directly through OnScannerCompletion, and records the EventBus events it posts. Each test
 * registers this instance with the default EventBus before running and unregisters it afterward,
 * so only events posted during that test are captured. Each recorded entry is prefixed with the
 * kind of event that arrived, so one list assertion checks both kind and order.
 */
package com.talnelin.steward.mvp.view.activity.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.talnelin.steward.entity.event.MultipleScanH5Event;
import com.talnelin.steward.entity.event.QRScanH5Event;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A code read by the camera scanner goes back to the H5 tool that opened the scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class QRScanActivityTest {

    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(QRScanH5Event event) {
        events.add("single:" + event.getText());
    }

    @Subscribe
    public void onEvent(MultipleScanH5Event event) {
        events.add("multiple:" + event.getText());
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks the caller as ToolBridgeWebViewActivity through PREVIOUS_ACTIVITY_NAME and passes the
     * continuous flag as SCAN. setup() takes the activity through create, start and resume before
     * the test uses it.
     */
    private static QRScanActivity openFromH5(boolean continuous) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRScanActivity.class)
                .putExtra(QRScanActivity.PREVIOUS_ACTIVITY_NAME, ToolBridgeWebViewActivity.TAG)
                .putExtra(QRScanActivity.SCAN, continuous);
        return Robolectric.buildActivity(QRScanActivity.class, intent).setup().get();
    }

    private static void cameraReads(QRScanActivity activity, String text) {
        // A CODE_128 Result with no raw bytes or points, parsed by ResultParser before it is
        // handed over. The last argument to OnScannerCompletion is passed as null.
        Result result = new Result(text, null, null, BarcodeFormat.CODE_128);
        activity.OnScannerCompletion(result, ResultParser.parseResult(result), null);
    }

    @Test
    public void singleScanReturnsCodeToH5AndCloses() {
        QRScanActivity activity = openFromH5(false);

        // The padding spaces make the assertion also check that the code is trimmed before it
        // reaches H5.
        cameraReads(activity, " YT1234567890 ");

        assertEquals(List.of("single:YT1234567890"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continuousScanPostsNewNumericCodesAndStaysOpen() {
        QRScanActivity activity = openFromH5(true);

        cameraReads(activity, "1234567890123");
        cameraReads(activity, "1234567890123");
        // Around a repeated code and a short non-numeric one, only the two distinct 13-digit codes
        // are expected to be posted. Both the duplicate and this code are dropped.
        cameraReads(activity, "YT1");
        cameraReads(activity, "9876543210987");

        assertEquals(List.of("multiple:1234567890123", "multiple:9876543210987"), events);
        assertFalse(activity.isFinishing());
    }
}

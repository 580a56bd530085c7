/*
 * Tests scanners that ScannerFactory builds from a type string. "yto_hk" gives an HKScanBroadcast
 * that passes the barcode, the OCR phone number and the confidence to onOCRScanned. "rg" passes
 * the decoded text to onScan. An empty type gives a plain ScannerAdapter that delivers nothing.
 * Every callback is flattened into one string in results, so each test can check both the count
 * and the content after enabling and disabling the scanner.
 */
package com.talnelin.pda.device.scan.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.talnelin.pda.device.scan.IScanner;
import com.talnelin.pda.device.scan.ScanListener;
import com.talnelin.pda.device.scan.ScannerAdapter;
import com.talnelin.pda.device.scan.ScannerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The Hikrobot terminal sends the waybill and the phone number read by OCR in one broadcast; the RG
 * terminal sends the decoded barcode alone.
 */
@RunWith(RobolectricTestRunner.class)
public class HKScanBroadcastTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so the list starts empty every time.
     */
    private final List<String> results = new ArrayList<>();

    private final ScanListener listener = new ScanListener() {
        @Override
        public void onScan(byte[] barcode) {
            // Decodes the barcode bytes with the platform default charset.
            results.add(new String(barcode));
        }

        @Override
        public void onOCRScanned(String barcode, String ocrResult, int confidence) {
            // Records the OCR callback as barcode/ocrResult/confidence, for example
            // "YT9876543210/13800000000/87".
            results.add(barcode + "/" + ocrResult + "/" + confidence);
        }
    };

    private void terminalSends(String barcode) {
        // Every Hikrobot broadcast carries the same phone number and a confidence of 87; only the
        // barcode changes.
        context.sendBroadcast(new Intent("com.service.scanner.data")
                .putExtra("barcode", barcode)
                .putExtra("ocrPhone", "13800000000")
                .putExtra("ocrPhoneConfidence", 87));
        // Idling the main looper delivers the broadcast before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ocrResultReachesListenersOnlyWhileEnabled() {
        // The cast checks that "yto_hk" gives an HKScanBroadcast; addListener and setEnable(true)
        // come before any broadcast.
        HKScanBroadcast scanner = (HKScanBroadcast) ScannerFactory.createScanner(context, "yto_hk");
        scanner.addListener(listener);
        scanner.setEnable(true);

        terminalSends("YT9876543210");
        // An empty barcode must produce no callback; the size check below counts on that.
        terminalSends("");
        scanner.setEnable(false);
        // Sent after disabling, so it must not reach the listener.
        terminalSends("YT1");

        assertEquals(1, results.size());
        // The one result came through onOCRScanned, not onScan.
        assertEquals("YT9876543210/13800000000/87", results.get(0));
    }

    @Test
    public void rgBarcodeReachesListenersOnlyWhileEnabled() {
        IScanner scanner = ScannerFactory.createScanner(context, "rg");
        scanner.addListener(listener);
        scanner.setEnable(true);

        // The RG terminal uses its own action and puts the text in decode_data.
        context.sendBroadcast(new Intent("techain.intent.action.DISPLAY_SCAN_RESULT").putExtra("decode_data", "YT2"));
        shadowOf(Looper.getMainLooper()).idle();
        scanner.setEnable(false);
        context.sendBroadcast(new Intent("techain.intent.action.DISPLAY_SCAN_RESULT").putExtra("decode_data", "YT3"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        // Delivered through onScan as the bytes of "YT2"; the scan sent after disabling is
        // dropped.
        assertEquals("YT2", results.get(0));
    }

    @Test
    public void emptyScanTypeGivesScannerThatNeverDelivers() {
        IScanner scanner = ScannerFactory.createScanner(context, "");
        scanner.addListener(listener);
        scanner.setEnable(true);
        // Even after enabling and startScan, a Hikrobot broadcast is not delivered.
        scanner.startScan();

        terminalSends("YT1");

        assertTrue(results.isEmpty());
        // Exact class equality: the empty type gets the base adapter, not a subclass.
        assertEquals(ScannerAdapter.class, scanner.getClass());
    }
}

package com.talnelin.steward;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talnelin.pda.printer.print.PrintAgent;
import com.talnelin.pda.printer.util.SharePreferenceUtil;

import io.vin.android.bluetoothprinter.BaseBluetoothPrinter;
import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Drives screens as a person does: taps on shown views found by their words, the screens a tap
 * opens, and the result a finished screen hands back.
 */
public final class Screens {

    private Screens() {
    }

    /** Lets the screen's calls to the backend stand-in answer. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("the screen never got there", done.call());
    }

    /** The shown view under root whose text (or hint, while it is empty) is exactly this, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && shows((TextView) root).equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String shows(TextView view) {
        return view.getText().length() == 0 && view.getHint() != null ? view.getHint().toString() : view.getText().toString();
    }

    /** Taps a shown view: a row of a list as a row, anything else through the clickable view that holds it. */
    public static void tap(View view) throws InterruptedException {
        assertTrue(view + " is not shown", view.isShown());
        for (View row = view; !row.isClickable() && row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Taps the shown words, in the dialog in front first, waiting for them to come. */
    public static void tap(Activity activity, String text) throws Exception {
        View[] found = new View[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            found[0] = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (found[0] == null) {
                found[0] = find(activity.getWindow().getDecorView(), text);
            }
            return found[0] != null;
        });
        tap(found[0]);
    }

    /** The screen that the activity started last, opened. */
    public static Activity next(Activity from) throws Exception {
        ShadowActivity shadow = shadowOf(from);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return next;
    }

    /** Hands the result of a finished screen back to the screen that opened it for one. */
    public static void giveBack(Activity caller, Activity finished) throws InterruptedException {
        assertTrue(finished.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        while (request != null && !request.intent.getComponent().getClassName().equals(finished.getClass().getName())) {
            request = shadowOf(caller).getNextStartedActivityForResult();
        }
        assertNotNull(finished.getClass().getSimpleName() + " was not opened for a result", request);
        shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Connects the saved printer, which answers every status query "ready". */
    public static BaseBluetoothPrinter readyPrinter(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        PrintAgent.getInstance().initPrinter(app);
        SharePreferenceUtil printerSetting = new SharePreferenceUtil(app);
        printerSetting.saveName("QR-386A_5C21");
        printerSetting.saveMac("00:11:22:33:AA:BB");
        assertTrue(PrintAgent.getInstance().connectDevice());
        BaseBluetoothPrinter printer = (BaseBluetoothPrinter) BluetoothPrinterManager.getInstance().getBluetoothPrinterProtocol();
        printer.mInStream = new InputStream() {
            @Override
            public int available() {
                return 1;
            }

            @Override
            public int read() {
                return 0;
            }
        };
        return printer;
    }
}

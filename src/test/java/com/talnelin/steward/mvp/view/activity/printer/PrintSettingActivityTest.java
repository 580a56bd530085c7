/*
 * Checks the printer setup screen with Robolectric's Bluetooth shadows and the real
 * BluetoothPrinterManager. A classic, bonded device of the imaging major class is the adapter's
 * only bonded device. It must appear as one list row, and a click on it must make the manager's
 * printer address the device's MAC, store name and MAC through SharePreferenceUtil, and toast the
 * success string. The config uses a plain Application, so the static App.mContext is set by hand.
 * The teardown disconnects so no connection outlives the test.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.pda.printer.print.PrintAgent;
import com.talnelin.pda.printer.util.SharePreferenceUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * Printer setup screen: a paired printer is listed, and tapping it connects and saves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintSettingActivityTest {
    /**
     * Name and MAC of the fake printer, compared against both the manager and the stored
     * preferences.
     */
    private static final String NAME = "HM-A300-8F2E";
    private static final String MAC = "00:11:22:33:AA:CC";

    @After
    public void tearDown() {
        // Runs after each test, including a failed one, so the shared manager is not left
        // connected.
        BluetoothPrinterManager.getInstance().disconnect();
    }

    @Test
    public void tappingAPairedPrinterConnectsAndSavesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The plain Application from @Config stands in for the app's own, so the static context
        // the printer code uses is assigned here.
        App.mContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        // The printer agent is initialised before the screen opens, since the screen's connect
        // path goes through it.
        PrintAgent.getInstance().initPrinter(app);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(MAC);
        ShadowBluetoothDevice shadowPrinter = Shadow.extract(printer);
        shadowPrinter.setName(NAME);
        shadowPrinter.setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        shadowPrinter.setBondState(BluetoothDevice.BOND_BONDED);
        // BluetoothClass is built through its int constructor with the imaging major class, the
        // class the device reports.
        shadowPrinter.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING)));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The printer is the adapter's only bonded device, which is why the list must hold exactly
        // one row.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        PrintSettingActivity screen = Robolectric.buildActivity(PrintSettingActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_bond);
        // A RecyclerView creates view holders only during layout, so without this
        // findViewHolderForAdapterPosition would find nothing.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Connecting finishes off the test thread; polls up to 50 rounds of 100 ms, about 5 s, for
        // the manager's address to become the MAC.
        for (int i = 0; i < 50 && !MAC.equals(BluetoothPrinterManager.getInstance().getPrinterAddress()); i++) {
            Thread.sleep(100);
        }
        // Leaves time for the rest of the connect callback, then runs the main looper so anything
        // it posted, such as the toast, is done before the checks.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MAC, BluetoothPrinterManager.getInstance().getPrinterAddress());
        SharePreferenceUtil saved = new SharePreferenceUtil(app);
        assertEquals(NAME, saved.getName());
        assertEquals(MAC, saved.getMac());
        assertEquals(screen.getString(R.string.print_connect_success), ShadowToast.getTextOfLatestToast());
    }
}

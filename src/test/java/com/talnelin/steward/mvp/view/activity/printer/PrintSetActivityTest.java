package com.talnelin.steward.mvp.view.activity.printer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * 打印机设置 (PrintSetActivity): the Bluetooth switch turned on before the location is allowed
 * opens Bluetooth once it is, and a printer paired here becomes the saved one.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintSetActivityTest {

    @Test
    public void switchedOnBeforeTheLocationIsAllowedOpensBluetoothOnceItIs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the approximate location only: the screen opens without asking, the switch asks for both
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        PrintSetActivity screen = Robolectric.buildActivity(PrintSetActivity.class).setup().get();

        screen.findViewById(R.id.sw_bluetooth_on_off).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Screens.waitFor(adapter::isEnabled);
    }

    @Test
    public void aPrinterPairedHereIsSavedStaysPairedAndCanBeUnpaired() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // the printer saved before has since been unpaired in the phone's settings
        App.getInstance().bluetoothBean.setBt_name("QR-386A_5C21");
        App.getInstance().bluetoothBean.setBt_mac("00:11:22:33:44:07");
        App.getInstance().bluetoothBean.setIsconnect(true);
        PrintSetActivity screen = Robolectric.buildActivity(PrintSetActivity.class).setup().get();
        Screens.waitFor(() -> screen.receiverRegistered);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:08");
        ShadowBluetoothDevice shadowPrinter = Shadow.extract(printer);
        shadowPrinter.setName("HM-A300-8F2E");
        shadowPrinter.setCreatedBond(true);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        Screens.settle();
        TextView paired = screen.findViewById(R.id.tv_pair_device);

        pair(screen, printer);
        assertEquals("HM-A300-8F2E", paired.getText().toString());
        // unpaired in the phone's settings and paired here again
        shadowPrinter.setBondState(BluetoothDevice.BOND_NONE);
        pair(screen, printer);
        assertEquals(BluetoothDevice.BOND_BONDED, printer.getBondState());
        // unpaired in the phone's settings once more: 取消配对 clears it
        shadowPrinter.setBondState(BluetoothDevice.BOND_NONE);
        shadowPrinter.setCreatedBond(false);
        Screens.tap(screen.findViewById(R.id.tv_pair_off));
        assertEquals("无", paired.getText().toString());
    }

    /** Taps the found printer, which starts pairing, and lets the phone report it paired. */
    private static void pair(PrintSetActivity screen, BluetoothDevice printer) throws Exception {
        Screens.tap(Screens.find(screen.rvList, "HM-A300-8F2E"));
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        Screens.settle();
    }
}

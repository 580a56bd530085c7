package com.talnelin.steward.mvp.view.activity.printer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.talnelin.steward.R;
import com.talnelin.steward.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * 打印机设置 (PrintSetActivity): the Bluetooth switch turned on before the location is allowed
 * opens Bluetooth once it is.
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
}

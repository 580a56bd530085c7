package com.talnelin.pda.printer.print;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

/**
 * 蓝牙的开启与检查
 */

public class BluetoothHelper {

    /**
     * 打开蓝牙的请求code
     */
    public static final int BLUETOOTH_REQUEST_CODE = 1;

    /**
     * This is null on devices without Bluetooth. Only forceOpenBluetooth and isOpen check for that;
     * the other instance methods assume an adapter exists.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    /**
     * 强制打开蓝牙
     *
     * 更好的处理方式是通过{@link BluetoothHelper#openBluetooth}申请打开蓝牙
     *
     */
    public static boolean forceOpenBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (null != adapter) {
            // enable only starts switching on. isOpen may still be false right after this returns
            // true.
            return adapter.enable();
        } else {
            return false;
        }
    }

    /**
     * 关闭蓝牙
     */
    public void closeBluetooth() {
        adapter.disable();
    }

    /**
     * 判断蓝牙是否已经开启
     */
    public boolean isOpen() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 请求开启蓝牙
     */
    public void openBluetooth(Activity activity) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The user's answer comes back in the activity's onActivityResult under
        // BLUETOOTH_REQUEST_CODE.
        activity.startActivityForResult(intent, BLUETOOTH_REQUEST_CODE);
    }
}

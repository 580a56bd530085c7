/*
 * Fills each row of a device list with the BluetoothDevice's name and MAC address, using the row
 * layout passed to the constructor.
 */
package com.talnelin.steward.mvp.view.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnelin.steward.R;

import java.util.List;

/**
 * 蓝牙设备列表：名称与MAC地址
 */
public class BlueToothAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    public BlueToothAdapter(int layoutResId, List<BluetoothDevice> data) {
        super(layoutResId, data);
    }

    /**
     * Lint's permission check is silenced here. On newer Android versions, getName needs the
     * Bluetooth connect permission granted at run time.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        helper.setText(R.id.bluetooth_name, item.getName());
        helper.setText(R.id.bluetooth_mac, item.getAddress());
    }
}

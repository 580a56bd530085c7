/*
 * Wraps the default Bluetooth adapter for device discovery and on/off control. The constructor
 * registers a broadcast receiver on the given context and then looks up the adapter. searchDevices
 * empties both device lists and starts discovery. Each ACTION_FOUND broadcast that follows puts
 * the found device into the bonded or unbonded list by its bond state. getBondedDevices prefers
 * the adapter's own paired set and falls back to the list filled by the receiver, and
 * unRegisterReceiver detaches the receiver from the same context.
 */
package com.talnelin.steward.util.printset;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Set;

public class BluetoothHelper {
    private Context context = null;
    private BluetoothAdapter adapter = null;
    /**
     * Filled only by the receiver during discovery and emptied by each searchDevices call.
     */
    private ArrayList<BluetoothDevice> unbondedDevices = null;
    private ArrayList<BluetoothDevice> bondedDevices = null;
    public static final int BLUETOOTH_REQUEST_CODE =1;
    /**
     * Static, so one value is shared by every instance; it is set to 0 once any instance registers
     * its receiver, and unRegisterReceiver checks it before unregistering.
     */
    public  static int isRegister=1;

    /**
     * Only ACTION_FOUND is acted on; the started, finished and state-changed actions in the filter
     * also reach onReceive and fall through without effect.
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(BluetoothDevice.ACTION_FOUND.equals(action)) {    //每搜索到一个设备就会发送一个该广播
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) //判断这个设备是否是已经配对过的
                    bondedDevices.add(bluetoothDevice);
                else
                    unbondedDevices.add(bluetoothDevice);
            }
        }
    };

    public BluetoothHelper(Context context) {
        this.context = context;
        this.unbondedDevices = new ArrayList<>();
        this.bondedDevices = new ArrayList<>();
        initBluetooth();
    }
    /**
     * The receiver is registered before the adapter lookup, so registration happens even when
     * getDefaultAdapter returns null on hardware without Bluetooth.
     */
    private void initBluetooth() {
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothDevice.ACTION_FOUND);     //设备被发现
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);    //正在搜索
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);   //搜索结束
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); //状态改变
        this.context.registerReceiver(bluetoothReceiver, intent);
        isRegister=0;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }
    /**
     * Clearing first means the lists hold only devices found by this discovery run; results arrive
     * later and asynchronously through the receiver.
     */
    public void searchDevices() {
        unbondedDevices.clear();
        bondedDevices.clear();
        adapter.startDiscovery();
    }

    public ArrayList<BluetoothDevice> getBondedDevices() {
        // With no adapter, or when the adapter reports no paired devices, the discovery-filled
        // list is returned; for example, an empty paired set and two bonded devices seen during
        // search returns those two.
        if (this.adapter == null) return this.bondedDevices;
        ArrayList<BluetoothDevice> listResult = new ArrayList<>();
        Set<BluetoothDevice> setDevices = adapter.getBondedDevices();
        if (setDevices.size() > 0) ((ArrayList) listResult).addAll(setDevices);
        else return this.bondedDevices;
        return listResult;
    }

    public boolean isOpen() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * The system dialog asks the user, and the outcome comes back to the activity's
     * onActivityResult under BLUETOOTH_REQUEST_CODE.
     */
    public void openBluetooth(Activity activity) {
        Intent enableIntent = new Intent(
                BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(enableIntent,
                BLUETOOTH_REQUEST_CODE);
    }
    /**
     * Static and independent of any instance: it enables the default adapter directly without a
     * user prompt and returns false when there is no adapter or enable() refuses.
     */
    public static boolean coerceOpenBluetooth() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if(defaultAdapter != null) {
            return defaultAdapter.enable();
        }
        return false;
    }

    public void closeBluetooth() {
        adapter.disable();
    }

    /**
     * Nulling the field after unregistering makes a second call on the same instance do nothing.
     */
    public void unRegisterReceiver(){
        if (isRegister==0) {
            if(this.bluetoothReceiver != null){
                this.context.unregisterReceiver(this.bluetoothReceiver);
                this.bluetoothReceiver = null;
            }
        }
    }
}

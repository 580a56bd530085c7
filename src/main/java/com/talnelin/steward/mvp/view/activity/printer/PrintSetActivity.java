/*
 * Runs the Bluetooth printer setup screen. A switch turns Bluetooth on or off. Turning it on
 * starts a SearchThread, which enables the adapter if needed, registers a BluetoothReceiver and
 * starts discovery. The receiver adds newly found named devices to the list, shows a loading
 * dialog while a bond is in progress, and reconnects the saved printer when the adapter comes on.
 * The saved printer's name, MAC and connected flag live in App.getInstance().bluetoothBean, which
 * is shared beyond this screen. Tapping a device bonds it or saves it. stopScanning undoes the
 * search in reverse order, and closeBluetooth and onDestroy both call it.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.adapter.BlueToothAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.ViewUtil;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;
import io.vin.android.bluetoothprinterprotocol.ConnectCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class PrintSetActivity extends BaseActivity {
    /**
     * The view fields are filled by the binding class and set to null on unbind, so callbacks that
     * may arrive later check tvPairDevice and tvPairOff for null first.
     */
    public @BindView(R.id.ll_back)
    LinearLayout llBack;
    public @BindView(R.id.tv_title)
    TextView tvTitle;
    public @BindView(R.id.sw_bluetooth_on_off)
    SwitchCompat swBluetoothOnOff;
    public @BindView(R.id.rv_list)
    RecyclerView rvList;
    public @BindView(R.id.ll_facility)
    LinearLayout llFacility;
    public @BindView(R.id.ll_nearby)
    LinearLayout llNearby;
    public @BindView(R.id.tv_pair_device)
    TextView tvPairDevice;
    public @BindView(R.id.tv_pair_off)
    TextView tvPairOff;
    public @BindView(R.id.rl_pair)
    RelativeLayout rlPair;


    //蓝牙适配器，用来搜索连接蓝牙
    private BluetoothAdapter bluetoothAdapter;
    //蓝牙设备列表
    private List<BluetoothDevice> devices = new ArrayList<>();
    //true 已注册蓝牙广播接收器,false 未注册
    public boolean receiverRegistered = false;
    //蓝牙广播接收器，获取搜索的蓝牙设备
    private BluetoothReceiver receiver;
    //用户选中的蓝牙设备
    private BluetoothDevice selectedDevice;
    //蓝牙设备列表适配器
    private BlueToothAdapter deviceAdapter;

    private SearchThread searchThread; // 蓝牙搜索线程

    /**
     * Created on each BOND_BONDING broadcast and dismissed on the next bond-state broadcast; the
     * static getter and setter at the end also reach it.
     */
    private Dialog loadingDialog = null;

    /**
     * Set to false by openBluetooth and to true by closeBluetooth.
     */
    public Boolean searchStopped = false;


    /**
     * 开启蓝牙搜索线程，开始搜索蓝牙设备
     */
    public class SearchThread extends Thread {
        /**
         * Lets the enable-and-search sequence run once per thread object, even if run is invoked
         * again.
         */
        private boolean started = false;

        private SearchThread() {
        }

        @Override
        public void run() {
            super.run();

            if (!started) {
                started = true;
            } else {
                return;
            }

            // enable() returns before the radio is on, so the thread sleeps 2500 ms before
            // discovery; an interrupt during the sleep is caught and printed, and discovery still
            // starts.
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
                try {
                    Thread.sleep(2500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Runs on this background thread, so the receiver is registered and discovery started
            // off the UI thread.
            startSearch();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_print_set;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    public void onViewCreated() {
        super.onViewCreated();
        initView();
        initListener();
    }

    /**
     * 初始化控件
     */
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    private void initView() {
        tvTitle.setText("打印机设置");
        deviceAdapter = new BlueToothAdapter(R.layout.list_bluetooth_items, devices);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line_dw_inset));
        rvList.addItemDecoration(itemDecoration);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(deviceAdapter);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Must be set before the switch can be checked below, because setChecked(true) fires
        // onBluetoothSwitchChanged, whose path reads bluetoothAdapter.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //设备列表适配器项目点击监听
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> onDeviceItemClick(adapter, view, position));

        // 蓝牙功能开关
        swBluetoothOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> onBluetoothSwitchChanged(buttonView, isChecked));

        // On API 23 and above, without coarse location the switch stays off and the permission
        // result handler checks it later; otherwise the switch mirrors the adapter, and checking
        // it starts the search.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否已获得定位权限
            int isPermitting = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (isPermitting != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, permissionRequestCode);
            } else {
                if (bluetoothAdapter.isEnabled()) {
                    swBluetoothOnOff.setChecked(true);
                }
            }
        } else {
            if (bluetoothAdapter.isEnabled()) {
                swBluetoothOnOff.setChecked(true);
            }
        }
    }

    /**
     * 更新已配对的蓝牙设备
     */
    public static void showPairedDevice(PrintSetActivity activity, String bt_name, String bt_mac) {
        // Static entry used by the receiver's pairDevice to save and display a newly bonded
        // device.
        activity.updatePairState(bt_name, bt_mac);
    }

    /**
     * 蓝牙广播接收器，用来接收扫描到的设备
     */
    public class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // For the adapter state action there is no EXTRA_DEVICE, so device can be null; it is
            // read only in the ACTION_FOUND branch.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            String action = intent.getAction();
            switch (action) {
                // 发现设备
                case BluetoothDevice.ACTION_FOUND:
                    // 判断是否已在列表中
                    boolean unique = true;
                    // Rows are deduplicated by MAC address, so repeated ACTION_FOUND broadcasts
                    // for one device add it once; devices whose name is null or empty are never
                    // added.
                    for (int i = 0; i < devices.size(); i++) {
                        if (device.getAddress().equals(devices.get(i).getAddress())) {
                            unique = false;
                            break;
                        }
                    }
                    if (unique && !TextUtils.isEmpty(device.getName())) {
                        deviceAdapter.addData(device);
                    }
                    break;
                // 配对状态改变
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // Every bond change closes the current dialog first, so the dialog stays up
                    // only while the state is BOND_BONDING; BOND_NONE, such as a refused pairing,
                    // only closes it.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    BluetoothDevice newDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    int bondState = newDevice.getBondState();
                    if (bondState == BluetoothDevice.BOND_BONDED) {
                        ToastUtil.showToast(PrintSetActivity.this, "配对成功");
                        // Saving is posted through runOnUiThread because pairDevice updates the
                        // pair row views.
                        runOnUiThread(() -> pairDevice(newDevice));
                    } else if (bondState == BluetoothDevice.BOND_BONDING) {
                        loadingDialog = ViewUtil.createLoadingDialog(PrintSetActivity.this, "正在配对中");
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                    }
                    break;
                // 蓝牙开关状态改变
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        // With a saved name, the saved printer is reconnected and the row shows it
                        // on success or 无 on failure; with no saved name the row shows 无 and the
                        // connected flag is cleared.
                        case BluetoothAdapter.STATE_ON:
                            String bt_name = App.getInstance().bluetoothBean.getBt_name();
                            if (!TextUtils.isEmpty(bt_name)) {
                                connectPrinter(PrintSetActivity.this, new ConnectCallback() {
                                    @Override
                                    public void onConnectSuccess() {
                                        if (tvPairDevice != null && tvPairOff != null) {
                                            if (!TextUtils.isEmpty(bt_name)) {
                                                tvPairDevice.setText(bt_name);
                                                tvPairOff.setVisibility(View.VISIBLE);
                                                App.getInstance().bluetoothBean.setIsconnect(true);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onConnectFail(String msg) {
                                        if (tvPairDevice != null && tvPairOff != null) {
                                            tvPairDevice.setText("无");
                                            tvPairOff.setVisibility(View.GONE);
                                            App.getInstance().bluetoothBean.setIsconnect(false);
                                        }
                                    }
                                });
                            } else {
                                if (tvPairDevice != null && tvPairOff != null) {
                                    tvPairDevice.setText("无");
                                    tvPairOff.setVisibility(View.GONE);
                                    App.getInstance().bluetoothBean.setIsconnect(false);
                                }
                            }
                            break;
                    }
                    break;
            }
        }

        /**
         * 解除之前保存设备的配对，并保存新配对的设备
         */
        private void pairDevice(final BluetoothDevice newDevice) {
            // A previously saved other printer is unbonded through the hidden removeBond method
            // first. The new device is saved whatever that call reports. Reflection failures are
            // logged and leave the saved printer unchanged.
            try {
                String bt_mac = App.getInstance().bluetoothBean.getBt_mac();
                // Example: saved MAC AA and new device BB, so AA is unbonded and then BB is saved;
                // if the saved MAC is empty or already BB, the code goes straight to saving.
                if (!TextUtils.isEmpty(bt_mac) && !bt_mac.equals(newDevice.getAddress())) {
                    BluetoothDevice device = getBluetoothAdapter(PrintSetActivity.this)
                            .getRemoteDevice(bt_mac);
                    Method m = device.getClass()
                            .getMethod("removeBond", (Class[]) null);
                    Boolean isRemove = (Boolean) m.invoke(device, (Object[]) null);
                    LogUtil.i("isRemove", "" + isRemove);
                }
                showPairedDevice(PrintSetActivity.this, newDevice.getName(), newDevice.getAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 连接蓝牙打印机
     */
    private void connectBluetoothPrinter(ConnectCallback callback) {
        // Both saved name and MAC are required; if either is empty the callback fails at once with
        // an empty message and no task starts.
        String bt_mac = App.getInstance().bluetoothBean.getBt_mac();
        String bt_name = App.getInstance().bluetoothBean.getBt_name();
        if (TextUtils.isEmpty(bt_mac) || TextUtils.isEmpty(bt_name)) {
            callback.onConnectFail("");
        } else {
            ConnectPrinterTask task = new ConnectPrinterTask(bt_mac, bt_name, callback);
            // Each call creates a new cached thread pool for the task instead of using AsyncTask's
            // default executor.
            task.executeOnExecutor(Executors.newCachedThreadPool());
        }
    }

    /**
     * 停止搜索蓝牙设备线程
     */
    private void stopSearchThread() {
        try {
            // Only a thread in state RUNNABLE is interrupted, after a 100 ms sleep on the calling
            // thread; a thread in its 2500 ms wait is TIMED_WAITING and is not interrupted. The
            // field is cleared in every case.
            if (searchThread != null && Thread.State.RUNNABLE == searchThread.getState()) {
                try {
                    Thread.sleep(100);
                    searchThread.interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            searchThread = null;
        }
    }

    /**
     * 终止搜索蓝牙
     */
    private void stopScanning() {
        // Discovery is cancelled, then the thread stopped, then the receiver unregistered.
        // receiverRegistered is cleared before unregistering, so even a failed unregister leaves
        // it false and the next startSearch registers a new receiver.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        stopSearchThread();
        try {
            // 停止扫描时，取消广播注册
            if (receiverRegistered) {
                receiverRegistered = false;
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 异步连接蓝牙打印机
     */
    public class ConnectPrinterTask extends AsyncTask<Void, Void, String> {
        /**
         * Holds the saved MAC, name and callback from connectBluetoothPrinter until the background
         * step and onPostExecute use them.
         */
        public String macAddress;
        public String deviceName;
        public ConnectCallback callback;

        public ConnectPrinterTask(String macAddress, String deviceName, ConnectCallback callback) {
            this.macAddress = macAddress;
            this.deviceName = deviceName;
            this.callback = callback;
        }

        @Override
        public String doInBackground(Void... params) {
            // Reports through the strings "true" and "false"; no adapter, or Bluetooth off, gives
            // "false" without touching the printer manager.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return "false";
            } else {
                if (!adapter.isEnabled()) {
                    return "false";
                } else {
                    // Only a status of exactly 32 leads to connect(deviceName, macAddress); any
                    // other status returns "true" without connecting.
                    int deviceStatus = BluetoothPrinterManager.getInstance().printerStatus();
                    // 状态为32时重新连接打印机
                    if (deviceStatus != 32) {
                        return "true";
                    } else {
                        Boolean isConnected = BluetoothPrinterManager.getInstance().connect(deviceName, macAddress);
                        // A null Boolean becomes the string "null", which onPostExecute counts as
                        // failure.
                        return "" + isConnected;
                    }
                }
            }
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the UI thread; only the exact string "true" counts as success, and failures
            // pass an empty message.
            if (result.equals("true")) {
                callback.onConnectSuccess();
            } else {
                callback.onConnectFail("");
            }
        }
    }

    /**
     * 点击列表项目，进行配对或选中已配对设备
     */
    private void onDeviceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes devices, the list the adapter was built with.
        selectedDevice = devices.get(position);
        // Bonding finishes later through ACTION_BOND_STATE_CHANGED in the receiver; an already
        // bonded device is saved at once, and a device still in BOND_BONDING is left alone.
        if (selectedDevice.getBondState() == BluetoothDevice.BOND_NONE) {
            // 配对
            try {
                // 通过反射调用createBond方法
                Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                createBondMethod.invoke(selectedDevice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (selectedDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            updatePairState(selectedDevice.getName(), selectedDevice.getAddress());
        }
    }

    /**
     * 蓝牙功能开关监听
     */
    private void onBluetoothSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 打开蓝牙
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above, both location permissions are needed to turn on. If either
                // is missing, they are requested and the result handler opens Bluetooth.
                if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                        .PERMISSION_GRANTED) {
                    //动态获取权限
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
                } else {
                    //已获得对应权限
                    openBluetooth();
                }
            } else {
                openBluetooth();
            }
        } else {
            // Unchecking runs closeBluetooth, which stops scanning before disabling the adapter.
            closeBluetooth();
        }
    }

    /**
     * 更新已配对设备信息
     */
    private void updatePairState(String bt_name, String bt_mac) {
        // An empty name means unpair: saved name and MAC become empty strings and the row shows 无.
        // A non-empty name is saved with its MAC and marked connected without any connection
        // attempt.
        if (!TextUtils.isEmpty(bt_name)) {
            App.getInstance().bluetoothBean.setBt_mac(bt_mac);
            App.getInstance().bluetoothBean.setBt_name(bt_name);
            App.getInstance().bluetoothBean.setIsconnect(true);
            tvPairOff.setVisibility(View.VISIBLE);
            tvPairDevice.setText(bt_name);
        } else {
            App.getInstance().bluetoothBean.setBt_mac("");
            App.getInstance().bluetoothBean.setBt_name("");
            App.getInstance().bluetoothBean.setIsconnect(false);
            tvPairOff.setVisibility(View.GONE);
            tvPairDevice.setText("无");
        }
    }


    /**
     * 显示或隐藏已配对、附近可连接设备、取消配对等选项
     */
    private void setPairViewsVisibility(int vb) {
        // The four sections share one visibility, so they appear and disappear together with the
        // switch.
        llFacility.setVisibility(vb);
        llNearby.setVisibility(vb);
        rvList.setVisibility(vb);
        rlPair.setVisibility(vb);
    }

    /**
     * 关闭蓝牙
     */
    public void closeBluetooth() {
        // The receiver is unregistered before the adapter is disabled, so this screen does not get
        // the resulting state broadcasts; the list is cleared and redrawn, so reopening starts
        // from an empty list.
        stopScanning();
        setPairViewsVisibility(View.GONE);
        if (bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
        devices.clear();
        deviceAdapter.notifyDataSetChanged();
        searchStopped = true;
    }


    /**
     * 打开蓝牙
     */
    public void openBluetooth() {
        // The saved printer row is refreshed only when the shared flag says connected. The search
        // runs on a new SearchThread, so the enable wait of up to 2500 ms stays off the UI thread.
        setPairViewsVisibility(View.VISIBLE);
        if (App.getInstance().bluetoothBean.isIsconnect()) {
            String bt_name = App.getInstance().bluetoothBean.getBt_name();
            if (!TextUtils.isEmpty(bt_name)) {
                tvPairDevice.setText(bt_name);
                tvPairOff.setVisibility(View.VISIBLE);
            }
        }
        searchStopped = false;
        searchThread = new SearchThread();
        searchThread.start();
    }

    /**
     * 开始搜索
     */
    public void startSearch() {
        // The receiver is registered once, before startDiscovery, so found devices are not missed;
        // later calls only restart discovery.
        if (!receiverRegistered) {
            // 注册Receiver来获取蓝牙设备相关的结果
            IntentFilter intent = new IntentFilter();
            intent.addAction(BluetoothDevice.ACTION_FOUND); // 用BroadcastReceiver来取得搜索结果
            intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);//Dialog显示与隐藏
            intent.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
            intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            receiver = new BluetoothReceiver();
            registerReceiver(receiver, intent);
            receiverRegistered = true;
        }

        bluetoothAdapter.startDiscovery();// 搜索设备
    }

    @OnClick({R.id.ll_back, R.id.tv_pair_off})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pair_off:
                String bt_name = App.getInstance().bluetoothBean.getBt_name();
                String bt_mac = App.getInstance().bluetoothBean.getBt_mac();
                // The saved printer is cleared when removeBond reports true or it is no longer
                // bonded. Reflection failures are ignored and leave it saved.
                if (!TextUtils.isEmpty(bt_name)) {
                    try {
                        BluetoothDevice device = PrintSetActivity.getBluetoothAdapter(PrintSetActivity.this)
                                .getRemoteDevice(bt_mac);
                        Method m = device.getClass()
                                .getMethod("removeBond", (Class[]) null);
                        Boolean isRemove = (Boolean) m.invoke(device, (Object[]) null);
                        // Example: if removeBond returns false but the device already reports
                        // BOND_NONE, the saved printer is still cleared.
                        if (isRemove || device.getBondState() == BluetoothDevice.BOND_NONE) {
                            updatePairState("", "");
                        }
                    } catch (Exception e) {
                    }
                }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops discovery and unregisters the receiver, so no broadcast reaches the destroyed
        // activity.
        stopScanning();
    }

    /**
     * Both permission requests use this code, so the result handler treats them the same way.
     */
    private final int permissionRequestCode = 2817;

    /**
     * 权限获取回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            //如果用户取消，结果数组可能为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //只要第一个权限被允许就行；开关已打开时监听不会再触发，直接打开蓝牙
                if (swBluetoothOnOff.isChecked()) {
                    openBluetooth();
                } else {
                    swBluetoothOnOff.setChecked(true);
                }
            } else {
                // A denial unchecks the switch; if the switch was checked, the listener fires and
                // closeBluetooth runs.
                swBluetoothOnOff.setChecked(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the shared flag says connected, each resume cancels any running scan and starts
        // discovery again.
        if (App.getInstance().bluetoothBean.isIsconnect()) {
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            bluetoothAdapter.startDiscovery();// 搜索设备
        }
    }

    /**
     * These static helpers give the inner classes and other callers access to private members;
     * setLoadingDialog returns the dialog it stores.
     */
    public static void connectPrinter(PrintSetActivity printSetActivity, ConnectCallback onConnectListener) {
        printSetActivity.connectBluetoothPrinter(onConnectListener);
    }

    public static BluetoothAdapter getBluetoothAdapter(PrintSetActivity printSetActivity) {
        return printSetActivity.bluetoothAdapter;
    }

    public static List getDevices(PrintSetActivity printSetActivity) {
        return printSetActivity.devices;
    }

    public static BlueToothAdapter getDeviceAdapter(PrintSetActivity printSetActivity) {
        return printSetActivity.deviceAdapter;
    }

    public static Dialog getLoadingDialog(PrintSetActivity printSetActivity) {
        return printSetActivity.loadingDialog;
    }

    public static Dialog setLoadingDialog(PrintSetActivity printSetActivity, Dialog loadingDialog2) {
        printSetActivity.loadingDialog = loadingDialog2;
        return loadingDialog2;
    }
}

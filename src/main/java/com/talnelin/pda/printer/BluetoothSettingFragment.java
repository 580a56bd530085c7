/*
 * Runs the printer setup screen: it lists paired Bluetooth imaging devices and connects to or
 * disconnects from the one the user taps. Startup goes through onCreate (preferences),
 * onViewCreated (RecyclerView lookup), then onActivityCreated, which registers the broadcast
 * receiver and, when the phone has a Bluetooth adapter, builds the list and starts the permission
 * flow. doReqPermissionLoadBondDevices requests the API 31+ Bluetooth permissions if missing and
 * then reaches hasPermissionToDo, which may turn Bluetooth on once and otherwise reloads the
 * bonded devices. Each connect attempt runs on a new thread and reports through FragmentHandler
 * messages, which drive the progress dialog, toasts and list refresh; the receiver keeps the list
 * current as bonding, adapter state and ACL links change.
 */
package com.talnelin.pda.printer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.pda.printer.util.SharePreferenceUtil;
import com.talnelin.pda.printer.widget.CustomProgressUtils;

import io.vin.android.bluetoothprinter.RT.ToastUtils;
import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BluetoothSettingFragment extends Fragment {
    /**
     * Message codes sent by connectDevice and its worker threads and handled by
     * handleStatusMessage.
     */
    public static final int CONNECT_START = 1;
    public static final int CONNECT_FINISH = 2;
    public static final int CONNECT_ERROR = 3;
    public static final int DISCONNECT_FINISH = 4;

    private RecyclerView recyclerView;
    private BluetoothAdapter bluetoothAdapter;

    private BluetoothListAdapter listAdapter;

    /**
     * The same singleton StatusLoader queries, so connecting or disconnecting here changes what
     * row status lookups report.
     */
    private final BluetoothPrinterManager printerManager = BluetoothPrinterManager.getInstance();

    private CustomProgressUtils progressUtils;

    /**
     * Last tapped device, kept so handleStatusMessage can log its name.
     */
    private BluetoothDevice device;

    private SharePreferenceUtil preferenceUtil;

    /**
     * True until the first refreshBondedDevices run; only that run may open the system Bluetooth
     * settings when no device qualifies.
     */
    private boolean firstLoad = true;

    /**
     * Created in initData, so it stays null when the phone has no Bluetooth adapter.
     */
    private FragmentHandler handler;

    /**
     * Holds the fragment weakly so messages queued by connection threads don't keep a destroyed
     * fragment alive; once it is collected, messages are dropped.
     */
    public static class FragmentHandler extends Handler {
        private final WeakReference<BluetoothSettingFragment> fragmentRef;

        public FragmentHandler(BluetoothSettingFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            BluetoothSettingFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleStatusMessage(msg.what);
            }
        }
    }

    /**
     * 在Activity关闭蓝牙时，停止蓝牙扫描
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // ACTION_FOUND and ACTION_PAIRING_REQUEST are registered but have no case here, so
            // they are ignored.
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    // Bluetooth turning on, including after the enable() call in
                    // hasPermissionToDo, restarts the permission check and list load.
                    if (state == BluetoothAdapter.STATE_ON) {
                        doReqPermissionLoadBondDevices();
                    } else if (state == BluetoothAdapter.STATE_OFF) {
                        Toast.makeText(getContext(), getString(R.string.print_bluetooth_disable),
                                Toast.LENGTH_SHORT).show();
                        if (bluetoothAdapter != null) {
                            bluetoothAdapter.cancelDiscovery();
                        }
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    BluetoothDevice deviceNew =intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Uses the same filter as refreshBondedDevices (bonded, classic or dual mode,
                    // imaging major class, non-empty name, not yet listed), so a newly paired
                    // printer appears without a full reload.
                    if (deviceNew.getBondState() == BluetoothDevice.BOND_BONDED
                            && (deviceNew.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC
                            || deviceNew.getType() == BluetoothDevice.DEVICE_TYPE_DUAL)
                            && deviceNew.getBluetoothClass() != null
                            && deviceNew.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING
                            && !TextUtils.isEmpty(deviceNew.getName())
                            && !listAdapter.isInList(deviceNew)) {
                        listAdapter.addItem(deviceNew);
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                // A link change can alter which row shows as connected, so every row is rebound,
                // and the saved printer's row starts a fresh status lookup.
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    listAdapter.notifyDataSetChanged();
                    break;
            }

        }
    };

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started; the callback gets a map from each requested permission to its grant
     * flag.
     */
    public ActivityResultLauncher permissionLauncher =registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        onPermissionResult(result);
    });

    /**
     * Runtime Bluetooth permissions introduced in API 31; doReqPermissionLoadBondDevices checks
     * them only at that level and above.
     */
    private static String [] permissions = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE
    };

    /**
     * 处理蓝牙权限申请结果
     */
    private void onPermissionResult(Map result) {
        // A permission counts as denied when its value is false or missing; a single denial shows
        // the warning toast and stops the flow, and only a full grant runs hasPermissionToDo.
        // Example: SCAN granted and CONNECT denied gives one blocked entry and no list load.
        if(result != null){
            List<String> blockAndDenied = new ArrayList<>();
            Set<String> perSets = result.keySet();
            for(String key: perSets){
                Boolean perResult = (Boolean) result.get(key);
                if(perResult != null && perResult == Boolean.TRUE){

                }else{
                    blockAndDenied.add(key);
                }
            }

            if(blockAndDenied.size()> 0){
                //有权限被阻止或者拒绝
                ToastUtils.showToast(getActivity(), "蓝牙权限被拒绝,将不能正常使用,请去设置用开启蓝牙和附近设备权限");
            }else{
                //权限全部获取到了
                hasPermissionToDo();
            }
        }
    }

    /**
     * A public no-argument constructor is needed because the framework recreates fragments
     * reflectively; callers use newInstance.
     */
    @Deprecated
    public BluetoothSettingFragment(){

    }

    public static BluetoothSettingFragment newInstance() {
        return new BluetoothSettingFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        registerStateReceiver();

        // Without an adapter only the unsupported toast appears and initData never runs, so the
        // list, handler and click flow stay unset.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //支持bluetooth
        if (bluetoothAdapter == null) {
            Toast.makeText(getContext(), getString(R.string.print_bluetooth_un_support),
                    Toast.LENGTH_SHORT).show();
        } else {
            doInitData();
        }
    }

    @SuppressLint("NewApi")
    private void initData() {
        // Must run after onViewCreated has set recyclerView; the adapter starts with a null list,
        // which it treats as empty.
        handler = new FragmentHandler(this);
        progressUtils = new CustomProgressUtils(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        listAdapter = new BluetoothListAdapter(getActivity(), null);

        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((device, position) -> {
            connectDevice(device, position);
        });
    }

    /**
     * True for a missing or finishing activity, and on API 17+ (where isDestroyed exists) also for
     * a destroyed one; used to skip UI updates after the screen is gone.
     */
    public static boolean isDestroy(Activity mActivity) {
        return mActivity == null
                || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed());
    }

    /**
     * Runs on the main thread, because initData creates the handler there. Each case logs first,
     * then returns early without touching the dialog or list when the activity is gone.
     */
    private void handleStatusMessage(int status) {
        Activity activity = getActivity();
        switch (status) {
            case CONNECT_START:
                if (device != null) {
                    Log.d("Ytolog/PRINTER",  "start connect device:" + device.getName());
                }
                if (activity == null || isDestroy(activity)) {
                    return;
                }
                progressUtils.show(activity.getString(R.string.print_connecting));
                break;

            case CONNECT_FINISH:
                if (device != null) {
                    Log.d("Ytolog/PRINTER",  "connect device success:" + device.getName());
                }
                if (activity == null || isDestroy(activity)) {
                    return;
                }
                // Rereads the MAC that connectDevice just saved and rebinds all rows, so the
                // connected printer's row gets a status lookup.
                listAdapter.getStatus();
                listAdapter.notifyDataSetChanged();
                progressUtils.dismiss();
                Toast.makeText(activity, activity.getString(R.string.print_connect_success),
                        Toast.LENGTH_SHORT).show();
                break;
            case CONNECT_ERROR:
                if (device != null) {
                    Log.d("Ytolog/PRINTER",  "connect device error:" + device.getName());
                }
                if (activity == null || isDestroy(activity)) {
                    return;
                }
                progressUtils.dismiss();
                Toast.makeText(activity, activity.getString(R.string.print_connect_fail),
                        Toast.LENGTH_SHORT).show();
                break;

            case DISCONNECT_FINISH:
                if (device != null) {
                    Log.d("Ytolog/PRINTER",  "disconnect device finish:" + device.getName());
                }
                if (activity == null || isDestroy(activity)) {
                    return;
                }
                // Rebinds every row so the saved printer's row queries the status loader again
                // after the disconnect.
                listAdapter.notifyDataSetChanged();
                progressUtils.dismiss();
                Toast.makeText(activity, activity.getString(R.string.print_disconnect_success),
                        Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * 连接打印机
     */
    @SuppressLint("MissingPermission")
    private void connectDevice(BluetoothDevice device, int position) {
        // A device with no name, or one the manager doesn't support, is rejected before anything
        // is saved, so the saved name and MAC change only for accepted devices.
        this.device = device;
        String deviceName = device.getName();
        String address = device.getAddress();
        if (TextUtils.isEmpty(deviceName) || !printerManager.checkPrinterSupported(deviceName)) {
            Toast.makeText(getContext(), getString(R.string.print_invalid_device),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        //save device name and mac
        preferenceUtil.saveName(deviceName);
        preferenceUtil.saveMac(address);

        // Tapping the printer the manager already holds toggles it: status 32, which StatusLoader
        // also treats as not connected, leads to a reconnect, and any other status leads to a
        // disconnect. Tapping any other device drops the current link and connects to the new one.
        if (printerManager.getPrinterAddress().equals(address)) {
            if (printerManager.printerStatus() == 32) {
                handler.sendEmptyMessage(CONNECT_START);
                printerManager.disconnect();

                // connect runs on a new thread, off the main thread, and its boolean result
                // becomes CONNECT_FINISH or CONNECT_ERROR; CONNECT_START was posted first so the
                // progress dialog shows before the result arrives.
                new Thread() {
                    @Override
                    public void run() {

                        if (printerManager.connect(deviceName, address)) {
                            handler.sendEmptyMessage(CONNECT_FINISH);
                        } else {
                            handler.sendEmptyMessage(CONNECT_ERROR);
                        }
                    }
                }.start();

            } else {
                // Disconnect runs directly on the calling thread, and DISCONNECT_FINISH is posted
                // right after it.
                printerManager.disconnect();
                handler.sendEmptyMessage(DISCONNECT_FINISH);
            }
        } else {
            // Any link the manager holds is dropped before the new connect attempt starts.
            handler.sendEmptyMessage(CONNECT_START);
            printerManager.disconnect();

            new Thread() {
                @Override
                public void run() {
                    if (printerManager.connect(deviceName, address)) {
                        handler.sendEmptyMessage(CONNECT_FINISH);
                    } else {
                        handler.sendEmptyMessage(CONNECT_ERROR);
                    }
                }
            }.start();
        }

    }

    @SuppressLint("MissingPermission")
    private void refreshBondedDevices() {
        // Clears the list and rebuilds it from the system's bonded set on every call, keeping only
        // bonded classic or dual-mode devices of the imaging major class that have a name and an
        // address not already listed.
        if (bluetoothAdapter != null) {
            listAdapter.setDataList(new ArrayList<>());
            listAdapter.notifyDataSetChanged();
            for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {

                Log.e("Ytolog/PRINTER", "-----------> type:" + device.getType() + ",major:" + device.getBluetoothClass().getMajorDeviceClass());
                if (device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC
                        || device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
                    // 只保留已配对的成像类设备
                    if (device.getBondState() != BluetoothDevice.BOND_BONDED
                            || device.getBluetoothClass().getMajorDeviceClass() != BluetoothClass.Device.Major.IMAGING) {
                        continue;
                    }

                    String deviceName = device.getName();
                    if (listAdapter.isInList(device) || TextUtils.isEmpty(deviceName)) {
                        continue;
                    }
                    listAdapter.addItem(device);
                }
            }
            // Only the first load opens the system settings when nothing qualifies;
            // onActivityResult then gets request code 100 and reloads the list.
            if (firstLoad) {
                firstLoad = false;
                if (listAdapter.getItemCount() == 0) {
                    toBlueToothSetting();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView_bond);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.print_fragment_bluetooth_setting, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before connectDevice saves the chosen printer.
        preferenceUtil = new SharePreferenceUtil(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onActivityCreated, then stops status delivery
        // from the adapter's loader.
        unregisterStateReceiver();
        if (listAdapter != null) {
            listAdapter.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void registerStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);// 每扫描到一个设备，系统都会发送此广播。
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);// 蓝牙设备状态改变
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        if (getActivity() != null) {
            // Registered on the activity, so unregisterStateReceiver must use the same activity.
            getActivity().registerReceiver(receiver, filter);
        }
    }

    private void unregisterStateReceiver() {
        if (getActivity() != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * 跳转到蓝牙设置
     */
    public void toBlueToothSetting() {
        // Request code 100 is matched in onActivityResult to reload the list when the user comes
        // back from settings.
        startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            doReqPermissionLoadBondDevices();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @SuppressLint("MissingPermission")
    public void doInitData() {
        initData();
        // Set before the permission flow so hasPermissionToDo may try once to turn Bluetooth on
        // for this initialization.
        pendingEnable =true;
        doReqPermissionLoadBondDevices();
    }

    private int flags = 65670;
    //只在初始化后第一次拿到权限时开启蓝牙
    private volatile boolean pendingEnable = false;

    /**
     * Below API 31 these three permissions are not runtime permissions, so the list loads
     * directly. On 31+ only the missing ones are requested, and the launcher callback continues
     * the flow through onPermissionResult.
     */
    public void doReqPermissionLoadBondDevices(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            List<String> needPermissions = new ArrayList<>();
            for(String p : permissions){
                if(ContextCompat.checkSelfPermission(getActivity(), p) != PackageManager.PERMISSION_GRANTED){
                    needPermissions.add(p);
                }
            }

            if(needPermissions.size()> 0){
                permissionLauncher.launch(needPermissions.toArray(new String[needPermissions.size()]));
            }else{
                hasPermissionToDo();
            }
        }else{
            hasPermissionToDo();
        }
    }


    @SuppressLint("MissingPermission")
    public void hasPermissionToDo(){
        // The one-shot flag is cleared first, so a later STATE_ON broadcast or settings return
        // reloads the list instead of enabling again. When enable() returns false, the list loads
        // now from whatever is bonded.
        if(pendingEnable){
            pendingEnable = false;
            if (!bluetoothAdapter.isEnabled()) {
                // The list loads once the STATE_ON broadcast arrives.
                if (bluetoothAdapter.enable()) {
                    return;
                }
            }
        }

        refreshBondedDevices();
    }
}

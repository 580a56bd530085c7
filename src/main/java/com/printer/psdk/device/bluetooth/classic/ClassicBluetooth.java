/*
 * Process-wide singleton that runs classic Bluetooth discovery and keeps one connection per device
 * address on Android. initialize must run first: it stores the context, gets the adapter and
 * registers a single receiver for adapter state, discovery start and finish, found devices and
 * bond changes. startDiscovery checks the location service and runtime permissions and reports the
 * first failure to the discovery listener before asking the adapter to scan. The receiver forwards
 * events to the listeners, keeps the discovering flag, and on bonding updates the state of the
 * matching connection in the map that createConnection fills.
 */
package com.printer.psdk.device.bluetooth.classic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassicBluetooth {
    public static final String TAG = "ClassicBluetooth";

    private Context context;
    private BluetoothAdapter adapter;

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * object to other threads.
     */
    private static volatile ClassicBluetooth instance;
    private boolean initialized;

    /**
     * Only the receiver changes this flag. It is true from DISCOVERY_STARTED until
     * DISCOVERY_FINISHED or until the adapter turns off.
     */
    private boolean discovering;

    private BluetoothStateListen bluetoothStateListener;
    private DiscoveryListen discoveryListener;

    private BroadcastReceiver receiver;

    /**
     * Keyed by device address; ConcurrentHashMap lets the receiver iterate values while
     * createConnection replaces entries.
     */
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();

    // returns true when the location permission is missing
    private boolean lacksLocationPermission(Context context) {
        // From target SDK 29, only fine location counts. Below that, either fine or coarse is
        // enough, so a target of 28 with only coarse granted returns false.
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            return !hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            return (!hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
                    && (!hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION));
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // returns true when the scan permission is missing
    private boolean lacksScanPermission(Context context) {
        // BLUETOOTH_SCAN is a runtime permission only from Android 12 (S); earlier releases never
        // report it missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return !hasPermission(context, Manifest.permission.BLUETOOTH_SCAN);
        } else {
            return false;
        }
    }

    public static ClassicBluetooth getInstance() {
        // The unlocked check skips the monitor once the instance exists. The second check inside
        // the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (ClassicBluetooth.class) {
                if (instance == null) {
                    instance = new ClassicBluetooth();
                }
            }
        }
        return instance;
    }

    private boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && locationManager.isLocationEnabled();
        } else {
            // Before P, the secure LOCATION_MODE setting decides; if that setting is absent,
            // location counts as disabled.
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    public Connection createConnection(BluetoothDevice device, ConnectListener listener) {
        // Any previous connection for the same address is taken out of the map and released before
        // the new one is stored.
        final Connection connection = connections.remove(device.getAddress());
        if (connection != null) {
            connection.release();
        }
        // adapter is null until initialize runs, and it is passed on as it is.
        final ConnectionImpl conn = new ConnectionImpl(this, adapter, device, listener);
        connections.put(device.getAddress(), conn);
        return conn;
    }

    public Collection<Connection> getConnections() {
        // Returns the map's live values view, so later additions and removals show through it.
        return connections.values();
    }

    public Context getContext() {
        return context;
    }

    // returns true when the connect permission is missing
    public boolean lacksConnectPermission(Context context) {
        // Like the scan check: BLUETOOTH_CONNECT is checked only on Android 12 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return !hasPermission(context, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return false;
        }
    }

    public synchronized void initialize(Context context) {
        // Repeated calls return here, so the receiver is registered once and the first context is
        // kept.
        if (isInitialized()) {
            return;
        }
        this.context = context;
        this.adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (receiver == null) {
            receiver = new ClassicBluetoothReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            context.registerReceiver(receiver, filter);
        }
        initialized = true;
    }

    public boolean isEnabledBluetooth() {
        return adapter != null && adapter.isEnabled();
    }

    public boolean isInitialized() {
        // Stays false until initialize has stored a context.
        return this.initialized && this.context != null && instance != null;
    }

    public void setBluetoothStateListener(BluetoothStateListen bluetoothStateListener) {
        this.bluetoothStateListener = bluetoothStateListener;
    }

    public void setDiscoveryListener(DiscoveryListen discoveryListener) {
        this.discoveryListener = discoveryListener;
    }

    @SuppressLint("MissingPermission")
    public void startDiscovery() {
        // The flag turns true only when the DISCOVERY_STARTED broadcast arrives, not when this
        // method asks for a scan.
        if (discovering) {
            return ;
        }
        // This also covers the case where initialize has not run, because a null adapter counts as
        // disabled. In both cases the method returns without telling the listener.
        if (!isEnabledBluetooth()) {
            return;
        }
        // Checks run in this order and only the first failure is reported: code 1 for location
        // off, 0 for location permission, 3 for scan permission, 4 for connect permission.
        if (!isLocationEnabled(context)) {
            discoveryListener.onDiscoveryError(1, "Unable to scan for Bluetooth devices, the phone's location service is not turned on.");
            return;
        }
        if (lacksLocationPermission(context)) {
            discoveryListener.onDiscoveryError(0, "Unable to scan for Bluetooth devices, lack location permission.");
            return;
        }
        if (lacksScanPermission(context)) {
            discoveryListener.onDiscoveryError(3, "Unable to scan for Bluetooth devices, lack scan permission.");
            return;
        }
        if (lacksConnectPermission(context)) {
            discoveryListener.onDiscoveryError(4, "Unable to scan for Bluetooth devices, lack connect permission.");
            return;
        }
        adapter.startDiscovery();
    }

    @SuppressLint("MissingPermission")
    public void stopDiscovery() {
        if (adapter != null) {
            // On Android 12 and later, cancelling needs the scan permission; without it the scan
            // is left running. Before initialize, the null adapter makes this method do nothing.
            if (lacksScanPermission(context)) {
                return;
            }
            adapter.cancelDiscovery();
        }
    }

    private class ClassicBluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            // Read before the switch; adapter-level actions carry no device, so it can be null.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // Without a discovery listener every action is dropped, including adapter state
            // changes meant for the state listener.
            if (discoveryListener == null) {
                return;
            }

            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED :
                    if (adapter != null) {
                        // The state listener is notified only when it is set.
                        if (bluetoothStateListener != null) {
                            bluetoothStateListener.onBluetoothAdapterStateChanged(adapter.getState());
                        }
                        // Turning the adapter off clears discovering, since no DISCOVERY_FINISHED
                        // may follow, and a later startDiscovery would otherwise return early.
                        if (adapter.getState() == BluetoothAdapter.STATE_OFF) {
                            discovering = false;
                        }
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED :
                    discovering = true;
                    discoveryListener.onDiscoveryStart();
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    discovering = false;
                    discoveryListener.onDiscoveryStop();
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    if (device != null) {
                        Bundle extras = intent.getExtras();
                        // -120 is used only when the intent has no extras bundle. If the bundle
                        // exists but lacks EXTRA_RSSI, getShort yields 0.
                        short rssi = extras != null ? extras.getShort(BluetoothDevice.EXTRA_RSSI) : -120;
                        discoveryListener.onDeviceFound(device, rssi);
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    if (device != null) {
                        // A missing extra gives -1, which matches no case, so the event is
                        // ignored, as BOND_NONE is.
                        int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                        switch (bondState) {
                            case BluetoothDevice.BOND_BONDED:
                            case BluetoothDevice.BOND_BONDING:
                                // Looks for the connection whose device equals the one in the
                                // broadcast. If it is not yet connected, its state becomes 3 when
                                // bonded and 2 while bonding.
                                for (Connection connection : getConnections()) {
                                    if (device.equals(connection.getDevice())) {
                                        if (!connection.isConnected()) {
                                            connection.setState(bondState == BluetoothDevice.BOND_BONDED
                                                    ? 3
                                                    : 2);
                                        }
                                        // Stops at the first match, even when that connection was
                                        // already connected and its state was left alone.
                                        break;
                                    }
                                }
                                // Leaves only the inner bond-state switch; the outer break that
                                // follows ends the action handling.
                                break;
                        }
                    }
                    break;
            }
        }
    }

}

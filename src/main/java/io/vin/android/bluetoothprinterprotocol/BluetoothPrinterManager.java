package io.vin.android.bluetoothprinterprotocol;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Knows which printer models are supported (by the start of the Bluetooth name) and holds the one
 * printer connected at a time.
 */
public class BluetoothPrinterManager {

    private static final BluetoothPrinterManager INSTANCE = new BluetoothPrinterManager();
    /** Status of a printer that is not connected. */
    private static final int STATUS_DISCONNECTED = 32;

    private final Map<String, IBluetoothPrinterFactory> factories = new LinkedHashMap<>();
    private IBluetoothPrinterProtocol printer;
    private String printerAddress = "";
    private int cachedStatus;
    private long cachedAt;

    public static BluetoothPrinterManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param model the start of the Bluetooth names of this model
     * @param type  the model's printer family number; the factory alone decides the printer made
     */
    public void registerPrinter(String model, IBluetoothPrinterFactory factory, int type) {
        factories.put(model, factory);
    }

    public boolean checkPrinterSupported(String deviceName) {
        return factoryFor(deviceName) != null;
    }

    /**
     * Connects the printer with this name and address, in place of the one held; blocks until the
     * printer answers.
     */
    public synchronized boolean connect(String deviceName, String address) {
        IBluetoothPrinterFactory factory = factoryFor(deviceName);
        if (factory == null || TextUtils.isEmpty(address)) {
            return false;
        }
        IBluetoothPrinterProtocol candidate = factory.create();
        final boolean[] connected = {false};
        final CountDownLatch answered = new CountDownLatch(1);
        candidate.connect(address, new ConnectCallback() {
            @Override
            public void onConnectSuccess() {
                connected[0] = true;
                answered.countDown();
            }

            @Override
            public void onConnectFail(String message) {
                answered.countDown();
            }
        });
        try {
            answered.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!connected[0]) {
            if (candidate != printer) {
                candidate.disconnect();
            }
            return false;
        }
        printer = candidate;
        printerAddress = address;
        cachedAt = 0;
        return true;
    }

    /**
     * Drops the connected printer; its address stays known until another connects.
     */
    public synchronized void disconnect() {
        if (printer != null) {
            printer.disconnect();
            printer = null;
        }
        cachedAt = 0;
    }

    public String getPrinterAddress() {
        return printerAddress;
    }

    /**
     * The connected printer, or null when none is.
     */
    public IBluetoothPrinterProtocol getBluetoothPrinterProtocol() {
        return printer;
    }

    public synchronized int printerStatus() {
        cachedStatus = printer == null ? STATUS_DISCONNECTED : printer.getPrinterStatus();
        cachedAt = System.currentTimeMillis();
        return cachedStatus;
    }

    /**
     * The last status read if it is younger than maxAgeMillis, else a fresh one.
     */
    public synchronized int printerStatusWithCache(long maxAgeMillis) {
        if (cachedAt != 0 && System.currentTimeMillis() - cachedAt < maxAgeMillis) {
            return cachedStatus;
        }
        return printerStatus();
    }

    /**
     * The factory of the longest registered model name the device name starts with.
     */
    private IBluetoothPrinterFactory factoryFor(String deviceName) {
        if (deviceName == null) {
            return null;
        }
        String best = null;
        for (String model : factories.keySet()) {
            if (deviceName.startsWith(model) && (best == null || model.length() > best.length())) {
                best = model;
            }
        }
        return best == null ? null : factories.get(best);
    }
}

/*
 * Runs a started service that queues label beans from incoming Intents and prints them one at a
 * time on a Bluetooth printer. Each start command adds new beans, skipping null beans, null bar
 * codes and bar codes already waiting, then starts a single-thread scheduler that polls every
 * three seconds. Each poll reads the printer status, turns some statuses into Events on the
 * default EventBus, and prints the head of the queue only for statuses 0 and 4. When a poll finds
 * the queue empty, it posts PRINTER_STATUS_FINISH and stops the scheduler, and the next start
 * command creates a new one. The queue and the bar-code map are shared by the main thread and the
 * scheduler thread under the service's own lock.
 */
package com.talnelin.steward.util.printset;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.talnelin.steward.App;
import com.talnelin.steward.util.printset.Bean.Event;
import com.talnelin.steward.util.printset.Bean.EventBusCode;
import com.talnelin.steward.util.printset.Bean.PrintBean;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PrinterService extends Service {
    /**
     * Pending beans in arrival order, with index 0 printed next; within this class it is touched
     * only while holding the service's lock.
     */
    public List<PrintBean> printBeans = new ArrayList<>();
    /**
     * Bar codes currently queued. Only the keys are used, as a duplicate check, and each key is
     * removed once its bean prints, so the same code can be queued again later.
     */
    public Map<String, Boolean> printedBarCodes = new HashMap<>();
    private ScheduledExecutorService scheduler;
    private ScheduledFuture scheduledTask;
    private int reconnectCount = 0;

    private synchronized void enqueueFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        List<PrintBean> newBeans = (List<PrintBean>) extras.get(PrinterServiceUtil.PRINT_DATAS);
        // With no new beans and nothing pending there is no work, so a running scheduler is
        // stopped; with pending work the scheduler is kept or started below.
        if ((newBeans == null || newBeans.isEmpty()) && printBeans.isEmpty()) {
            stopScheduler();
            return;
        }

        if (newBeans != null) {
            for (PrintBean bean : newBeans) {
                if (bean == null || bean.getBarCode() == null) {
                    continue;
                }
                String barCode = bean.getBarCode();
                // Example: if beans with codes A, B and A arrive while an earlier A is still
                // pending, only B is added.
                if (!printedBarCodes.containsKey(barCode)) {
                    printedBarCodes.put(barCode, false);
                    printBeans.add(bean);
                }
            }
        }

        startScheduler();
    }

    private void pollPrinter() {
        synchronized (this) {
            if (printBeans.isEmpty()) {
                EventBus.getDefault().post(new Event<>(EventBusCode.PRINTER_STATUS_FINISH, "打印完成"));
                stopScheduler();
                return;
            }
        }
        // Exceptions are caught so the fixed-rate schedule keeps running, because an exception
        // escaping the task would cancel all later polls.
        try {
            if (!isBluetoothEnabled())
                return;
            checkPrinterStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkPrinterStatus() {
        int status = BluetoothPrinterManager.getInstance().printerStatus();
        // Status 32 leads to a reconnect attempt using the name and MAC stored in App's
        // bluetoothBean; if either is empty, nothing is tried or posted for this poll.
        if (status == 32) {
            String btName = App.getInstance().bluetoothBean.getBt_name();
            String btMac = App.getInstance().bluetoothBean.getBt_mac();
            if (!TextUtils.isEmpty(btName) && !TextUtils.isEmpty(btMac)) {
                if (BluetoothPrinterManager.getInstance().connect(btName, btMac)) {
                    EventBus.getDefault().post(new Event<>(EventBusCode.PRINTER_STATUS_RECONNECT, "打印机重新连接成功"));
                    // After a successful reconnect, the status is read again at once instead of
                    // waiting for the next poll.
                    checkPrinterStatus();
                } else {
                    EventBus.getDefault().post(new Event<>(EventBusCode.PRINTER_STATUS_DISCONNECT, "打印机已断开"));
                }
                reconnectCount++;
            }
        } else if (status == 1) {
            EventBus.getDefault().post(new Event<>(EventBusCode.PRINTER_STATUS_COVER_OPENED, "打印机盒子打开"));
        } else if (status == 2) {
            EventBus.getDefault().post(new Event<>(EventBusCode.PRINTER_STATUS_NOPAPER, "打印机没有纸"));
        } else if (status == 4) {
            EventBus.getDefault().post(new Event<>(EventBusCode.PRINTER_STATUS_BATTERY_LOW, "打印机电量低"));
            // Low battery is reported, but the label is still printed.
            printFirst();
        } else if (status == 16) {
            // Status 16 leaves the queue untouched for this poll, and any status not handled in
            // this chain does the same.
            return;
        } else if (status == 0) {
            printFirst();
        }
    }

    /**
     * The head is taken under the lock but printed outside it, so enqueueing is not blocked while
     * a label prints. Only this scheduler thread removes beans in this class, so the head is still
     * the same bean afterwards. If Lable throws, the bean stays at the head and is retried on the
     * next poll.
     */
    private void printFirst() {
        PrintBean printBean;
        synchronized (this) {
            printBean = printBeans.get(0);
        }
        PrintLableUtil.Lable(printBean);
        synchronized (this) {
            if (printedBarCodes != null) {
                Iterator<String> iterator = printedBarCodes.keySet().iterator();
                while (iterator.hasNext()) {
                    String itKey = iterator.next();
                    if (printBean.getBarCode().equals(itKey)) {
                        iterator.remove();
                    }
                }
            }

            // PrintBean does not override equals, so this removes the very object that was just
            // printed.
            printBeans.remove(printBean);
        }
    }

    private synchronized void startScheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // The initial delay is 0, so the first poll runs at once. With five beans and status 0
            // each time, labels print at 0, 3, 6, 9 and 12 seconds, and FINISH is posted at 15
            // seconds; a poll that overruns delays the next one instead of overlapping it.
            scheduledTask = scheduler.scheduleAtFixedRate(PrinterService.this::pollPrinter, 0, 3000, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void stopScheduler() {
        if (scheduler != null) {
            // shutdownNow also cancels the repeating task, and clearing the field lets
            // startScheduler build a new executor next time. When called from pollPrinter, this
            // runs on the scheduler's own thread.
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, so that case counts as
        // disabled.
        return (bluetoothAdapter != null) && bluetoothAdapter.isEnabled();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent, as on a restart by the system, is ignored by enqueueFromIntent.
        enqueueFromIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        stopScheduler();
        super.onDestroy();
    }

}

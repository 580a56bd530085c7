/*
 * Runs as a started service that keeps a queue of print beans and empties it one bean at a time.
 * Each start intent adds beans to the queue, skipping any whose waybill number is already pending,
 * and starts a single-thread timer that fires every 3 seconds. On each tick the queue is checked,
 * then Bluetooth, then the printer's status. A ready printer prints and removes the first bean,
 * and the other states are reported as EventBus events. An empty queue, or an intent whose list
 * and queue are both empty, stops the timer.
 */
package com.talnelin.pda.printer.print;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.talnelin.pda.printer.bean.BasePrintBean;
import com.talnelin.pda.printer.event.Event;
import com.talnelin.pda.printer.util.SharePreferenceUtil;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PrinterService extends Service {

    /**
     * Pending beans in arrival order; the start-intent handler, the dispatch tick and
     * printFirstBean touch it only while holding the service lock.
     */
    public List<BasePrintBean> printDatas = new ArrayList<BasePrintBean>();
    /**
     * Waybill numbers currently queued, used as a set to drop duplicates. An entry is removed only
     * after its bean has been printed, so the same number can be queued again later.
     */
    public Map<String, Boolean> waybillStatus = new HashMap<>();
    private int printRetryCount = 0;
    private String printerName = "";
    private String printerMac = "";
    private SharePreferenceUtil sharePreferenceUtil;
    private ScheduledExecutorService scheduler;
    private ScheduledFuture scheduledTask;

    public PrinterService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sharePreferenceUtil =new SharePreferenceUtil(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        stopScheduler();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        printerName = sharePreferenceUtil.getName();
        printerMac = sharePreferenceUtil.getMac();
        handlePrintIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs under the service lock so that adding to the queue cannot interleave with a tick
     * reading or removing beans.
     */
    private synchronized void handlePrintIntent(Intent intent) {
        if (null != intent && intent.getExtras() != null) {
            List<BasePrintBean> datas = (List<BasePrintBean>) intent.getExtras().get(PrintManager.PRINT_DATAS);
            // An empty or missing list still restarts the timer when older beans are pending, and
            // only stops it when nothing at all is queued.
            if ((datas != null && !datas.isEmpty()) || !printDatas.isEmpty()) {
                if (datas != null) {
                    for (BasePrintBean datum : datas) {
                        // Beans without a waybill number are dropped, because the duplicate check
                        // is keyed on it.
                        if (datum != null && datum.getWaybillNo() != null) {
                            String waybillNo = datum.getWaybillNo();
                            if (!waybillStatus.containsKey(waybillNo)) {
                                waybillStatus.put(waybillNo, false);
                                printDatas.add(datum);
                            }
                        }
                    }
                }
                startScheduler();
            } else {
                EventBus.getDefault().post(new Event<>(33, "打印数据为空!"));
                stopScheduler();
            }
        } else {
            Log.e("Ytolog/PRINTER", "handlePrintMsg.intent data is null");
            EventBus.getDefault().post(new Event<>(40, "intent data is null"));
        }
    }

    /**
     * Only the emptiness check runs under the lock; the printer work below runs outside it so new
     * intents are not blocked while a label prints.
     */
    private void dispatchPrint() {
        synchronized (this) {
            if (printDatas.isEmpty()) {
                EventBus.getDefault().post(new Event<>(33, "已全部打印完成"));
                stopScheduler();
                return;
            }
        }
        // With Bluetooth off the tick just returns, and the bean stays queued for the next tick 3
        // seconds later.
        try {
            if (!isBluetoothEnabled()) {
                return;
            }
            checkPrinterStatus();
        } catch (Exception e) {
            // Catching here matters because a scheduleAtFixedRate task that throws is never run
            // again.
            e.printStackTrace();
        }
    }

    private void checkPrinterStatus() {
        int status = BluetoothPrinterManager.getInstance().printerStatus();
        // Code 32 leads to a reconnect attempt using freshly read preferences; with no saved name
        // or MAC the tick gives up until the next one.
        if (status == 32) {
            // disconnected: try to reconnect to the saved printer
            printerName = sharePreferenceUtil.getName();
            printerMac = sharePreferenceUtil.getMac();
            if (TextUtils.isEmpty(printerName) || TextUtils.isEmpty(printerMac)) {
                return;
            }
            boolean reconnect = BluetoothPrinterManager.getInstance().connect(printerName, printerMac);
            if (reconnect) {
                EventBus.getDefault().post(new Event<>(34, "打印机重新连接成功"));
                // After a successful reconnect the status is read again, so a ready printer still
                // prints within this same tick.
                checkPrinterStatus();
            } else {
                EventBus.getDefault().post(new Event<>(32, "打印机已断开"));
            }
            printRetryCount++;
        } else if (status == 1) {
            EventBus.getDefault().post(new Event<>(27, "打印机盒子打开"));
        } else if (status == 2) {
            // can not print
            EventBus.getDefault().post(new Event<>(28, "打印机没有纸"));
        } else if (status == 4) {
            EventBus.getDefault().post(new Event<>(29, "打印机电量低"));
            printFirstBean();
        } else if (status == 16) {
            printFirstBean();
        } else if (status == 0) {
            printFirstBean();
        } else {
            Log.e("Ytolog/PRINTER", "handlePrintBiz wow,is unbelievable~~~~" + status);
        }
    }

    /**
     * The bean is read under the lock but printed outside it, and is removed from both the list
     * and the map only after label returns.
     */
    private void printFirstBean() {
        BasePrintBean bean;
        synchronized (this) {
            bean = printDatas.get(0);
        }
        PrintLabelUtil.label(this, bean, printerName);
        synchronized (this) {
            waybillStatus.remove(bean.getWaybillNo());
            printDatas.remove(bean);
        }
    }

    /**
     * No-op while a timer exists, so repeated intents never create a second timer; the first tick
     * runs at once with no initial delay.
     */
    private synchronized void startScheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduledTask = scheduler.scheduleAtFixedRate(() -> dispatchPrint(), 0L, 3000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * shutdownNow interrupts a running tick, and setting the field to null lets a later start
     * create a new executor.
     */
    private synchronized void stopScheduler() {
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            return adapter.isEnabled();
        } else {
            return false;
        }
    }

}

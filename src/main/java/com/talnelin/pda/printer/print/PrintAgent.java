/*
 * Singleton facade that forwards connection, Bluetooth and print requests to PrintManager; only
 * disconnect goes straight to BluetoothPrinterManager. It keeps no state of its own beyond its
 * single instance. print passes one request through, and printBatch passes a list unchanged.
 */
package com.talnelin.pda.printer.print;

import android.content.Context;

import com.talnelin.pda.printer.bean.BasePrintBean;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import java.util.ArrayList;

/**
 * <p>
 * Description: 打印机代理类
 * </p>
 */
public class PrintAgent {

    /**
     * The private constructor leaves SingletonHolder's field as the only instance.
     */
    private PrintAgent() {

    }

    public static final PrintAgent getInstance() {
        return SingletonHolder.getInstance8();
    }

    /**
     * 连接设备，如果连接失败，则返回false
     */
    public boolean connectDevice() {
        return PrintManager.getInstance().connectDevice();
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        BluetoothPrinterManager.getInstance().disconnect();
    }

    public int getStatus() {
        return PrintManager.getInstance().getStatus();
    }

    /**
     * 初始打印机
     */
    public void initPrinter(Context context) {
        // The context is passed first to PrintManager.init and then to initPrinter, in that order.
        PrintManager.getInstance().init(context);
        PrintManager.getInstance().initPrinter(context);
    }

    public boolean isConnected() {
        return PrintManager.getInstance().isConnected();
    }

    public boolean isHaveDefaultDevice() {
        return PrintManager.getInstance().isHaveDefaultDevice();
    }

    public boolean isOpen() {
        return PrintManager.getInstance().isOpen();
    }

    /**
     * 强制打开蓝牙
     */
    public void coerceOpenBluetooth() {
        PrintManager.getInstance().forceOpenBluetooth();
    }

    /**
     * 打印
     *
     * @param printRequest
     */
    public <T> void print(BasePrintBean<T> printRequest) {
        PrintManager.getInstance().print(printRequest);
    }

    /**
     * 批量打印
     *
     * @param printRequests
     */
    public <T> void printBatch(ArrayList<BasePrintBean<T>> printRequests) {
        PrintManager.getInstance().printBatch(printRequests);
    }

    /**
     * The instance is created when SingletonHolder is initialized, on its first use, and JVM class
     * initialization ensures this happens once even across threads.
     */
    public static class SingletonHolder {
        private static final PrintAgent instance = new PrintAgent();

        private SingletonHolder() {}

        public static PrintAgent getInstance8() {
            return instance;
        }
    }

}

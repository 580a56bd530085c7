/*
 * Keeps one Bluetooth RFCOMM link to a printer in static fields shared by every caller.
 * openConnect turns an address string into a device and passes it to RfcommOpen. RfcommOpen
 * creates and connects a socket and opens its two streams only when no socket is held; otherwise
 * it reuses the existing socket and reports success. closeConnect flushes and closes the streams
 * and the socket, sets them to null so the next open rebuilds the link, and then waits 1.5
 * seconds. Each failure is reported both through the boolean result and through the public
 * ErrorCode text.
 */
package com.talnelin.steward.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BTPrinter {
    /**
     * Text describing the last open attempt; every open sets it, success resets it to "Sucess",
     * and closeConnect leaves it unchanged.
     */
    public static String ErrorCode = "Sucess";           //错误代码
    private static BluetoothAdapter bluetoothAdapter;    //蓝牙适配器
    private static BluetoothDevice bluetoothDevice;      //蓝牙设备
    /**
     * Service-record UUID passed to createRfcommSocketToServiceRecord; the printer has to
     * advertise this record for the connection to succeed.
     */
    public final static UUID Printer_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    /**
     * A non-null socket marks the link as open, and RfcommOpen skips all connection work while it
     * is set.
     */
    private static BluetoothSocket socket = null;
    private static OutputStream outputStream = null;
    private static InputStream inputStream = null;

    /**
     * 功能描述：建立Socket连接
     *
     * @param bluetoothAdapter
     * @param bluetoothDevice 蓝牙设备
     * @return ture 表示打印机已连接 ， false 表示未连接
     */
    public static boolean RfcommOpen(BluetoothAdapter bluetoothAdapter,
                                     BluetoothDevice bluetoothDevice) {
        // Adapter and device are stored before any check, so they stay set even when the method
        // fails.
        BTPrinter.bluetoothAdapter = bluetoothAdapter;
        BTPrinter.bluetoothDevice = bluetoothDevice;

        // 判断蓝牙适配器是否打开了
        if (!bluetoothAdapter.isEnabled()) {
            // A disabled adapter fails before any socket work and leaves an already held socket
            // untouched.
            ErrorCode = "蓝牙适配器没有打开";
            Log.e("YTOPrinterLOG", "++" + ErrorCode + "++");
            return false;
        }

        // 连接Socket
        if (BTPrinter.socket == null) {
            // Connection work runs only when no socket is held; an existing socket is reused
            // without checking that it is still connected or that it belongs to this device.
            try {
                BTPrinter.socket = bluetoothDevice.createRfcommSocketToServiceRecord(Printer_UUID);
            } catch (IOException e) {
                e.printStackTrace();
                ErrorCode = "无法连接蓝牙打印机";
                Log.e("YTOPrinterLOG", "++" + ErrorCode + "++");
                return false;
            }

            // connect() blocks until the link is up or fails. On failure the half-made socket is
            // closed and cleared so the next call starts from scratch.
            try {
                // 创建Socket连接
                BTPrinter.socket.connect();
            } catch (IOException e) {
                ErrorCode = "无法连接蓝牙打印机";
                Log.e("YTOPrinterLOG", "++" + ErrorCode + "++");
                try {
                    BTPrinter.socket.close();
                } catch (IOException e2) {

                }
                BTPrinter.socket = null;
                return false;
            }

            // Records whether either stream failed so that both are tried before cleanup;
            // closeConnect then releases whichever stream was obtained, along with the socket.
            boolean whatFail = false;

            // 获取输出流
            try {
                outputStream = BTPrinter.socket.getOutputStream();
            } catch (IOException e) {
                BTPrinter.outputStream = null;
                whatFail = true;
            }

            // 获取输入流
            try {
                inputStream = BTPrinter.socket.getInputStream();
            } catch (IOException e) {
                BTPrinter.inputStream = null;
                whatFail = true;
            }

            if (whatFail) {
                closeConnect();
                return false;
            }
        }

        // Reached both after a fresh connection and when an existing socket was reused.
        ErrorCode = "Sucess";
        Log.e("YTOPrinterLOG", "++" + ErrorCode + "++");
        return true;
    }

    /**
     * 功能描述：关闭连接释放资源
     *
     * @return true 关闭 false 没有关闭
     */
    public static boolean closeConnect() {
        // Flushing before close sends any buffered print data. Close errors are ignored because
        // each field is set to null regardless.
        if (BTPrinter.outputStream != null) {
            try {
                BTPrinter.outputStream.flush();
            } catch (IOException e) {

            }
            try {
                BTPrinter.outputStream.close();
            } catch (IOException e) {
            }
            BTPrinter.outputStream = null;
        }
        if (BTPrinter.inputStream != null) {
            try {
                BTPrinter.inputStream.close();
            } catch (IOException e) {
            }
            BTPrinter.inputStream = null;
        }
        if (BTPrinter.socket != null) {
            try {
                BTPrinter.socket.close();
            } catch (IOException e) {
            }
            BTPrinter.socket = null;
        }
        try {
            // Blocks the calling thread for 1500 ms on every call, including the call made from
            // RfcommOpen when a stream cannot be opened.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
        }

        // The result is always true; errors during closing are not reported.
        return true;
    }

    /**
     * 功能描述：建立新打印连接
     *
     * @param printerAddress 打印机地址
     * @return true打开打印机连接 false 无法打开
     */
    public static boolean openConnect(String printerAddress) {
        // 如果不存在打印机记录
        if (printerAddress == null || printerAddress.isEmpty()) {
            // A null or empty address fails before Bluetooth is touched.
            ErrorCode = "没有打印机";
            Log.e("YTOPrinterLOG", "++" + ErrorCode + "++");
            return false;
        }
        // getDefaultAdapter returns null on devices that have no Bluetooth.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (bluetoothAdapter == null) {
            ErrorCode = "本地蓝牙错误";
            Log.e("YTOPrinterLOG", "++" + ErrorCode + "++");
            return false;
        }

        // 得到该选择的设备信息
        bluetoothDevice = bluetoothAdapter.getRemoteDevice(printerAddress);

        // The address must be well-formed: getRemoteDevice throws IllegalArgumentException for a
        // malformed address, and that exception reaches the caller uncaught.
        if (bluetoothDevice == null) {
            ErrorCode = "获取蓝牙设备错误";
            Log.e("YTOPrinterLOG", "++" + ErrorCode + "++");
            return false;
        }

        // If a socket is already held, RfcommOpen returns true without connecting to this address.
        return RfcommOpen(bluetoothAdapter, bluetoothDevice);
    }
}

/*
 * Holds one Bluetooth RFCOMM connection to a printer and the socket streams that all printing goes
 * through. connect or initWithSocket fills the shared public fields mBtSocket, mOutStream and
 * mInStream. writeData and readData then use those streams, and they return false or an empty
 * array while no stream is set. disconnect closes the socket and clears the fields, while
 * resetSocket only clears them. Subclasses turn drawing calls into printer command text and supply
 * status and text printing.
 */
package io.vin.android.bluetoothprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import io.vin.android.bluetoothprinterprotocol.ConnectCallback;
import io.vin.android.bluetoothprinterprotocol.IBluetoothPrinterProtocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class BaseBluetoothPrinter implements IBluetoothPrinterProtocol{

    /**
     * Set by the constructor, then replaced by the remote device's name when initWithSocket is
     * used.
     */
    private String mPrinterName;
    private String mPrinterAddr;
    /**
     * Fetched from the default adapter on the first connect and reused by later calls.
     */
    private BluetoothAdapter mBluetoothAdapter;

    private final String TAG = "BaseBluetoothPrinter";

    public BaseBluetoothPrinter(String printerName){
        mPrinterName = printerName;
    }



    /**
     * Public and shared with subclasses: the socket and both streams are set together by connect
     * or initWithSocket and cleared together by disconnect or resetSocket.
     */
    public BluetoothSocket mBtSocket;


    public OutputStream mOutStream;


    public InputStream mInStream;


    @Override
    public void initWithSocket(BluetoothSocket bluetoothSocket) {
        // If fetching a stream throws, the IOException is dropped and any fields already assigned
        // above keep their new values.
        try {
            mPrinterName = bluetoothSocket.getRemoteDevice().getName();
            mPrinterAddr = bluetoothSocket.getRemoteDevice().getAddress();
            this.mBtSocket = bluetoothSocket;
            this.mOutStream = mBtSocket.getOutputStream();
            this.mInStream = mBtSocket.getInputStream();
        } catch (IOException e) {
        }
    }

    @Override
    public void resetSocket() {
        // Only drops the references; unlike disconnect it does not close the socket.
        this.mBtSocket = null;
        this.mInStream = null;
        this.mOutStream = null;
    }

    @Override
    public void connect(String btAddr, ConnectCallback callback) {
        mPrinterAddr = btAddr;
        if (this.mBluetoothAdapter == null){
            this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mPrinterAddr);
        BluetoothSocket temp = null;
        try {
            // BluetoothSocket.connect blocks until the link is up or throws IOException, so this
            // whole method blocks its caller.
            temp = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
            temp.connect();
            if (temp.isConnected()){
                // The previous socket is closed only after the new one has connected, so a failed
                // attempt leaves the old connection and streams untouched.
                if (mBtSocket != null && mBtSocket != temp) {
                    closeSocketQuietly(mBtSocket);
                }
                mBtSocket = temp;
                this.mOutStream = mBtSocket.getOutputStream();
                this.mInStream = mBtSocket.getInputStream();
                callback.onConnectSuccess();
            }else {
                closeSocketQuietly(temp);
                callback.onConnectFail("");
            }
        }catch (IOException e){
            e.printStackTrace();
            // temp is still null when socket creation itself threw.
            if (temp != null) {
                closeSocketQuietly(temp);
            }
            callback.onConnectFail(e.getMessage());
        }
    }

    private void closeSocketQuietly(BluetoothSocket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void disconnect() {
        if (mBtSocket != null) {
            closeSocketQuietly(mBtSocket);
        }
        // Fields are cleared even when close failed, so later writes return false.
        mBtSocket = null;
        this.mInStream = null;
        this.mOutStream = null;
    }


    /**
     * Charset used by writeData(String) and by the subclasses' getBytes calls; an unsupported name
     * makes writeData(String) return false.
     */
    public String LanguageEncode = "gb2312";

    /**
     * 发送数据
     *
     * @param str 要发送的字符串
     * @return 接口调用是否成功
     */
    public boolean writeData(String str) {
        Log.d(TAG, "writeData: "+str);
        try {
            return writeData(str.getBytes(LanguageEncode));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 发送数据
     *
     * @param bytes byte[]
     * @return 接口调用成功
     */
    public boolean writeData(byte[] bytes) {
        try {
            // With no connection, nothing is attempted and the call reports failure.
            if(null == mOutStream){
                return false;
            }
            // Example: 25000 bytes gives counts = 2, so two full 10000-byte writes and then a
            // 5000-byte tail; an empty array writes nothing and still returns true.
            int packLen = 10000;// 分包打印
            byte[] buff = new byte[packLen];
            int counts = bytes.length / packLen;
            for (int i = 0; i < counts; i++) {
                for (int j = i * packLen; j < (i + 1) * packLen; j++) {
                    buff[j % packLen] = bytes[j];
                }
                mOutStream.write(buff, 0, packLen);
                mOutStream.flush();
            }
            if (bytes.length % packLen != 0) {
                byte[] end = new byte[bytes.length - counts * packLen];
                for (int j = counts * packLen; j < bytes.length; j++) {
                    end[j - counts * packLen] = bytes[j];
                }
                mOutStream.write(end, 0, end.length);
                mOutStream.flush();
            }
        } catch (IOException ex) {
            // Packets written before the failure have already been sent when false is returned.
            return false;
        }
        return true;
    }
    /**
     * 读取数据
     * @param waitSeconds 最多等待的秒数
     * @return 读到的数据
     */
    public byte[] readData(int waitSeconds) {
        byte[] readBytes = new byte[0];
        if (null == mInStream) {
            return readBytes;
        }
        int count = 0;
        // Polls once per second for up to waitSeconds rounds and returns whatever is available at
        // the first non-empty poll; waitSeconds of 0 or less returns an empty array at once.
        while (count < waitSeconds) {
            try {
                int available = mInStream.available();// 接收数据
                if (available > 0) {
                    readBytes = new byte[available];
                    mInStream.read(readBytes);
                    return readBytes;
                }
                TimeUnit.MILLISECONDS.sleep(1000);
                count++;
            } catch (IOException e) {
                e.printStackTrace();
                return readBytes;
            } catch (InterruptedException e) {
                // An interrupt sets a one-byte marker result and skips count++, so that round does
                // not count toward the wait; data arriving later replaces the marker.
                readBytes = new byte[]{110};// 接口未接收到数据
                e.printStackTrace();
            }
        }
        return readBytes;
    }
    // 转换为十六进制字符串
    public String printHexString(byte[] b) {
        String result = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF stops sign extension: byte -1 becomes 255 and gives "ff", and 0x0A
            // gives "a", which is padded to "0a".
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            result += hex;
        }
        return result;
    }


    /**
     * 需要实时的进行返回
     */
    public abstract int  getPrinterStatusReal();

    /**
     * 加粗打印文字
     */
    public abstract void printTextBold(int x, int y, int width, int height, String text, int size, int style, int degree, int font);

    /**
     * 普通打印文字
     */

    public abstract void printTextNormaL(int x, int y, int width, int height, String text, int size, int style, int degree, int font);
}

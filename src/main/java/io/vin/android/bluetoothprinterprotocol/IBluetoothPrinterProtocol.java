package io.vin.android.bluetoothprinterprotocol;

import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;

/**
 * What the label layouts draw with, whatever command language the printer speaks. Coordinates and
 * sizes are in dots. getPrinterStatus: 0 ready, 1 cover open, 2 no paper, 4 low battery, 8 over
 * heating, 16 printing, 32 not connected, -1 unknown.
 */
public interface IBluetoothPrinterProtocol {

    void initWithSocket(BluetoothSocket bluetoothSocket);

    void resetSocket();

    void connect(String btAddr, ConnectCallback callback);

    void disconnect();

    int getPrinterStatus();

    boolean isFullySupport();

    int getPrinterWidth();

    void setPage(int width, int height, int orientation);

    void drawText(int x, int y, int width, int height, String text, int size, int style, int degree, int font);

    void drawLine(int x0, int y0, int x1, int y1, int lineWidth, int style);

    void drawRect(int x0, int y0, int x1, int y1, int lineWidth, int style);

    void drawBarCode(int x, int y, int height, int narrow, String data, int codeType, int degree);

    void drawQRCode(int x, int y, String data, int qrWidth, int qrEcLevel, int type);

    void drawImage(int x, int y, Bitmap bitmap, int width, int height);

    void feedToNextLabel();

    void print(PrintCallback callback);

    void printAndFeed(PrintCallback callback);
}

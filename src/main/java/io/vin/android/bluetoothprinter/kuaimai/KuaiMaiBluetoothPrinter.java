package io.vin.android.bluetoothprinter.kuaimai;

import io.vin.android.bluetoothprinter.TSPLBluetoothPrinter;

/**
 * TSPL printer: text in the built-in Chinese fonts, status from the ESC ! ? poll.
 */
public class KuaiMaiBluetoothPrinter extends TSPLBluetoothPrinter {

    public KuaiMaiBluetoothPrinter(String model) {
        super(model);
    }

    /**
     * The one status byte: bit 0 head open, bit 2 out of paper, bit 5 printing; 32 when no
     * printer is connected, -1 for no answer or any other fault.
     */
    @Override
    public int getPrinterStatusReal() {
        if (mBtSocket == null || !mBtSocket.isConnected()) {
            return 32;
        }
        if (!writeData(new byte[]{0x1B, '!', '?'})) {
            return 32;
        }
        byte[] reply = readData(2);
        if (reply.length == 0) {
            return -1;
        }
        int state = reply[0] & 0xFF;
        if (state == 0) {
            return 0;
        } else if ((state & 0x01) != 0) {
            return 1;
        } else if ((state & 0x04) != 0) {
            return 2;
        } else if ((state & 0x20) != 0) {
            return 16;
        }
        return -1;
    }

    /**
     * Bold text is the normal text printed twice, one dot apart.
     */
    @Override
    public void printTextBold(int x, int y, int width, int height, String text, int size, int style, int degree, int font) {
        printTextNormaL(x, y, width, height, text, size, style, degree, font);
        printTextNormaL(x + 1, y, width, height, text, size, style, degree, font);
    }

    /**
     * size picks the font (16 or 24 dots, magnified for bigger sizes); the last argument is the
     * rotation, as in the CPCL printers.
     */
    @Override
    public void printTextNormaL(int x, int y, int width, int height, String text, int size, int style, int degree, int font) {
        String fontName = size < 24 ? "TSS16.BF2" : "TSS24.BF2";
        int mul = size < 48 ? 1 : size / 24;
        int rotation = font == 90 || font == 180 || font == 270 ? font : 0;
        writeData("TEXT " + x + "," + y + ",\"" + fontName + "\"," + rotation + "," + mul + "," + mul + ",\""
                + text.replace("\"", "\\[\"]") + "\"\r\n");
    }
}

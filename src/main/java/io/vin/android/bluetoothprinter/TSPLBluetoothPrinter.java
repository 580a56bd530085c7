/*
 * Turns each drawing call into a TSPL command, encodes it with LanguageEncode and sends the bytes
 * through writeData. setPage sends the label size, direction and setup and ends with CLS, so it is
 * the call that starts a fresh label before the draw calls, and print then emits the label. Images
 * are packed to one bit per pixel and then inverted before sending. Wrapped text is split into
 * lines here and passed to the subclass's bold or normal text printer. If encoding fails, the
 * empty array that is left is written, and writeData sends nothing for it.
 */
package io.vin.android.bluetoothprinter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import io.vin.android.bluetoothprinterprotocol.PrintCallback;

import java.io.UnsupportedEncodingException;

public abstract class TSPLBluetoothPrinter extends BaseBluetoothPrinter {

    public TSPLBluetoothPrinter(String printerName) {
        super(printerName);
    }

    /**
     * Same bit packing as the CPCL version, but the size always comes from the bitmap itself.
     */
    private byte[] imageProcess(Bitmap bmp){
        int nWidth = bmp.getWidth();
        int nHeight = bmp.getHeight();
        try {
            int m,n,idx,j,k;
            int pixel;
            byte b[] = null;
            // Rows are padded to whole bytes: 10 pixels give 2 bytes per row.
            int nbWidthBytes = (nWidth % 8 == 0) ? nWidth / 8 : (nWidth / 8 + 1);
            int nbLen = nbWidthBytes * nHeight;
            b = new byte[nbLen];
            for (n = 0; n < nbLen; n++) {
                b[n] = (byte) 0x00;
            }
            for (m = 0, idx = 0; m < nHeight; m++) {
                int[] pixels = new int[nWidth];
                bmp.getPixels(pixels, 0, nWidth, 0, m, nWidth, 1);
                j = 0;
                for (k = 0; k < nWidth; k++) {
                    j += 1;
                    pixel = pixels[k];
                    if (j > 8) {
                        idx += 1;
                        j = 1;
                    }
                    // Pixels equal to -1 (opaque white) are skipped; other pixels set their bit,
                    // from 0x80 down, when the mean RGB is below 128.
                    if (pixel != -1) {
                        int dig = j;
                        int shil = 8 - dig;
                        int b0 = 1 << shil;

                        int bm = (Color.red(pixel) + Color.green(pixel) + Color
                                .blue(pixel))
                                / 3;
                        if (bm < 128) {
                            b[idx] = (byte) (b[idx] | b0);
                        }
                    }
                }
                // Each row restarts at its own byte offset.
                idx = nbWidthBytes * (m + 1);
            }
            return b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception; the caller then dereferences this null result.
        return null;
    }
    /**
     * 打印出文本信息
     */
    private void printTextALL(int x, int y, int width, int height, String text, int size, int style, int degree, int font) {
        // Unlike the CPCL version there is no empty-text check here; drawText makes that check
        // before calling.
        if (1 == style) {
            printTextBold( x,  y,  width,  height,  text,  size,  style,  degree,  font);
        } else {
            printTextNormaL( x,  y,  width,  height,  text,  size,  style,  degree,  font);
        }

    }
    @Override
    public void drawBarCode(int x, int y, int height, int narrow, String data, int codeType, int degree) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Example: narrow 2 gives narrow width 3 and wide width 4.
        int widthText = narrow + 1;
        int heightText = narrow * 2;
        String BARTEXT = "128";// 默认是128
        // Only codes 0, 1, 2 and 6 are mapped; any other code keeps 128.
        switch (codeType) { // 常用的条形码类型
            case 0:
                BARTEXT = "128";
                break;
            case 1:
                BARTEXT = "39";
                break;
            case 2:
                BARTEXT = "93";
                break;
            case 6:
                BARTEXT = "UPCA";
                break;
            default:
                break;
        }
        // 90 and 270 are swapped, and other values pass through unchanged.
        switch (degree) {
            case 0:
                break;
            case 90:
                degree = 270;
                break;
            case 180:
                degree = 180;
                break;
            case 270:
                degree = 90;
                break;
            default:
                break;
        }

        byte[] bytes = new byte[0];
        try {
            // Example: (10, 20, 50, 2, "ABC", 0, 0) gives BARCODE 10,20,"128",50,0,0,3,4,"ABC"
            // followed by CRLF, with the human-readable field fixed at 0.
            bytes = String.format("BARCODE %d,%d,\"%s\",%d,%s,%d,%d,%d,\"%s\"\r\n", x, y, BARTEXT, height, "0", degree, widthText, heightText, data).getBytes(LanguageEncode);
        } catch (UnsupportedEncodingException e) {
        }
        writeData(bytes);

    }
    @Override
    public void drawImage(int x, int y, Bitmap bitmap, int width, int height) {
        int byteAlign = 0;// 字节位数
        // Bytes per row come from the bitmap's own width, rounded up to whole bytes.
        if (bitmap.getWidth() % 8 == 0) {
            byteAlign = bitmap.getWidth() / 8;
        } else {
            byteAlign = bitmap.getWidth() / 8 + 1;
        }
        int height1 = bitmap.getHeight();
        byte[] images = imageProcess(bitmap);
        // Every bit is flipped after packing, so dark pixels are sent as 0 and white or padding
        // bits as 1.
        for (int i = 0; i < images.length; i++) {
            images[i] = (byte) ~images[i];
        }
        byte[] bytes = new byte[0];
        try {
            // The header has no line ending; the image bytes follow directly as a second write.
            bytes = String.format("BITMAP %d,%d,%d,%d,1,", x, y, byteAlign, height1).getBytes(LanguageEncode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        writeData(bytes);
        writeData(images);
    }

    @Override
    public void drawLine(int x0, int y0, int x1, int y1, int lineWidth, int style) {
        byte[] bytes = new byte[0];
        int width = 0, height = 0;
        // A vertical line gets lineWidth wide and y1 - y0 tall. Because the horizontal check runs
        // second, a single point ends up 0 wide, and a diagonal gets 0 by 0.
        if (x0 == x1) {
            width = lineWidth;
            height = y1 - y0;
        }
        if (y0 == y1) {
            width = x1 - x0;
            height = lineWidth;
        }
        try {
            // Example: (10, 20, 110, 20, 3) gives BAR 10,20,100,3.
            bytes = String.format("BAR %d,%d,%d,%d\r\n", x0, y0, width, height).getBytes(LanguageEncode);
        } catch (UnsupportedEncodingException e) {
        }
        writeData(bytes);
    }
    @Override
    public void drawQRCode(int x, int y, String data, int qrWidth, int qrEcLevel, int type) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String EC = "L";
        // Unknown levels fall back to L, the same as 0.
        switch (qrEcLevel) {
            case 0:// L
            default:
                EC = "L";
                break;
            case 1:// M
                EC = "M";
                break;
            case 2:// Q
                EC = "Q";
                break;
            case 3:// H
                EC = "H";
                break;
        }
        byte[] bytes = new byte[0];
        try {
            // qrWidth and type are sent unchanged, with no clamping or rotation mapping.
            bytes = String.format("QRCODE %d,%d,%s,%d,%s,%d,\"%s\"\r\n", x, y, EC, qrWidth,
                    "A", type, data).getBytes(LanguageEncode);
        } catch (UnsupportedEncodingException e) {
        }
        writeData(bytes);
    }
    @Override
    public void drawRect(int x0, int y0, int x1, int x2, int lineWidth, int style) {
        byte[] bytes = new byte[0];
        try {
            // The four coordinates and lineWidth go out in the order given; style does not change
            // the command.
            bytes = String.format("BOX %d,%d,%d,%d,%d\r\n", x0, y0, x1, x2, lineWidth).getBytes(LanguageEncode);
        } catch (UnsupportedEncodingException e) {
        }
        writeData(bytes);
    }


    @Override
    public void drawText(int x, int y, int width, int height, String text, int size, int style, int degree, int font) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Same wrapping as the CPCL version: chars 0 to 127 count half the font size, others the
        // full size, and the char that reaches width ends the line.
        if (width != 0 && height != 0) {// 按宽度自动换行
            char[] charArray = text.toCharArray();
            String printStr = "";
            int tempLen = 0;
            int newY = y;
            for (int i = 0; i < charArray.length; i++) {
                // 非单字节字符按整个字号计宽，单字节字符按半个字号
                byte aByte = (byte) charArray[i];
                char singleChar = charArray[i];
                char cha = (char) aByte;
                if (cha != singleChar) {
                    tempLen += size;
                } else {
                    tempLen += size / 2;
                }
                if (tempLen >= width) {
                    printStr = printStr + String.valueOf(charArray[i]);
                    printTextALL(x, newY, 0, 0, printStr, size, style, degree, font);
                    // Each further line is size + 2 dots lower and is sent with width and height
                    // 0, so it is not wrapped again.
                    newY = newY + size + 2;
                    tempLen = 0;
                    printStr = "";
                } else {
                    printStr = printStr + String.valueOf(charArray[i]);
                }
            }
            if (!printStr.isEmpty()) {
                printTextALL(x, newY, 0, 0, printStr, size, style, degree, font);
            }
        } else {
            printTextALL(x, y, width, height, text, size, style, degree, font);
        }
    }
    @Override
    public void feedToNextLabel() {
        byte[] bytes = new byte[0];
        try {
            // Sent on its own; printAndFeed does not call this.
            bytes = "FORMFEED\r\n".getBytes(LanguageEncode);
        } catch (UnsupportedEncodingException e) {
        }
        writeData(bytes);
    }

    @Override
    public int getPrinterStatus() {
        return getPrinterStatusReal();
    }

    @Override
    public boolean isFullySupport() {
        return true;
    }

    @Override
    public void print(PrintCallback callback) {
        byte[] bytes = new byte[0];
        try {
            // Requests one set of one copy of the current label buffer.
            bytes = "PRINT 1,1\r\n".getBytes(LanguageEncode);
        } catch (UnsupportedEncodingException e) {
        }
        writeData(bytes);
    }

    @Override
    public void printAndFeed(PrintCallback callback) {
        // Only the print command goes out, so no feed is added.
        this.print(callback);

    }

    @Override
    public void setPage(int width, int height, int orientation) {

        StringBuffer strBuf = new StringBuffer();
        // Integer division before the sizes are sent as millimetres: 400 by 240 gives SIZE
        // 50mm,30mm, and 404 also gives 50.
        width /= 8;
        height /= 8;
        strBuf.append(String.format("SIZE %dmm,%dmm\r\n", width, height));
        // Only 0 and 1 emit a DIRECTION line; any other value leaves the printer's direction as it
        // was.
        switch (orientation) {
            case 0:
                strBuf.append("DIRECTION 0\r\n");
                break;
            case 1:
                strBuf.append("DIRECTION 1\r\n");
                break;
            default:
                break;
        }
        // CLS comes after the setup lines, so draw calls made before setPage are cleared from the
        // label.
        strBuf.append("REFERENCE 0,0\r\n").append("SET PEEL OFF\r\n").append("SET TEAR ON\r\n")
                .append("CLS\r\n").append("CODEPAGE Default\r\n");
        byte[] bytes = new byte[0];
        try {
            bytes = strBuf.toString().getBytes(LanguageEncode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        writeData(bytes);


    }
    @Override
    public int getPrinterWidth() {
        // Always 0 here.
        return 0;
    }


}

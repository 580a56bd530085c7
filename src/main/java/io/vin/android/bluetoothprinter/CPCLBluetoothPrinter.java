/*
 * Turns each drawing call into a CPCL command line and sends it through writeData. setPage writes
 * the label header and stores the orientation that print later reads, so print sends POPRINT only
 * after a setPage with orientation 1. Images are packed to one bit per pixel before being sent.
 * Wrapped text is split into lines here and passed to the subclass's bold or normal text printer.
 */
package io.vin.android.bluetoothprinter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import io.vin.android.bluetoothprinterprotocol.PrintCallback;

public abstract class CPCLBluetoothPrinter extends BaseBluetoothPrinter {

    public CPCLBluetoothPrinter(String printerName) {
        super(printerName);
    }

    /**
     * 将图片转换为单色位图数据
     *
     * @param bt     图片
     * @param width  图片宽度
     * @param height 图片的高度
     * @return byte[]
     */
    private byte[] imageProcess(Bitmap bt,int width,int height) {
        try {
            int m, n, idx, j, k;
            int pixel;
            byte[] bytes = null;
            // Rows are padded to whole bytes: width 10 gives 2 bytes per row, and the last 6 bits
            // of each row stay 0.
            int widthByte = (width % 8 == 0) ? width / 8 : (width / 8 + 1);
            int len = widthByte * height;
            bytes = new byte[len];
            for (n = 0; n < len; n++) {
                bytes[n] = (byte) 0x00;
            }
            for (m = 0, idx = 0; m < height; m++) {
                int[] pixels = new int[width];
                bt.getPixels(pixels, 0, width, 0, m, width, 1);
                j = 0;
                for (k = 0; k < width; k++) {
                    // j is the 1-based bit position within the current byte, and the bit set is 8
                    // - j, so the first pixel of a byte maps to 0x80 and the ninth pixel moves idx
                    // to the next byte.
                    j += 1;
                    pixel = pixels[k];
                    if (j > 8) {
                        idx += 1;
                        j = 1;
                    }
                    // Pixels equal to -1 (opaque white in ARGB) are skipped; any other pixel
                    // becomes a set bit when its mean RGB is below 128, and alpha plays no part.
                    if (pixel != -1) {
                        int dig = j;
                        int shil = 8 - dig;
                        int b0 = 1 << shil;

                        int bm = (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3;
                        if (bm < 128) {
                            bytes[idx] = (byte) (bytes[idx] | b0);
                        }
                    }
                }
                // idx is recomputed from the row number, so each row starts on its own byte
                // whatever padding the previous row had.
                idx = widthByte * (m + 1);
            }
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 打印出文本信息
     */
    private void printTextALL(int x, int y, int width, int height, String text, int size, int style, int degree, int font) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Only style 1 selects bold; every other value prints normal.
        if (1 == style) {
            printTextBold(x, y, width, height, text, size, style, degree, font);
        } else {
            printTextNormaL(x, y, width, height, text, size, style, degree, font);
        }
    }

    @Override
    public void drawBarCode(int x, int y, int height, int narrow, String data, int codeType, int degree) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String BARCODE = "B";
        // 90 and 270 both select the vertical command; 180 and any other value print horizontally.
        switch (degree) {
            case 90:
                BARCODE = "VB";
                break;
            case 180:
                BARCODE = "B";
                break;
            case 270:
                BARCODE = "VB";
                break;
            default:
                BARCODE = "B";
                break;
        }
        String BARTEXT = "128";
        // Codes 0 to 8 map to symbologies, and anything else falls back to 128.
        switch (codeType) {
            case 0:
                BARTEXT = "128";
                break;
            case 1:// 39
                BARTEXT = "39";
                break;
            case 2:// 93
                BARTEXT = "93";
                break;
            case 3:// CODABAR
                BARTEXT = "CODABAR";
                break;
            case 4:// EAN8
                BARTEXT = "EAN8";
                break;
            case 5:
                BARTEXT = "EAN13";
                break;
            case 6:
                BARTEXT = "UPCA";
                break;
            case 7:
                BARTEXT = "UPCE";
                break;
            case 8: // CODE 2of5
                BARTEXT = "I2OF5";
                break;
            default:
                BARTEXT = "128";
                break;
        }
        // Example: drawBarCode(10, 20, 50, 2, "ABC", 0, 0) sends "B 128 2 1 50 10 20 ABC\r\n",
        // with the ratio field always 1.
        writeData(BARCODE + " " + BARTEXT + " " + narrow + " " + "1" + " " + height + " " + x + " " + y + " " + data + "\r\n");
    }

    @Override
    public void drawImage(int x, int y, Bitmap bitmap, int width, int height) {
        if (bitmap == null) {// 验证是否为空
            return;
        }
        // If either size is 0, both are taken from the bitmap.
        if (width == 0 || height == 0) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        int byteAlign = 0;// 字节位数
        if (width % 8 == 0) {
            // Example: width 100 gives 13 bytes per row, because 100 / 8 = 12 and 1 is added for
            // the remainder.
            byteAlign = width / 8;
        } else {
            byteAlign = width / 8 + 1;
        }
        // Images wider than 999 bytes per row or taller than 65535 rows are dropped without
        // sending anything.
        if (byteAlign > 999 || height > 65535) { // 判断是否符合规格
            return;
        }
        byte[] images = imageProcess(bitmap,width,height);
        if (images == null) {
            return;
        }
        // The header, the raw bitmap bytes and the closing newlines go out as three separate
        // writes, and their results are not checked.
        writeData("CG " + byteAlign + " " + height + " " + x + " " + y + " ");
        writeData(images);
        writeData("\r\n\r\n");// 打印完图片之后一定要换行，否则容易出现打印字符串的现象。
    }

    @Override
    public void drawLine(int x0, int y0, int x1, int y1, int lineWidth, int style) {
        // Style 0 sends LINE; every other style sends LPLINE.
        switch (style) {
            case 0:
                writeData("LINE" + " " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + lineWidth + "\r\n");
                break;
            default:
                writeData("LPLINE" + " " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + lineWidth + "\r\n");
                break;
        }
    }

    @Override
    public void drawQRCode(int x, int y, String data, int qrWidth, int qrEcLevel, int type) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // A width below 1 is rejected, and the clamp below then maps 1 to 2 and anything above 6
        // to 6.
        if (qrWidth < 1) {
            return;
        }
        String BARTEXT = "BARCODE";
        // type acts as the rotation: 90 and 270 select the vertical form.
        switch (type) {
            case 90:
                BARTEXT = "VBARCODE";
                break;
            case 180:
                BARTEXT = "BARCODE";
                break;
            case 270:
                BARTEXT = "VBARCODE";
                break;
            default:
                BARTEXT = "BARCODE";
                break;
        }
        String EC = "H";
        switch (qrEcLevel) {
            case 0:// L
                EC = "L";
                break;
            case 1:// M
                EC = "M";
                break;
            case 2:// Q
                EC = "Q";
                break;
            case 3:// H
            default:
                EC = "H";
                break;
        }
        if (qrWidth < 2) {
            qrWidth = 2;
        } else if (qrWidth > 6) {
            qrWidth = 6;
        }
        // SETQRVER receives the numeric qrEcLevel, not the EC letter chosen above.
        writeData("SETQRVER " + qrEcLevel + "\n");
        // Example: (5, 5, "hi", 3, 1, 0) sends "BARCODE QR 5 5 M 2 U 3\r\nMA,hi\r\nENDQR\r\n".
        writeData(BARTEXT + " QR " + x + " " + y + " M 2 U " + qrWidth + "\r\n" + EC + "A," + data + "\r\n" + "ENDQR\r\n");
    }

    @Override
    public void drawRect(int x0, int y0, int x1, int x2, int lineWidth, int style) {
        switch (style) {
            case 0:// 反白打印
                writeData("INVERSE-LINE" + " " + x0 + " " + y0 + " " + x1 + " " + x2 + " " + Math.abs(x2 - y0) + "\r\n");
                break;
            default:// box
                writeData("BOX" + " " + x0 + " " + y0 + " " + x1 + " " + x2 + " " + lineWidth + "\r\n");
                break;
        }
    }

    @Override
    public void drawText(int x, int y, int width, int height, String text, int size, int style, int degree, int font) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Wrapping happens only when both width and height are non-zero; otherwise the text is
        // passed through unchanged with its original width and height.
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
                // The round trip through byte changes only chars above 127, so only 0 to 127 count
                // as half the font size.
                if (cha != singleChar) {
                    tempLen += size;
                } else {
                    tempLen += size / 2;
                }
                // The char that reaches width ends its line. Example: size 24 and width 100 with
                // ASCII text: 8 chars give 96 and the 9th gives 108, so lines hold 9 chars.
                if (tempLen >= width) {
                    printStr = printStr + String.valueOf(charArray[i]);
                    printTextALL(x, newY, 0, 0, printStr, size, style, degree, font);
                    // Each further line is placed size + 2 dots lower, and lines go out with width
                    // and height 0 so they are not wrapped again.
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
        // Gap sensing is sent before FORM in one write.
        writeData("GAP-SENSE\r\n" + "FORM\r\n");
    }

    @Override
    public int getPrinterStatus() {
        return getPrinterStatusReal();
    }

    @Override
    public boolean isFullySupport() {
        return true;
    }


    /**
     * Written only by setPage and read by print; 1 selects POPRINT.
     */
    private int orientation = 0;

    @Override
    public void print(PrintCallback callback) {
        if (orientation == 1) {
            writeData("POPRINT\r\n");
        } else {
            writeData("PRINT\r\n");
        }
    }

    @Override
    public void printAndFeed(PrintCallback callback) {
        // The feed command is written before the print command.
        feedToNextLabel();
        print(callback);

    }

    @Override
    public void setPage(int width, int height, int orientation) {
        this.orientation = orientation;
        // Example: setPage(576, 400, 0) sends "! 0 200 200 400 1\r\nPAGE-WIDTH 576\r\n".
        writeData("! 0 200 200" + " " + height + " 1\r\nPAGE-WIDTH " + width + "\r\n");
    }

    @Override
    public int getPrinterWidth() {
        return 0;
    }


}

/*
 * Drives a CPCL printer over the inherited Bluetooth socket. The status query sends a two-byte
 * request and turns the first reply byte into a numeric code. Text output builds one CPCL command
 * block (rotation, font, size, position, bold and underline on or off) and wraps it in
 * magnification commands. printTextNormaL forwards to the same builder, so only the bits in type
 * decide whether bold or underline is used.
 */
package io.vin.android.bluetoothprinter.urovo;

import io.vin.android.bluetoothprinter.CPCLBluetoothPrinter;

public class K300BluetoothPrinter extends CPCLBluetoothPrinter {

    public K300BluetoothPrinter(String address) {
        super(address);
    }

    // 获取打印机状态
    @Override
    public int getPrinterStatusReal() {
        int ret = 0;

        // A missing or unconnected socket returns 32, the same code used when the request cannot
        // be written.
        if (null == mBtSocket) {
            return 32;
        }
        if (!mBtSocket.isConnected()) {
            return 32;
        }

        // The do/while(false) lets a failed write break out to the shared return of ret.
        do {
            byte[] s = {0x1b, 0x68};
            if (!writeData(s)) {
                ret = 32;
                break;
            }

            // Only the first reply byte is examined. An empty reply returns -1.
            s = readData(2);
            if (s.length > 0) {
                // Bits are tested in priority order: 0x01 gives 16, then 0x02 gives 2, then 0x04
                // gives 1. For example, reply 0x03 yields 16 because bit 0x01 is checked first,
                // and 0x08 alone yields -1.
                if (s[0] == 0x00) {
                    ret = 0;
                } else if ((s[0] & 0x01) != 0) {
                    ret = 16;
                } else if ((s[0] & 0x02) != 0) {
                    ret = 2;
                } else if (((s[0] & 0x04) != 0) || ((s[0] & 0x06) != 0)) {
                    ret = 1;
                } else {
                    ret = -1;
                }

                return ret;
            }

            return -1;
        } while (false);

        return ret;
    }

    // 打印加粗字体
    @Override
    public void printTextBold(int x, int y, int xSpace, int ySpace, String data, int font, int type,
            int width, int high) {
        String temp = "";

        // Bit value 1 of type turns bold on and bit value 4 turns underline on. Each is switched
        // off again after the text line so later output is unaffected.
        if ((type & 1) == 1) {
            temp += "SETBOLD 1\r\n";
        }
        if ((type & 4) == 4) {
            temp += "UNDERLINE ON\r\n";
        }

        String printDir;
        // high is treated as a rotation in degrees. 90 maps to the 270 command and 270 to the 90
        // command. width == 1 selects the TR variants, and any other angle falls back to no
        // rotation.
        if (high == 0) {
            if (width == 1) {
                printDir = "TR";
            } else {
                printDir = "T";
            }
        } else if (high == 90) {
            if (width == 1) {
                printDir = "TR270";
            } else {
                printDir = "T270";
            }
        } else if (high == 180) {
            if (width == 1) {
                printDir = "TR180";
            } else {
                printDir = "T180";
            }
        } else if (high == 270) {
            if (width == 1) {
                printDir = "TR90";
            } else {
                printDir = "T90";
            }
        } else {
            if (width == 1) {
                printDir = "TR";
            } else {
                printDir = "T";
            }
        }

        // font picks the CPCL font number, size and magnification. For example, font 64 gives "4
        // 84" with SETMAG 2 2, which is font 32's setting doubled. Unlisted values get "24 25"
        // with no scaling.
        int widthLevel = 0;
        String fontType = "2";         // 默认使用CPCL文档自带字体
        String fontSize = "0";         // 默认小字体
        switch (font) {
            case 16:
                fontType = "20";
                break;
            case 20:
                fontType = "0";
                fontSize = "2";
                break;
            case 28:
                fontType = "28";
                break;
            case 32:
                fontType = "4";
                fontSize = "84";
                break;
            case 40:
                fontSize = "25";
                widthLevel = 2;
                break;
            case 48:
                fontType = "24";
                fontSize = "25";
                widthLevel = 2;
                break;
            case 56:
                fontType = "28";
                widthLevel = 2;
                break;
            case 64:
                fontType = "4";
                fontSize = "84";
                widthLevel = 2;
                break;
            case 72:
                fontType = "24";
                fontSize = "25";
                widthLevel = 3;
                break;
            case 84:
                fontType = "28";
                widthLevel = 3;
                break;
            case 96:
                fontType = "4";
                fontSize = "84";
                widthLevel = 3;
                break;
            default:
                fontType = "24";
                fontSize = "25";
                break;
        }

        // Magnification goes out in its own write before the text block and is reset to 0 0
        // afterwards, so later text is not scaled.
        writeData("SETMAG " + widthLevel + " " + widthLevel + "\r\n");
        // For example, x=10, y=20, data "AB", font 20, high 0, width 0 gives the line "T 0 2 10 20
        // AB".
        temp += printDir + " " + fontType + " " + fontSize + " " + x + " " + y + " " + data + "\r\n";

        if ((type & 1) == 1) {
            temp += "SETBOLD 0\r\n";
        }

        if ((type & 4) == 4) {
            temp += "UNDERLINE OFF\r\n";
        }

        writeData(temp);
        writeData("SETMAG 0 0 \r\n");
    }

    /**
     * Normal text takes the same path as bold text; bold is applied only when type has bit value 1
     * set.
     */
    @Override
    public void printTextNormaL(int x, int y, int xSpace, int ySpace, String data, int font,
            int type, int width, int high) {
        printTextBold(x, y, xSpace, ySpace, data, font, type, width, high);
    }
}

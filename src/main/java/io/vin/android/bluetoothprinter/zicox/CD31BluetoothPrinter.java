/*
 * Drives a CPCL printer variant in two ways. It polls printer state by writing a four-byte query
 * and turning the four-byte reply into a small status code. It also prints text by wrapping one
 * CPCL text line in magnification, bold and underline commands. Bold and normal printing share one
 * path and differ only by the type flags passed in.
 */
package io.vin.android.bluetoothprinter.zicox;

import io.vin.android.bluetoothprinter.CPCLBluetoothPrinter;

public class CD31BluetoothPrinter extends CPCLBluetoothPrinter {
    public CD31BluetoothPrinter(String model) {
        super(model);
    }

    @Override
    public int getPrinterStatusReal() {
        // This value is returned unchanged when the socket is missing or disconnected, or when the
        // query cannot be written; otherwise the reply parsing below replaces it with 0, 1, 2 or
        // -1.
        int status = 32;
        if (mBtSocket != null && mBtSocket.isConnected()) {
            byte[] cmd = {0x1D, (byte) 0x99, 0, 0};
            if (writeData(cmd)) {
                byte[] statusData = readData(2);
                // A read shorter than four bytes cannot hold a full reply, so it is reported as -1
                // instead of being indexed out of range.
                if (statusData.length < 4) {
                    return -1;
                }
                byte[] statusRet = new byte[4];
                // If the buffer starts with the reply header, the first four bytes are used;
                // otherwise the last four are taken, which skips any bytes ahead of the reply. For
                // example, a six-byte read uses indices 2 to 5.
                if (statusData[0] == 0x1D) {
                    statusRet[0] = statusData[0];
                    statusRet[1] = statusData[1];
                    statusRet[2] = statusData[2];
                    statusRet[3] = statusData[3];
                }else {
                    statusRet[0] = statusData[statusData.length - 4];
                    statusRet[1] = statusData[statusData.length - 3];
                    statusRet[2] = statusData[statusData.length - 2];
                    statusRet[3] = statusData[statusData.length - 1];
                }
                // The reply is accepted only with the 0x1D header, the echoed 0x99 byte and a
                // trailing 0xFF; anything else gives -1.
                if (statusRet[0] == 0x1D && statusRet[1] == (byte) 0x99 && statusRet[3] == (byte) 0xFF) {
                    status = 0;
                    // Status flags are carried in the third byte of the reply
                    if ((statusRet[2] & 0x02) != 0) {
                        status = 1;
                    } else if ((statusRet[2] & 0x01) != 0) {
                        status = 2;
                    }
                }else {
                    status = -1;
                }
            }
        }
        return status;
    }

    @Override
    public void printTextBold(int xMul, int yMul, int x, int y, String content, int fontSize, int type, int orientation, int ratate) {
        String data = "";
        // Bit 0x01 of type turns on bold and bit 0x04 turns on underline; both are switched off
        // after the text line so they do not carry into later commands.
        if ((type & 0x01) == 1) {
            data += "SETBOLD 1\r\n";
        }
        if ((type & 0x04) == 4) {
            data += "UNDERLINE ON\r\n";
        }
        String ori = "T";
        // A rotation of 90 maps to the 270 command and 270 maps to the 90 command, orientation 1
        // selects the TR forms, and any unlisted rotation falls back to plain T or TR.
        if (ratate == 0) {
            if (orientation == 1) {
                ori = "TR";
            }
        } else if (ratate == 90) {
            if (orientation == 1) {
                ori = "TR270";
            } else {
                ori = "T270";
            }
        } else if (ratate == 180) {
            if (orientation == 1) {
                ori = "TR180";
            } else {
                ori = "T180";
            }
        } else if (ratate == 270) {
            if (orientation == 1) {
                ori = "TR90";
            } else {
                ori = "T90";
            }
        } else if (orientation == 1) {
            ori = "TR";
        }

        int size = 0;
        String font = "20";
        // Each listed fontSize maps to a font number and a magnification; for example, 48 gives
        // font 24 with SETMAG 2 2, and unlisted sizes use font 24 with no magnification.
        switch (fontSize) {
            case 16:
                size = 0;
                font = "55";
                break;
            case 20:
                size = 0;
                font = "20";
                break;
            case 24:
                size = 0;
                font = "24";
                break;
            case 28:
                size = 0;
                font = "28";
                break;
            case 32:
                size = 0;
                font = "56";
                break;
            case 40:
                size = 2;
                font = "20";
                break;
            case 48:
                size = 2;
                font = "24";
                break;
            case 56:
                size = 2;
                font = "28";
                break;
            case 64:
                size = 2;
                font = "56";
                break;
            case 72:
                size = 3;
                font = "24";
                break;
            case 84:
                size = 3;
                font = "28";
                break;
            case 96:
                size = 3;
                font = "56";
                break;
            default:
                font = "24";
                break;
        }
        // Magnification is written before the text so it applies to that line, and it is reset to
        // 0 0 once the text has been sent.
        writeData("SETMAG " + size + " " + size + "\r\n");
        // The text line holds the command, the font, a fixed 0, x, y and the content, ended by
        // CRLF.
        data += ori + " " + font + " 0 " + x + " " + y + " " + content + "\r\n";
        if ((type & 0x01) == 1) {
            data += "SETBOLD 0\r\n";
        }
        if ((type & 0x04) == 4) {
            data += "UNDERLINE OFF\r\n";
        }
        writeData(data);
        writeData("SETMAG 0 0 \r\n");
    }

    @Override
    public void printTextNormaL(int xMul, int yMul, int x, int y, String content, int fontSize, int type, int orientation, int ratate)
    {
        // Normal printing goes through the bold path, so the type flags still decide whether bold
        // or underline is applied.
        printTextBold(xMul, yMul, x, y, content, fontSize, type, orientation, ratate);
    }

}

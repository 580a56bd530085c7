/*
 * Holds one printer member entry as four strings: a key code, a member name, a printer name and a
 * QR code value.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;

/**
 * It implements Serializable, and every field is a String, which is also serializable, so the
 * whole object can go through Java serialization as it stands.
 */
public class PrinterMemberItem implements Serializable {

    private String keyCode;
    private String memberName;
    private String printerName;
    private String qrCode;

    public String getKeyCode() {
        return keyCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPrinterName() {
        return printerName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}

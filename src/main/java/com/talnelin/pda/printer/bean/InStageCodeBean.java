/*
 * Holds the values for one print: the waybill number, QR content as text or as a ready Bitmap,
 * destination, first and end codes with descriptions, rack number, date and several layout flags.
 * Most members just store and return a value. getTakeCode is the exception: it builds the printed
 * pickup code from rackNo, takeCode, firstCode and endCode without changing any of them. The class
 * is Serializable, but the transient Bitmap does not travel with it.
 */
package com.talnelin.pda.printer.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Serializable;

public class InStageCodeBean implements Serializable {


    private String waybillNo;
    private int qrCode;
    private int logo;
    private String destName;
    private String firstCode;
    private String firstDes;
    private String endCode;
    private String endDes;
    private String takeCode;
    private String rackNo;
    private String date;
    /**
     * Starts as true, while every other flag starts false, so a caller has to call
     * setNeedWaybillNoText(false) to turn it off.
     */
    private boolean needWaybillNoText = true;
    private boolean bigEndCode;
    private String qrCodeText;
    private boolean isSupportDestName;//是否可显示目的地名称
    private boolean printBitmap = false;//是否用位图打印
    /**
     * Marked transient because Bitmap is not Serializable, so serializing the bean would otherwise
     * fail. A copy read back from a stream has this field null while qrCodeText survives.
     */
    private transient Bitmap qrCodeBitmap;
    private boolean isOnlySupportPrintRack;//仅支持打印货架号


    public String getDate() {
        return date;
    }

    public String getDestName() {
        return destName;
    }

    public String getEndCode() {
        return endCode;
    }

    public String getEndDes() {
        return endDes;
    }

    public String getFirstCode() {
        return firstCode;
    }

    public String getFirstDes() {
        return firstDes;
    }

    public int getLogo() {
        return logo;
    }

    public int getQrCode() {
        return qrCode;
    }

    public Bitmap getQrCodeBitmap() {
        return qrCodeBitmap;
    }

    public String getQrCodeText() {
        return qrCodeText;
    }

    public String getRackNo() {
        return rackNo;
    }

    /**
     * Joins up to three parts with hyphens. The first part is rackNo if set, otherwise the stored
     * takeCode. The second is firstCode if set. The last, endCode, is always appended. Example:
     * rackNo "A3", firstCode "12" and endCode "7" give "A3-12-7".
     */
    public String getTakeCode() {

        // The code is built on a copy of the stored takeCode field, which is left as it is. So a
        // value given through setTakeCode stays as the prefix when rackNo is empty.
        String takeCode = this.takeCode;
        // A non-empty rackNo replaces the stored takeCode entirely, so the two never both appear
        // in the result.
        if (!TextUtils.isEmpty(rackNo)) {
            takeCode = rackNo;
        }
        if (!TextUtils.isEmpty(firstCode)) {
            if (!TextUtils.isEmpty(takeCode)) {
                takeCode += "-" + firstCode;
            } else {
                takeCode = firstCode;
            }
        }
        // endCode gets no emptiness check. If there is no prefix, the result is endCode itself:
        // all other parts empty and endCode "7" give "7", and a null endCode comes back as null.
        // If there is a prefix, a null endCode is appended as the text "null".
        if (!TextUtils.isEmpty(takeCode)) {
            takeCode += "-" + endCode;
        } else {
            takeCode = endCode;
        }
        return takeCode;

    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public boolean isBigEndCode() {
        return bigEndCode;
    }

    public boolean isNeedWaybillNoText() {
        return needWaybillNoText;
    }

    public boolean isOnlySupportPrintRack() {
        return isOnlySupportPrintRack;
    }

    public boolean isPrintBitmap() {
        return printBitmap;
    }

    public boolean isSupportDestName() {
        return isSupportDestName;
    }

    public void setBigEndCode(boolean bigEndCode) {
        this.bigEndCode = bigEndCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public void setEndCode(String endCode) {
        this.endCode = endCode;
    }

    public void setEndDes(String endDes) {
        this.endDes = endDes;
    }

    public void setFirstCode(String firstCode) {
        this.firstCode = firstCode;
    }

    public void setFirstDes(String firstDes) {
        this.firstDes = firstDes;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setNeedWaybillNoText(boolean needWaybillNoText) {
        this.needWaybillNoText = needWaybillNoText;
    }

    public void setOnlySupportPrintRack(boolean onlySupportPrintRack) {
        isOnlySupportPrintRack = onlySupportPrintRack;
    }

    public void setPrintBitmap(boolean printBitmap) {
        this.printBitmap = printBitmap;
    }

    public void setQrCode(int qrCode) {
        this.qrCode = qrCode;
    }

    public void setQrCodeBitmap(Bitmap qrCodeBitmap) {
        this.qrCodeBitmap = qrCodeBitmap;
    }

    public void setQrCodeText(String qrCodeText) {
        this.qrCodeText = qrCodeText;
    }

    public void setRackNo(String rackNo) {
        this.rackNo = rackNo;
    }

    public void setSupportDestName(boolean supportDestName) {
        isSupportDestName = supportDestName;
    }

    /**
     * This value is where getTakeCode starts; that method extends a copy of it.
     */
    public void setTakeCode(String takeCode) {
        this.takeCode = takeCode;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }


}

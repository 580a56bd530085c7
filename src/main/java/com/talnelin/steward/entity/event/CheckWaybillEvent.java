/*
 * Carries a waybill number together with an int that selects what kind of check to run on it.
 */
package com.talnelin.steward.entity.event;

public class CheckWaybillEvent {
    /**
     * These two constants are the named values for checkWhat; the constructor and setter accept
     * any int unchecked, so other values pass through.
     */
    public static final int COMPLAIN_CHECK = 1;
    public static final int TRACK = 0;

    private String waybillNo;
    private int checkWhat;

    public CheckWaybillEvent(String waybillNo, int checkWhat) {
        this.waybillNo = waybillNo;
        this.checkWhat = checkWhat;
    }

    public int getCheckWhat() {
        return checkWhat;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setCheckWhat(int checkWhat) {
        this.checkWhat = checkWhat;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

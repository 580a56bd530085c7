/*
 * Carries one waybill string, exposed both as a public field and through a getter and setter.
 */
package com.talnelin.steward.entity.event;

/**
 * 单号
 */
public class WayBillEvent {
    public String wayBill;

    public WayBillEvent(String wayBill) {
        this.wayBill = wayBill;
    }

    public String getWayBill() {
        return wayBill;
    }

    public void setWayBill(String wayBill) {
        this.wayBill = wayBill;
    }
}

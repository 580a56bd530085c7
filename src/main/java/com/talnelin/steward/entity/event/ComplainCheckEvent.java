/*
 * Carries one waybill string, exposed both as a public field and through a getter and setter.
 */
package com.talnelin.steward.entity.event;

public class ComplainCheckEvent {
    public String wayBill;

    public ComplainCheckEvent(String wayBill) {
        this.wayBill = wayBill;
    }

    public String getWayBill() {
        return wayBill;
    }

    public void setWayBill(String wayBill) {
        this.wayBill = wayBill;
    }
}

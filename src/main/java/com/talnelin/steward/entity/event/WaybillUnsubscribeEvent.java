/*
 * Carries a waybill number and a list position, both set only through the setters; position
 * defaults to 0 and the waybill number to null.
 */
package com.talnelin.steward.entity.event;

/**
 * WaybillUnsubscribeEvent
 * 电子面单退订事件
 */
public class WaybillUnsubscribeEvent {

    private String waybillNo;
    private int position;

    public int getPosition() {
        return position;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

/*
 * Checks a waybill against a logistics order code and a station code; all three values are plain
 * strings that are stored without validation.
 */
package com.talnelin.steward.entity.http.request;

public class CheckWaybillRequest {
    private String orderLogisticsCode;
    private String stationCode;
    private String waybillNo;

    public String getOrderLogisticsCode() {
        return orderLogisticsCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setOrderLogisticsCode(String orderLogisticsCode) {
        this.orderLogisticsCode = orderLogisticsCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

/*
 * Plain holder of one station name, read and written only through its getter and setter.
 */
package com.talnelin.steward.data.greendao.entity;

/**
 * 首页提醒的网点
 */
public class RemindApartmentEntity {
    private String stationName;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}

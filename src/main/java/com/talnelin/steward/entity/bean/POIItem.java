/*
 * Holds one map search result: a place name, its address text and its coordinates.
 */
package com.talnelin.steward.entity.bean;

/**
 * 地图检索到的地点
 */
public class POIItem {
    private String name;
    private String address;
    /**
     * The coordinates are primitive doubles, so an unset value reads as 0.0 rather than null, and
     * 0.0 is itself a valid map point.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

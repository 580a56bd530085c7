/*
 * Holds one latitude and longitude pair, both as strings, for the H5 page.
 */
package com.talnelin.steward.entity.bean;

/**
 * 回给H5的经纬度，定位失败时为null
 */
public class LocationToH5Data {
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * This is the only constructor, so both coordinates must be supplied at creation, though
     * either may still be null.
     */
    public LocationToH5Data(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Carries one location fix as address text (address, city, province) plus coordinates, with one
 * getter and setter per field and no conversion or validation.
 */
package com.talnelin.steward.entity.bean;

/**
 * 定位结果，经纬度和海拔按字符串存
 */
public class LocationDetail {
    private String address;
    private String city;
    private String province;
    /**
     * Latitude, longitude and altitude are kept as strings rather than numbers, so callers must
     * parse them before any arithmetic and may get null or empty values passed straight through.
     */
    private String latitude;
    private String longitude;
    private String altitude;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }
}

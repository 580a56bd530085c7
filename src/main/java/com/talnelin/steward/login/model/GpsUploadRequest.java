/*
 * Body of the gpsUpload POST: a token, a device type, and the location and device values that
 * UniLogin.gpsUpload receives. All eight fields are set once in the constructor and have no
 * getters or setters.
 */
package com.talnelin.steward.login.model;

public class GpsUploadRequest {

    /**
     * Altitude, latitude and longitude stay strings and are not parsed, so their format is
     * whatever the caller passes in.
     */
    public GpsUploadRequest(String token,String deviceType,
                            String altitude,
                            String city,
                            String deviceId,
                            String latitude,
                            String longitude,
                            String currentUserCode) {
        this.token = token;
        this.deviceType = deviceType;
        this.altitude = altitude;
        this.city = city;
        this.deviceId = deviceId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.currentUserCode = currentUserCode;
    }

    private String token;

    private String deviceType;


    private String altitude;

    private String city;

    private String deviceId;

    private String latitude;

    private String longitude;

    private String currentUserCode;

}

// Stand-in for the Baidu location SDK's fix (com.baidu.location), which no registry serves.
package com.baidu.location;

import android.location.Location;

/**
 * One answer of a {@link LocationClient}: a fix taken from the platform's location service, with
 * the address the platform's geocoder gives for it, or a failure.
 * <p>
 * A failure has both coordinates at Double.MIN_VALUE and type 62. A fix has type 61 when it comes
 * from GPS and 161 otherwise. The coordinates are the platform's (wgs84); they are not converted.
 */
public class BDLocation {

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private double altitude;
    private float radius;
    private float direction;
    private int locType = 62;
    private String addrStr;
    private String city;
    private String province;

    /**
     * A failure: no fix could be had.
     */
    BDLocation() {
    }

    /**
     * A fix. place is null when no address was asked for or none was found.
     */
    BDLocation(Location fix, android.location.Address place) {
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
        altitude = fix.getAltitude();
        radius = fix.getAccuracy();
        direction = fix.getBearing();
        locType = android.location.LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? 61 : 161;
        if (place != null) {
            addrStr = place.getAddressLine(0);
            city = place.getLocality();
            province = place.getAdminArea();
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public int getLocType() {
        return locType;
    }

    public String getCoorType() {
        return "wgs84";
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Null when the fix has no address.
     */
    public Address getAddress() {
        return addrStr == null ? null : new Address(addrStr);
    }
}

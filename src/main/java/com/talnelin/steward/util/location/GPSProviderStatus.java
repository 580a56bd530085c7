/*
 * Integer codes that GPSLocation passes to UpdateGPSProviderStatus for provider enable, disable
 * and availability changes.
 */
package com.talnelin.steward.util.location;

public class GPSProviderStatus {
    public static final int GPS_ENABLED = 0;//开启GPS
    public static final int GPS_DISABLED = 1;//停用GPS
    public static final int GPS_OUT_OF_SERVICE = 2;
    public static final int GPS_TEMPORARILY_UNAVAILABLE = 3;
    public static final int GPS_AVAILABLE = 4;

}

/*
 * Adapts Android's LocationListener callbacks to a GPSLocationListener. Fixes are forwarded as
 * they arrive, and provider enable, disable and status changes are also turned into
 * GPSProviderStatus codes for the same listener.
 */
package com.talnelin.steward.util.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

public class GPSLocation implements android.location.LocationListener{
    /**
     * Receives every forwarded event; it is set once in the constructor.
     */
    private GPSLocationListener listener;

    public GPSLocation(GPSLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
        //位置改变
        if (location != null) {
            // Null fixes are dropped here, so callers can pass a possibly missing last-known
            // location straight in.
            listener.UpdateLocation(location);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        //禁用
        listener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_DISABLED);
    }

    @Override
    public void onProviderEnabled(String provider) {
        //启用
        listener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_ENABLED);
    }

    @Override
    public void onStatusChanged(String provide, int status, Bundle arg2) {
        //状态改变
        listener.UpdateStatus(provide, status, arg2);
        // Status codes other than these three produce no provider-status call, though UpdateStatus
        // above has already received them.
        switch (status) {
            case LocationProvider.AVAILABLE:
                listener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_AVAILABLE);
                break;
            case LocationProvider.OUT_OF_SERVICE:
                listener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_OUT_OF_SERVICE);
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                listener.UpdateGPSProviderStatus(GPSProviderStatus.GPS_TEMPORARILY_UNAVAILABLE);
                break;
        }
    }

}

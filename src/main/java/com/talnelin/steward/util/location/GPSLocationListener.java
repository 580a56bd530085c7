/*
 * Callback contract through which GPSLocation reports fixes, raw provider status and
 * GPSProviderStatus codes.
 */
package com.talnelin.steward.util.location;

import android.location.Location;
import android.os.Bundle;

public interface GPSLocationListener {
    //位置更新
    void UpdateLocation(Location location);
    //状态改变
    void UpdateStatus(String provider, int status, Bundle extras);
    //GPS状态变化
    void UpdateGPSProviderStatus(int gpsStatus);
}

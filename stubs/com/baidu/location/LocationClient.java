// Stand-in for the Baidu location SDK's client (com.baidu.location), which no registry serves.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the newest fix that the platform's location service holds (on a test host, the one the
 * test gives it), on the main thread, to every registered listener. With an address asked for, the
 * platform's geocoder names the place; without a geocoder the fix comes without address.
 */
public class LocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Each call asks for a fix at once, also when the client is already running.
     */
    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation locate() {
        Location newest = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
        } catch (SecurityException e) {
            // Without a location permission there is no fix.
        }
        if (newest == null) {
            return new BDLocation();
        }
        android.location.Address place = null;
        if (option.isNeedAddress) {
            try {
                List<android.location.Address> places = new Geocoder(context).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
                if (places != null && !places.isEmpty()) {
                    place = places.get(0);
                }
            } catch (Exception e) {
                // No geocoder service: the fix stays without address.
            }
        }
        return new BDLocation(newest, place);
    }
}

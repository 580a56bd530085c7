/*
 * Tests the app's location listener through LocationUtil's one-shot location request. setUp grants
 * location permissions and enables the network provider with a fixed last-known point. It then
 * registers App's MyLocationListener on a new LocationClient, as App.initLocationAndVoice does.
 * locate() asks LocationUtil for one fix and records what its callback hands back. One test
 * installs a geocoder shadow that names every point; the other leaves Geocoder unshadowed, and the
 * two expect opposite results for storing and App.LocationPermission.
 */
package com.talnelin.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.talnelin.steward.entity.bean.LocationDetail;
import com.talnelin.steward.util.LocationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * App's location listener on the location client, started through LocationUtil: the fix that the
 * platform's location service holds reaches it, and it stores a fix only when it has an address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLocationListenerTest {

    /**
     * A geocoder that names every point the same place.
     */
    @Implements(Geocoder.class)
    public static class ShadowNamingGeocoder {
        /**
         * Returns one fixed address whatever the coordinates or maxResults, so the stored address
         * and city can be compared exactly.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.CHINA);
            place.setAddressLine(0, "上海市青浦区华新镇");
            place.setLocality("上海市");
            place.setAdminArea("上海市");
            return Collections.singletonList(place);
        }
    }

    /**
     * One-element arrays let the lambda in locate() set values that the test then reads.
     */
    private final LocationDetail[] handed = new LocationDetail[1];
    private final Boolean[] succeeded = new Boolean[1];

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        // App.mContext is static; it is set so App code reaches this application.
        App.mContext = context;
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.219962);
        fix.setLongitude(121.258935);
        fix.setTime(System.currentTimeMillis());
        // The network provider holds a fix at 31.219962, 121.258935, which the first test expects
        // back as strings.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // The client and listener as App.initLocationAndVoice wires them.
        App app = App.getInstance();
        // These three steps repeat the wiring done in App.initLocationAndVoice. app.new is needed
        // because the listener is an inner class of App.
        app.mLocationClient = new LocationClient(context);
        app.mMyLocationListener = app.new MyLocationListener();
        app.mLocationClient.registerLocationListener(app.mMyLocationListener);
    }

    private void locate() {
        LocationUtil.getInstance().initLocationOne((isSuc, detail) -> {
            succeeded[0] = isSuc;
            handed[0] = detail;
        });
        // Lets the request and its callback finish before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = ShadowNamingGeocoder.class)
    public void fixWithAddressIsStoredAndHandedOn() {
        locate();

        // A fix with an address leaves LocationPermission at 1.
        assertEquals(1, App.LocationPermission);
        assertEquals(Boolean.TRUE, succeeded[0]);
        LocationDetail stored = LocationUtil.getInstance().getLocationDetail();
        assertNotNull(stored);
        assertEquals("上海市青浦区华新镇", stored.getAddress());
        assertEquals("上海市", stored.getCity());
        // Stored as strings, so the coordinates must read back with the same digits.
        assertEquals("31.219962", stored.getLatitude());
        assertEquals("121.258935", stored.getLongitude());
        assertEquals("上海市青浦区华新镇", handed[0].getAddress());
    }

    @Test
    public void fixWithoutAddressFailsAndIsNotStored() {
        // Set to 1 first, so that its change to -1 after the failed fix can be seen.
        App.LocationPermission = 1;

        locate();

        assertEquals(-1, App.LocationPermission);
        assertEquals(Boolean.FALSE, succeeded[0]);
        // The callback gets false and a null detail.
        assertSame(null, handed[0]);
        // A failed fix leaves nothing stored.
        assertNull(LocationUtil.getInstance().getLocationDetail());
    }
}

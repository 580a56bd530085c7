/*
 * Opens WalkerMapActivity after logging in against the local BackendServer and waits for the
 * walker list to fill. It then checks the list's item count and the markers held by the map
 * object. The wait polls up to 200 times at 10 ms while idling the main looper, and the assertions
 * run even if nothing arrived in that time.
 */
package com.talnelin.steward.mvp.view.activity.walker_map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.baidu.mapapi.map.Marker;
import com.talnelin.backend.BackendServer;
import com.talnelin.steward.LoginSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The walker map opens on the branch's walkers: all three in the list, and a marker for each of
 * the two that report a position.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkerMapActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void theBranchsWalkersAreListedAndMarked() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
        WalkerMapActivity screen = Robolectric.buildActivity(WalkerMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalkerMapActivity.class)).setup().get();
        for (int i = 0; i < 200 && screen.rvList.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, screen.rvList.getAdapter().getItemCount());
        // The markers are read by reflection: first the screen's baiduMap field, then that
        // object's markers field. Only walkers that report a position get a marker, so two of the
        // three.
        List<Marker> markers = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "baiduMap"), "markers");
        assertEquals(2, markers.size());
    }
}

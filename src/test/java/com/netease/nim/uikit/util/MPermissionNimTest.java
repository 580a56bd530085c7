/*
 * Checks that passing an activity to MPermissionNim.getInstance does not keep it reachable once it
 * is finished and destroyed. The activity is watched through a weak reference and every strong
 * local reference is dropped. Garbage collection is then requested up to 20 times, 50 ms apart,
 * until the reference clears.
 */
package com.netease.nim.uikit.util;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

/**
 * The permission helper does not keep a finished activity alive.
 */
@RunWith(RobolectricTestRunner.class)
public class MPermissionNimTest {

    @Test
    public void aFinishedActivityThatUsedTheHelperIsFreed() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        MPermissionNim.getInstance(controller.get());
        WeakReference<Activity> finished = new WeakReference<>(controller.get());
        controller.get().finish();
        controller.pause().stop().destroy();
        // The controller still points at the activity, so nulling it drops the test's last strong
        // reference.
        controller = null;

        for (int i = 0; i < 20 && finished.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(finished.get());
    }
}

/*
 * Calls both the IM module's AppUtil.installApk and the steward module's method of the same name
 * on one apk path. It then reads the two started intents in turn. Each must carry a content URI
 * from com.talnelin.steward.fileProvider and grant read permission. The apk file is never written;
 * only the URI and the flags are checked.
 */
package com.talnelin.nim.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * A downloaded package goes to the installer through the app's FileProvider, readable by it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

    @Test
    public void installApkHandsTheInstallerAContentUri() throws Exception {
        // FileProvider keeps its roots per process; an earlier test's data folder is not this one's.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is static, so it is read with a null receiver once access is opened.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File apk = new File(activity.getCacheDir(), "steward.apk");

        AppUtil.installApk(activity, apk);
        com.talnelin.steward.util.AppUtil.installApk(activity, apk);

        // Two rounds, one for each installApk call, read in the order the calls were made.
        for (int i = 0; i < 2; i++) {
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals("content", install.getData().getScheme());
            assertEquals("com.talnelin.steward.fileProvider", install.getData().getAuthority());
            // The read-grant flag lets the installer open the content URI it is handed.
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }
}

/*
 * Checks that DeviceAgent reads the scan type, device type and image support for the model set
 * through ShadowBuild. Models missing from the table give empty strings and no image support.
 * Within one test the model changes between calls on the same singleton, so the agent must look up
 * the current model on each call.
 */
package com.talnelin.pda.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * The scanner, device type and image support come from assets/devices.json by model.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAgentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listedModelIsMatchedIgnoringCase() {
        // The model is given in lower case, so the lookup must ignore case.
        ShadowBuild.setModel("ds-mdt201");

        assertEquals("YTO_HK", DeviceAgent.getInstance().getScanType(context));
        assertEquals("PDA", DeviceAgent.getInstance().getDeviceType(context));
    }

    @Test
    public void unlistedModelHasNoScannerAndNoImages() {
        ShadowBuild.setModel("Pixel 8");

        // An unlisted model yields empty strings, not null.
        assertEquals("", DeviceAgent.getInstance().getScanType(context));
        assertEquals("", DeviceAgent.getInstance().getDeviceType(context));
        assertFalse(DeviceAgent.getInstance().isSupportImg(context));
    }

    @Test
    public void imageSupportNeedsTableEntryAndDeviceSetting() {
        // DT50S needs no extra device setting for image support to be true.
        ShadowBuild.setModel("DT50S");
        assertTrue(DeviceAgent.getInstance().isSupportImg(context));

        // Listed, but the Newland property that enables saving is not set.
        ShadowBuild.setModel("FMT10");
        assertFalse(DeviceAgent.getInstance().isSupportImg(context));
    }
}

/*
 * Sets up an NT20, points the image folder at a temporary directory and resumes the image manager.
 * Each test then broadcasts a JPEG with a waybill code and checks what lands on disk. The @Before
 * steps run in a fixed order: model, reset of the cached device, MMKV, DeviceManager init, image
 * path, then onResume. Saving may finish after the broadcast returns, so the tests wait before
 * checking files.
 */
package com.talnelin.pda.device.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.talnelin.pda.device.DeviceManager;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Image devices: the picture an NT20 sends after a scan is saved under the waybill number in
 * the folder the app set.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceImageManagerTest {

    /**
     * Gives each test its own empty root directory, removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The "img" subfolder passed to setImgPath. Its parent, the temp root, is checked separately
     * so that a file written outside it would show up.
     */
    private File dir;

    @Before
    public void nt20() {
        ShadowBuild.setModel("NT20");
        // The image device is chosen once per process: drop the one an earlier test chose.
        ReflectionHelpers.setStaticField(DeviceImageManager.class, "imageDevice", null);
        // MMKV is initialised before DeviceManager is set up and the path is stored.
        MMKV.initialize(app);
        DeviceManager.getInstance().init(app);
        dir = new File(tmp.getRoot(), "img");
        DeviceManager.getInstance().setImgPath(dir.getPath());
        // Resumes the manager after the model and path are set, so the image device chosen for
        // NT20 is active before any image is sent.
        DeviceImageManager.getInstance().onResume();
    }

    private void terminalSendsImage(String code) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40x20 bitmap compressed at quality 90 gives real JPEG bytes to send as image_data.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        app.sendBroadcast(new Intent("com.talnelin.action.LAST_SCAN_IMAGE")
                .putExtra("image_data", jpeg.toByteArray())
                .putExtra("code", code));
        // Idling the main looper delivers the broadcast to the registered receivers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanImageIsSavedUnderWaybillNumber() throws InterruptedException {
        terminalSendsImage("YT123");

        File saved = new File(dir, "YT123.jpg");
        // Polls every 100 ms for up to 50 rounds (5 s) until the file exists with content; a
        // missing file has length 0.
        for (int i = 0; i < 50 && saved.length() == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(saved.length() > 0);
    }

    @Test
    public void nothingSavedForPathNamesOrOnceSavingIsCancelled() throws InterruptedException {
        // If this code were used as the file name, it would resolve to tmp/YT1.jpg, one level
        // above dir, which the last assert rules out.
        terminalSendsImage("../YT1");
        // The device ignores images closer together than 250 ms.
        Thread.sleep(300);
        // Saving is cancelled before the second image, so YT2 must not be written either.
        DeviceManager.getInstance().cannelImg();
        terminalSendsImage("YT2");
        // Leaves time for any save to finish before the folder is checked.
        Thread.sleep(500);

        assertEquals(0, dir.list().length);
        assertTrue(!new File(tmp.getRoot(), "YT1.jpg").exists());
    }
}

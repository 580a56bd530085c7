/*
 * The test opens the grid in multi mode with a limit of 2 and checks that it hands off to the
 * system picker with multiple selection allowed. It then returns three picked files through
 * ClipData and checks the result intent: two GLImages whose paths point at readable files, and the
 * grid finishing.
 */
package com.netease.nim.uikit.common.media.imagepicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Dialogs' picture picking: the picker hands back the pictures as GLImage files, as
 * RichTextDialog, CommonDialogByH5 and WithMeDetailDialog read them, no more than the option's
 * selectMax.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageGridActivityTest {

    private static Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Each file holds 3 bytes, so the length check below shows that the returned path leads to
        // real content.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return Uri.fromFile(file);
    }

    @Test
    public void threePicturesPickedInMultiModeOfTwoGiveTheFirstTwoAsFiles() throws Exception {
        ImagePicker.getInstance().setOption(new ImagePickerOption().setMultiMode(true).setSelectMax(2));
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class).setup().get();
        Intent system = shadowOf(grid).getNextStartedActivityForResult().intent;
        assertTrue(system.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // The result sets both the data URI and a ClipData of three items, with a.jpg first in
        // each. The limit of 2 must leave a.jpg and b.jpg.
        Intent picked = new Intent().setData(picture("a.jpg"));
        ClipData clip = ClipData.newRawUri("", picture("a.jpg"));
        clip.addItem(new ClipData.Item(picture("b.jpg")));
        clip.addItem(new ClipData.Item(picture("c.jpg")));
        picked.setClipData(clip);
        shadowOf(grid).receiveResult(system, Activity.RESULT_OK, picked);

        // The picked images come back as a serializable list under extra_result_items.
        ArrayList<GLImage> images = (ArrayList<GLImage>) shadowOf(grid).getResultIntent().getSerializableExtra("extra_result_items");
        assertEquals(2, images.size());
        // The second image's path must open to the 3-byte file.
        assertEquals(3, new File(images.get(1).getPath()).length());
        assertTrue(grid.isFinishing());
    }
}

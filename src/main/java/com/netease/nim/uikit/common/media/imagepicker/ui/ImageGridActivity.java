/*
 * Runs the system content picker once on a fresh start. It then trims the returned uris to the
 * option's limit, copies each one into the cache folder, and passes the picker's result intent
 * back with the copies attached.
 */
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the device's pictures (the system picker), several when the picker's option
 * is in multi mode, at most its selectMax. The result's data is the first picture's uri, and
 * "extra_result_items" the pictures copied to files, as GLImages; it is left out when a picture
 * can't be copied, so the caller reports the pick as failed.
 */
public class ImageGridActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a recreation the pending pick result still arrives, so
        // launching again would open a second picker.
        if (savedInstanceState == null) {
            ImagePickerOption option = ImagePicker.getInstance().getOption();
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option != null && option.isMultiMode()), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = picked(data);
            ArrayList<GLImage> images = copies(uris);
            // One failed copy leaves the extra off. An empty pick still attaches an empty list,
            // because 0 equals 0.
            if (images.size() == uris.size()) {
                data.putExtra("extra_result_items", images);
            }
        }
        // The picker's own result code and intent go back unchanged apart from the extra,
        // including on cancel, when data may be null.
        setResult(resultCode, data);
        finish();
    }

    private List<Uri> picked(Intent data) {
        ImagePickerOption option = ImagePicker.getInstance().getOption();
        // For example, multi mode with selectMax 9 and 12 pictures picked keeps the first 9;
        // single mode keeps 1.
        int max = option == null ? 1 : option.isMultiMode() ? option.getSelectMax() : 1;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        // A single-item result may carry only getData and no clip data.
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris.size() > max ? uris.subList(0, max) : uris;
    }

    private ArrayList<GLImage> copies(List<Uri> uris) {
        ArrayList<GLImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            // A nanoTime stamp names each copy, and the .jpg suffix is fixed whatever the source
            // type is.
            File file = new File(getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                images.add(new GLImage(file.getPath()));
            } catch (Exception e) {
                e.printStackTrace();
                // A failed copy is skipped and its partial file removed, so the result list ends
                // up shorter than the uri list.
                file.delete();
            }
        }
        return images;
    }
}
